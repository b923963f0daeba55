package com.valranix.inhabitant.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.factory.FragmentFactory;

/**
 * 主页: the four tabs of FragmentFactory (首页, 邻居, 社区, 我的), switched by the radio buttons at
 * the bottom. A tab is shown by checking its button, also from code.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * The community tab's button. HomePageFragment checks it to open the community tab.
     */
    public static RadioButton rb_main_shequan;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.rb_main_home)
    RadioButton rbMainHome;
    @BindView(R.id.rb_main_linju)
    RadioButton rbMainLinju;
    @BindView(R.id.rb_main_shequan)
    RadioButton rbMainShequan;
    @BindView(R.id.rb_main_mine)
    RadioButton rbMainMine;
    /**
     * The tab fragment shown now.
     */
    private Fragment mCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are FragmentFactory's single instances; restored copies of them would lie under
        // the ones added again, so no saved fragment state is handed on.
        super.onCreate(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        rb_main_shequan = rbMainShequan;
        rgMain.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // 首页 first; checking it shows the tab through onCheckedChanged.
        rbMainHome.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_main_home:
                showTab(FragmentFactory.TAB_HOMEPAGE);
                break;
            case R.id.rb_main_linju:
                showTab(FragmentFactory.TAB_FENLEI);
                break;
            case R.id.rb_main_shequan:
                showTab(FragmentFactory.TAB_GWC);
                break;
            case R.id.rb_main_mine:
                showTab(FragmentFactory.TAB_MINE);
                break;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            rb.setTextColor(getResources().getColor(rb.getId() == checkedId ? R.color.themcolor : R.color.text_gray6));
        }
    }

    /**
     * Hides the current tab and shows the one at position, adding it the first time.
     */
    private void showTab(int position) {
        Fragment fragment = FragmentFactory.create(position);
        if (fragment == mCurrent) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentManager old = fragment.getFragmentManager();
        if (old != null && old != fm) {
            // Still held by an earlier MainActivity (e.g. one JpushReceiver replaces): taken
            // from it first.
            old.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (mCurrent != null) {
            ft.hide(mCurrent);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fl_main_content, fragment);
        }
        ft.commitAllowingStateLoss();
        mCurrent = fragment;
    }

    /**
     * Requests made by the activity itself (the tabs ask for permissions through it) are handed
     * to the tab shown; requests made by a fragment carry its index in the upper bits and reach
     * it through super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((requestCode & 0xffff0000) == 0 && mCurrent != null) {
            mCurrent.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff0000) == 0 && mCurrent != null) {
            mCurrent.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer MainActivity may already have put its own button here.
        if (rb_main_shequan == rbMainShequan) {
            rb_main_shequan = null;
        }
    }
}
