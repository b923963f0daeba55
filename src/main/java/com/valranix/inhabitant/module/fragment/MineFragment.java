/*
 * Builds the personal page: a header of profile views, four counters, a row of links and an
 * eleven-cell grid of shortcuts, each opening another screen. initView registers the link rows for
 * clicks, and initData fills the counters and calls initAdapter, which rebuilds the grid data,
 * adapter and item listener. Grid taps are routed by position in the adapter's onItemClick, and
 * link taps by view id in processClick. So the order of entries in mdatas and the ids passed in
 * initView must match those two switches.
 */
package com.valranix.inhabitant.module.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseFragmentForMain;
import com.valranix.inhabitant.base.CommonActivity;
import com.valranix.inhabitant.bean.HomeFourBean;
import com.valranix.inhabitant.module.pagehome.BatteryListActivity;
import com.valranix.inhabitant.module.pagehome.MessageActivity;
import com.valranix.inhabitant.module.pagehome.MyRepairsActivity;
import com.valranix.inhabitant.module.pagemine.BindHouseUserActivity;
import com.valranix.inhabitant.module.pagemine.IComplaintActivity;
import com.valranix.inhabitant.module.pagemine.ISuggestActivity;
import com.valranix.inhabitant.module.pagemine.MoveHouseActivity;
import com.valranix.inhabitant.module.pagemine.MyAttentionListActivity;
import com.valranix.inhabitant.module.pagemine.MyCarListActivity;
import com.valranix.inhabitant.module.pagemine.MyFansListActivity;
import com.valranix.inhabitant.module.pagemine.MyGroupBuyListActivity;
import com.valranix.inhabitant.module.pagemine.MyHouseListActivity;
import com.valranix.inhabitant.module.pagemine.PersonActivity;
import com.valranix.inhabitant.module.pagemine.SettingActivity;
import com.valranix.inhabitant.module.pagemine.UpdataVersionActivity;
import com.valranix.inhabitant.module.pagemine.VisitorActivity;
import com.valranix.inhabitant.module.pagethird.ProductFragment;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
 
public class MineFragment extends BaseFragmentForMain {
    /**
     * Views filled by MineFragment_ViewBinding from the ids below; each must exist in
     * fragment_mine_content or binding throws.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_homeaddress)
    TextView tvHomeaddress;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.tv_tiezi)
    TextView tvTiezi;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.gv_gridview)
    GridView gvGridview;
    @BindView(R.id.lt_version)
    LinearLayout ltVersion;
    @BindView(R.id.lt_setting)
    LinearLayout ltSetting;
    @BindView(R.id.lt_mine)
    LinearLayout ltMine;
    @BindView(R.id.lt_guanzhu)
    LinearLayout ltGuanzhu;
    @BindView(R.id.lt_fensi)
    LinearLayout ltFensi;
    @BindView(R.id.lt_tiezi)
    LinearLayout ltTiezi;
    @BindView(R.id.lt_collect)
    LinearLayout ltCollect;
    /**
     * Grid entries; their index is the position the item click switch dispatches on.
     */
    private List<HomeFourBean> mdatas = new ArrayList<>();
    private CommonAdapter<HomeFourBean> adapter;
    @Override
    protected void initView() {
        // These seven rows are exactly the ids handled in processClick; a row added here needs a
        // matching case there.
        ViewUtils.setOnClickListeners(this,ltMine,ltVersion,ltSetting,ltGuanzhu,ltFensi,
                ltTiezi,ltCollect);
        gvGridview.setFocusable(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // The four counters are set to fixed literal values; nothing in this class loads or
        // refreshes them.
        tvGuanzhu.setText("452");
        tvFensi.setText("100");
        tvTiezi.setText("5");
        tvCollect.setText("20");
        initAdapter();
    }

    private void initAdapter() {
        // Clearing first keeps the list at eleven entries if initData runs more than once, instead
        // of appending a second set.
        mdatas.clear();
        // Only this first entry has the flag set, so the message cell alone shows a red dot. Entry
        // order here fixes the positions, e.g. index 4 is the property entry that opens
        // MyHouseListActivity.
        mdatas.add(new HomeFourBean("消息",R.mipmap.naozhong,true));
        mdatas.add(new HomeFourBean("团购",R.mipmap.tuangou,false));
        mdatas.add(new HomeFourBean("充电",R.mipmap.chongdian,false));
        mdatas.add(new HomeFourBean("报修",R.mipmap.baoxiu,false));
        mdatas.add(new HomeFourBean("房产",R.mipmap.minehome,false));
        mdatas.add(new HomeFourBean("车位",R.mipmap.chewei,false));
        mdatas.add(new HomeFourBean("成员",R.mipmap.chengyuan,false));
        mdatas.add(new HomeFourBean("搬家",R.mipmap.movehomecar,false));
        mdatas.add(new HomeFourBean("投诉",R.mipmap.tousu,false));
        mdatas.add(new HomeFourBean("建议",R.mipmap.suggest,false));
        mdatas.add(new HomeFourBean("访客",R.mipmap.fangke,false));
        adapter = new CommonAdapter<HomeFourBean>(getContext(),mdatas,
                R.layout.item_gridview_minepage) {
            // Reassigned on every convert call and used only within that call, so it holds no
            // per-row state.
            private View redpoint;
            @Override
            public void convert(ViewHolder holder, HomeFourBean bean, int position) {
                // Title and icon come from the bean; item_gridview_minepage must contain
                // home_four_title, home_four_img and redpoint.
                holder.setText(R.id.home_four_title,bean.getTitle());
                holder.setImage(R.id.home_four_img,bean.getImgId());
                redpoint = holder.getView(R.id.redpoint);
                // Both branches set visibility, so if a cell view is reused for another bean it
                // never keeps the previous dot state.
                if (bean.isHasemessage()){
                    redpoint.setVisibility(View.VISIBLE);
                }else {
                    redpoint.setVisibility(View.GONE);
                }
            }
        };
        // The adapter is set before the listener; both are replaced with new instances on every
        // initAdapter call.
        gvGridview.setAdapter(adapter);
        gvGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases 0 to 10 mirror the insertion order in mdatas; a position outside that
                // range falls through and does nothing.
                switch (position){
                    case 0://消息
                        UIUtils.startActivity(MessageActivity.class);
                        break;
                    case 1://团购
                        UIUtils.startActivity(MyGroupBuyListActivity.class);
                        break;
                    case 2://充电
                        UIUtils.startActivity(BatteryListActivity.class);
                        break;
                    case 3://报修
                        UIUtils.startActivity(MyRepairsActivity.class);
                        break;
                    case 4://房产
                        UIUtils.startActivity(MyHouseListActivity.class);
                        break;
                    case 5://车位
                        UIUtils.startActivity(MyCarListActivity.class);
                        break;
                    case 6://成员
                        UIUtils.startActivity(BindHouseUserActivity.class);
                        break;
                    case 7://搬家
                        UIUtils.startActivity(MoveHouseActivity.class);
                        break;
                    case 8://投诉
                        UIUtils.startActivity(IComplaintActivity.class);
                        break;
                    case 9://建议
                        UIUtils.startActivity(ISuggestActivity.class);
                        break;
                    case 10://访客
                        UIUtils.startActivity(VisitorActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void processClick(View view) {
        // The superclass handler runs before the id switch; ids not listed below get no extra
        // action here.
        super.processClick(view);
        switch (view.getId()){
            case R.id.lt_mine:
                //个人中心
                UIUtils.startActivity(PersonActivity.class);
                break;
            case R.id.lt_version:
                //更新版本
                UIUtils.startActivity(UpdataVersionActivity.class);
                break;
            case R.id.lt_setting:
                //设置
                UIUtils.startActivity(SettingActivity.class);
                break;
            case R.id.lt_guanzhu:
                //我的关注
                UIUtils.startActivity(MyAttentionListActivity.class);
                break;
            case R.id.lt_fensi:
                //我的粉丝
                UIUtils.startActivity(MyFansListActivity.class);
                break;
            case R.id.lt_tiezi:
                //我的帖子
                Intent intent = new Intent(getActivity(),CommonActivity.class);
                intent.putExtra("fragment", ProductFragment.class);
                intent.putExtra("fragmenttitle","我的帖子");
                UIUtils.startActivity(intent);
                break;
            case R.id.lt_collect:
                //我的收藏
                Intent intent2 = new Intent(getActivity(),CommonActivity.class);
                intent2.putExtra("fragment", ProductFragment.class);
                intent2.putExtra("fragmenttitle","我的收藏");
                UIUtils.startActivity(intent2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids the binding class looks up; removing one of them breaks binding rather
        // than leaving a null field.
        return R.layout.fragment_mine_content;
    }
}
