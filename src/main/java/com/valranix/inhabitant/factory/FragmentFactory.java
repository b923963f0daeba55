/*
 * Creates tab fragments lazily and caches them in two static maps, so repeated calls return the
 * same instance. create(int) maps a tab index to a fragment class and stores the result by index.
 * create(Class) builds the fragment with Fragment.instantiate and stores it by class, so two tabs
 * that share a class also share one instance.
 */
package com.valranix.inhabitant.factory;

import android.support.v4.app.Fragment;

import com.valranix.inhabitant.module.fragment.HomePageFragment;
import com.valranix.inhabitant.module.fragment.MineFragment;
import com.valranix.inhabitant.module.fragment.SecondFragment;
import com.valranix.inhabitant.module.fragment.ThirdFragment;
import com.valranix.inhabitant.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建Fragment
 */
public class FragmentFactory {

    public static final int TAB_HOMEPAGE = 0;//首页
    public static final int TAB_FENLEI = 1;//分类
    public static final int TAB_GWC = 2;//购物车
    /**
     * Tabs 3 and 4 both resolve to MineFragment, so through create(Class) they receive the very
     * same fragment object.
     */
    public static final int TAB_DINGDAN = 3;//订单
    public static final int TAB_MINE = 4;//我的

    /**
     * Cache by tab index; mFragmentPage below caches by fragment class.
     */
    private static Map<Integer, Fragment> mFragmentMap = new HashMap<>();
    private static Map<Class<?>, Fragment> mFragmentPage = new HashMap<>();


    public static Fragment create(int position) {
        Fragment fragment = mFragmentMap.get(position);
        if (fragment != null) {
            return fragment;
        } else {
            // An index outside 0 to 4 matches no case, so null is stored and returned, and each
            // later call with that index runs the switch again.
            switch (position) {
                case TAB_HOMEPAGE:
                    fragment = create(HomePageFragment.class);
                    break;
                case TAB_FENLEI:
                    fragment = create(SecondFragment.class);
                    break;
                case TAB_GWC:
                    fragment = create(ThirdFragment.class);

                    break;
                case TAB_DINGDAN:
                    fragment = create(MineFragment.class);

                    break;
                case TAB_MINE:
                    fragment = create(MineFragment.class);

                    break;

            }
            mFragmentMap.put(position, fragment);
        }
        return fragment;
    }

    public static Fragment create(Class<?> cl) {
        Fragment fragment = mFragmentPage.get(cl);
        if (fragment != null) {
            return fragment;
        } else {
            // Instantiated with the application context from UIUtils and the class name, so the
            // class needs a public no-argument constructor.
            fragment = Fragment.instantiate(UIUtils.getContext(), cl.getName());
            mFragmentPage.put(cl, fragment);
            return fragment;
        }
    }

}
