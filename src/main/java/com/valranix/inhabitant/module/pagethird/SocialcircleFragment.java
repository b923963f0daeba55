/*
 * Shows a vertical list of community posts in one of two modes, chosen by the "fragment" int in
 * the arguments: 1 shows followed posts with avatar, nickname, time, text and an image grid, and
 * any other value shows recommended posts with a title and one thumbnail. initData picks the mode,
 * builds that mode's adapter, fills it with fixed sample beans and then wires pull-to-refresh and
 * load-more. Only the adapter for the chosen mode is ever created. Tapping a row in either mode
 * opens AttentionDetailActivity with the tapped bean. Neither refresh nor load-more fetches
 * anything new.
 */
package com.valranix.inhabitant.module.pagethird;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.bean.SocialcircleAttentionBean;
import com.valranix.inhabitant.utils.DesignToastUtil;
import com.valranix.inhabitant.utils.LogUtils;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.DividerItemDecoration;
import com.valranix.inhabitant.view.NoScrollGridView;
import com.valranix.inhabitant.view.SwipRefreshViewCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * 社交圈Fragment
 **/
public class SocialcircleFragment extends BaseFragment {
    /**
     * Fields are package-private so that SocialcircleFragment_ViewBinding can assign them from the
     * inflated layout.
     */
    @BindView(R.id.swiprefresh)
    SwipRefreshViewCommon swiprefresh;
    @BindView(R.id.group_recycleview)
    RecyclerView recycleview;
    /**
     * Adapter for the recommended mode, created only by setAdapter0, so it stays null when
     * fragment is 1.
     */
    private CommonRecyclerViewAdapter<SocialcircleAttentionBean> adapterhot;
    /**
     * Initial backing list handed to the adapterhot constructor; nothing in this class adds to it
     * directly.
     */
    private List<SocialcircleAttentionBean> listdataRecycleAll = new ArrayList<>();
    /**
     * Rebuilt by getData0 on each call and pushed into adapterhot through refreshDatas.
     */
    private List<SocialcircleAttentionBean> listdataRecycle = new ArrayList<>();
    private Bundle bundle;
    /**
     * Mode flag; it stays 0 when there are no arguments or no "fragment" key, which selects the
     * recommended mode.
     */
    private int fragment;
    /**
     * Adapter for the followed mode, created only by setAdapter1, so it stays null in the
     * recommended mode.
     */
    private CommonRecyclerViewAdapter<SocialcircleAttentionBean> adapterAttention;
    private List<SocialcircleAttentionBean> listdataRecycleAttentionAll = new ArrayList<>();
    /**
     * Rebuilt by getData1 on each call and pushed into adapterAttention through refreshDatas.
     */
    private List<SocialcircleAttentionBean> listdataRecycleAttention = new ArrayList<>();
    /**
     * Replaced by a new instance on every pull-to-refresh.
     */
    private DesignToastUtil toastUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_commonrefresh_recycleview;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(manager);

    }

    @Override
    protected void initData() {
        super.initData();
        // getArguments() returns null when the fragment was created without a Bundle, hence the
        // check before reading the mode.
        bundle = getArguments();
        if (bundle != null) {
            fragment = bundle.getInt("fragment");
        }
        // Example: arguments {"fragment": 1} give the followed list; {"fragment": 2}, or no
        // arguments at all, give the recommended list.
        if (fragment == 1) {
            LogUtils.d("关注的数据");
            // Order matters in both branches: the adapter must exist before getData fills it and
            // before setSwiprefresh attaches its load-more listener, or those calls hit a null
            // field.
            setAdapter1(recycleview);
            getData1();
            setSwiprefresh1();
        } else {
            LogUtils.d("推荐的数据");
            setAdapter0(recycleview);
            getData0();
            setSwiprefresh0();
        }
    }

    /**
     * Wires the recommended mode's swipe refresh and load-more; it needs adapterhot, so it must
     * run after setAdapter0.
     */
    private void setSwiprefresh0() {
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No reload happens: the spinner is stopped at once and a toast reports that the
                // data is already the latest.
                swiprefresh.setRefreshing(false);
                toastUtils = new DesignToastUtil(getContext());
                toastUtils.showToastTop("当前已为最新数据");
            }
        });
        adapterhot.setOnLoadMoreListener(new CommonRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onloadmore() {
                // There is no further data source, so load-more passes null with false, unlike the
                // initial fill, which passes a list with true.
                adapterhot.refreshDatas(null, false);
            }
        });
    }

    /**
     * Same wiring as setSwiprefresh0, but for adapterAttention; it must run after setAdapter1.
     */
    private void setSwiprefresh1() {
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiprefresh.setRefreshing(false);
                toastUtils = new DesignToastUtil(getContext());
                toastUtils.showToastTop("当前已为最新数据");
            }
        });
        adapterAttention.setOnLoadMoreListener(new CommonRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onloadmore() {
                adapterAttention.refreshDatas(null, false);
            }
        });
    }

    /**
     * Builds the followed-mode adapter on item_attention rows, sets the row click to open the
     * detail screen, adds a divider and turns on load-more before attaching it to the view.
     */
    private void setAdapter1(RecyclerView view) {

        adapterAttention = new CommonRecyclerViewAdapter<SocialcircleAttentionBean>(getContext(), listdataRecycleAttentionAll) {
            // Overwritten on every convert call, so these hold the views of the most recently
            // bound row only.
            private NoScrollGridView gv_gridview;
            private ImageView iv_imagelogo;

            @Override
            public int getLayoutViewId(int i) {
                return R.layout.item_attention;
            }

            @Override
            public void convert(final CommonRecyclerViewHolder holder, SocialcircleAttentionBean b, int position) {
                gv_gridview = holder.getView(R.id.gv_gridview);
                iv_imagelogo = holder.getView(R.id.iv_imagelogo);
                holder.setText(R.id.tv_nickname, b.getNickname());
                holder.setText(R.id.tv_time, b.getTime());
                holder.setText(R.id.tv_evaluate, b.getEvaluate() + "评论");
                holder.setText(R.id.tv_content, b.getContent());
                holder.setImage(R.id.iv_imagelogo, b.getHeadimagid());
                // getImages() must not be null here, so every sample bean gets a list, possibly
                // empty. Visibility is set in both branches because rows are recycled: without
                // GONE, a text-only post could show a grid left over from an earlier image post.
                if (b.getImages().size() == 0) {
                    gv_gridview.setVisibility(View.GONE);
                } else {
                    gv_gridview.setVisibility(View.VISIBLE);
                    // A fresh grid adapter is built on each bind; each Integer is a drawable
                    // resource id passed to setImage.
                    gv_gridview.setAdapter(new CommonAdapter<Integer>(SocialcircleFragment.this.getContext(), b.getImages(), R.layout.item_imageview) {
                        @Override
                        public void convert(ViewHolder holder, Integer integer, int position) {
                            holder.setImage(R.id.iv_image, integer);
                        }
                    });
                    // 点击图片区域时等同于点击整条条目
                    gv_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            holder.itemView.performClick();
                        }
                    });
                    gv_gridview.setOnTouchInvalidPositionListener(new NoScrollGridView.OnTouchInvalidPositionListener() {
                        @Override
                        public boolean onTouchInvalidPosition(int i) {
                            return false;
                        }
                    });
                }
            }
        };
        // The click position indexes straight into the adapter's data through getItem.
        adapterAttention.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), AttentionDetailActivity.class);
                // The bean goes into the Intent as Serializable under the key "content".
                intent.putExtra("content", adapterAttention.getItem(position));
                UIUtils.startActivity(intent);
            }
        });
        view.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // Enables load-more on the adapter; the listener itself is attached later in
        // setSwiprefresh1.
        adapterAttention.setLoadMore(true);
        view.setAdapter(adapterAttention);
    }

    /**
     * Builds five fixed posts; cases 1 and 3 produce identical beans, and case 4 repeats case 2's
     * fields, so the list holds duplicates. Images per position are 0, 3, 1, 3, 1.
     */
    private void getData1() {
        // Clearing first keeps repeated calls from appending a second set of five.
        listdataRecycleAttention.clear();
        for (int i = 0; i < 5; i++) {
            SocialcircleAttentionBean b = new SocialcircleAttentionBean();
            switch (i) {
                case 0:
                    b.setNickname("馋嘴的猫");
                    b.setEvaluate(3);
                    b.setTime("刚刚");
                    b.setContent("示例科技公司提供这样一个交流平台太好了，小区问题有地方反馈了!");
                    b.setHeadimagid(R.mipmap.attention_head1);
                    // An empty list rather than null, because convert calls size() on it to hide
                    // the grid.
                    b.setImages(new ArrayList<Integer>());
                    listdataRecycleAttention.add(b);
                    break;
                case 1:
                case 3:
                    b.setNickname("一直迷路的咪咪鼠");
                    b.setTime("09-25 13:00");
                    b.setEvaluate(3);
                    b.setContent("社区举办第二届非物质文化遗产宣传活动，小区民众积极参与,活动圆满结束!");
                    b.setHeadimagid(R.mipmap.attention_head2);
                    List<Integer> list = new ArrayList<>();
                    list.add(R.mipmap.attention_image1);
                    list.add(R.mipmap.attention_image2);
                    list.add(R.mipmap.attention_image3);
                    b.setImages(list);
                    listdataRecycleAttention.add(b);
                    break;
                case 2:
                    b.setNickname("尾巴躲雨的松鼠");
                    b.setTime("09-25 14:25");
                    b.setEvaluate(5);
                    b.setContent("小区环境越来越好，感谢保洁工人们对小区的辛苦付出,,你们辛苦了!");
                    b.setHeadimagid(R.mipmap.attention_head3);
                    List<Integer> list1 = new ArrayList<>();
                    list1.add(R.mipmap.attention_image4);
                    b.setImages(list1);
                    listdataRecycleAttention.add(b);
                    break;
                case 4:
                    b.setNickname("尾巴躲雨的松鼠");
                    b.setTime("09-25 14:25");
                    b.setEvaluate(5);
                    b.setContent("小区环境越来越好，感谢保洁工人们对小区的辛苦付出,,你们辛苦了!");
                    b.setHeadimagid(R.mipmap.attention_head3);
                    List<Integer> list2 = new ArrayList<>();
                    list2.add(R.mipmap.attention_image4);
                    b.setImages(list2);
                    listdataRecycleAttention.add(b);
                    break;


            }
        }
        // Hands the rebuilt list to the adapter with true; this is the only place the followed
        // mode receives data.
        adapterAttention.refreshDatas(listdataRecycleAttention, true);
    }

    /**
     * Builds the recommended-mode adapter on item_home_hot rows, with the same click, divider and
     * load-more setup as setAdapter1.
     */
    private void setAdapter0(RecyclerView view) {
        adapterhot = new CommonRecyclerViewAdapter<SocialcircleAttentionBean>(getContext(), listdataRecycleAll) {
            private ImageView iv_imagelogo;

            @Override
            public int getLayoutViewId(int i) {
                return R.layout.item_home_hot;
            }

            @Override
            public void convert(CommonRecyclerViewHolder holder, SocialcircleAttentionBean b, int position) {
                iv_imagelogo = holder.getView(R.id.iv_imagelogo);
                holder.setText(R.id.tv_grouptitle, b.getTitle());
                // Example: nickname "馋嘴的猫" with evaluate 3 renders as "馋嘴的猫·3评论".
                holder.setText(R.id.tv_groupnumber, b.getNickname() + "·" + b.getEvaluate() + "评论");
                // Only the first image is shown as a thumbnail; posts with an empty list hide it,
                // and both branches set visibility so recycled rows stay correct.
                if (b.getImages().size() == 0) {
                    iv_imagelogo.setVisibility(View.GONE);
                } else {
                    iv_imagelogo.setVisibility(View.VISIBLE);
                    // The image list holds drawable resource ids, here and in setAdapter1.
                    holder.setImage(R.id.iv_imagelogo, b.getImages().get(0));
                }

            }
        };
        adapterhot.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), AttentionDetailActivity.class);
                intent.putExtra("content", adapterhot.getItem(position));
                UIUtils.startActivity(intent);
            }
        });
        view.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapterhot.setLoadMore(true);
        view.setAdapter(adapterhot);

    }

    /**
     * Builds five fixed recommended posts with comment counts 3, 300, 30, 300 and 30; cases 1 and
     * 3 produce the same bean.
     */
    private void getData0() {
        listdataRecycle.clear();
        for (int i = 0; i < 5; i++) {
            SocialcircleAttentionBean b = new SocialcircleAttentionBean();

            switch (i) {
                case 0:
                    b.setTitle("小区有没有做家政服务的,需要一个保姆");
                    b.setEvaluate(3);
                    b.setContent("小区有没有做家政服务的,需要一个保姆");
                    b.setNickname("馋嘴的猫");
                    b.setTime("09-25 13:00");
                    b.setHeadimagid(R.mipmap.attention_head1);
                    List<Integer> list = new ArrayList<>();
                    list.add(R.mipmap.imagefriend1);
                    b.setImages(list);
                    listdataRecycle.add(b);
                    break;
                case 1:
                case 3:
                    b.setTitle("急寻一名钢琴教师,有工作经验的联系我!");
                    b.setEvaluate(300);
                    b.setTime("09-25 12:00");
                    b.setContent("急寻一名钢琴教师,有工作经验的邻居联系我!");
                    b.setNickname("不知道什么名字");
                    b.setHeadimagid(R.mipmap.attention_head2);
                    // An empty list makes convert hide the thumbnail for this post.
                    b.setImages(new ArrayList<Integer>());
                    listdataRecycle.add(b);
                    break;
                case 2:
                    b.setTitle("示例科技公司提供这样一个交流平台太好了，小区问题有地方反馈了!");
                    b.setEvaluate(30);
                    b.setTime("09-25 12:00");
                    b.setContent("示例科技公司提供这样一个交流平台太好了，小区问题有地方反馈了!");
                    b.setNickname("万绿丛中一点红");
                    b.setHeadimagid(R.mipmap.attention_head3);
                    List<Integer> list1 = new ArrayList<>();
                    list1.add(R.mipmap.imagehome1);
                    b.setImages(list1);
                    listdataRecycle.add(b);
                    break;
                case 4:
                    b.setTitle("喜气洋洋庆祝祖国69周岁，社区举办为祖国庆生文艺汇演");
                    b.setEvaluate(30);
                    b.setTime("09-25 12:00");
                    b.setContent("喜气洋洋庆祝祖国69周岁，社区举办为祖国庆生文艺汇演");
                    b.setNickname("万绿丛中一点红");
                    b.setHeadimagid(R.mipmap.attention_head3);
                    List<Integer> list2 = new ArrayList<>();
                    list2.add(R.mipmap.imagefriend2);
                    b.setImages(list2);
                    listdataRecycle.add(b);
                    break;
            }
        }
        // Hands the rebuilt list to adapterhot with true, its only data source in this class.
        adapterhot.refreshDatas(listdataRecycle, true);
    }
}
