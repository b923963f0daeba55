/*
 * Shows a user's profile page: the name and image URL arrive as intent extras and fill the header,
 * and a vertical list below shows five entries built in code. initData must run setAdapter first,
 * because getData and setSwiprefresh both call methods on the adapter field and would fail on null
 * otherwise. getData fills listdataRecycle and hands it to the adapter. The adapter's convert
 * method then picks each row's date labels and content block from the row position alone, so the
 * row order from getData and the position checks in convert have to stay in step.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.SocialcircleAttentionBean;
import com.valranix.inhabitant.httpretrofit.Glide.GlideImgManager;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.DividerItemDecoration;
import com.valranix.inhabitant.view.SwipRefreshViewCommon;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomepageActivity extends BaseActivity {
    /**
     * Created in setAdapter with listdataRecycleAll as its backing list; getData later passes
     * listdataRecycle to its refreshDatas.
     */
    private CommonRecyclerViewAdapter<SocialcircleAttentionBean> adapter;
    private List<SocialcircleAttentionBean> listdataRecycleAll = new ArrayList<>();
    /**
     * Rebuilt by getData, which clears it at the start of each call so repeated calls do not pile
     * up duplicate rows.
     */
    private List<SocialcircleAttentionBean> listdataRecycle = new ArrayList<>();
    @BindView(R.id.head_view)
    ImageView headView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.swiprefresh)
    SwipRefreshViewCommon swiprefresh;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

   private String username,imagurl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagesecond_personalhomepage;
    }

    @Override
    protected void initView() {
        // If either extra is absent, getStringExtra returns null, and that null goes straight to
        // the image loader and the name view.
        username=getIntent().getStringExtra("username");
        imagurl=getIntent().getStringExtra("url");
        mTitleBar.titleMiddle.setText("个人主页");
        GlideImgManager.glideLoader(this,imagurl,headView,1);
        tvName.setText(username);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        setAdapter();
        getData();
        setSwiprefresh();
    }

    private void setSwiprefresh() {
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh only turns the spinner off again; no data is reloaded here.
                swiprefresh.setRefreshing(false);
            }
        });
        adapter.setOnLoadMoreListener(new CommonRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onloadmore() {
                // Load more calls refreshDatas with null and false, unlike getData's call, which
                // passes a list and true.
                adapter.refreshDatas(null, false);
            }
        });
    }

    private void setAdapter() {
        adapter = new CommonRecyclerViewAdapter<SocialcircleAttentionBean>(this, listdataRecycleAll) {
            private ImageView iv_imagelogo;
            private TextView tv_timemonth, tv_timeday, tv_grouptitle,tv_groupnumber;
            private View lt_contentself, lt_content;
            @Override
            public void convert(CommonRecyclerViewHolder holder, SocialcircleAttentionBean entity, int i) {
                lt_contentself = holder.getView(R.id.lt_contentself);
                iv_imagelogo = holder.getView(R.id.iv_imagelogo);
                tv_timemonth = holder.getView(R.id.tv_timemonth);
                tv_timeday = holder.getView(R.id.tv_timeday);
                tv_grouptitle = holder.getView(R.id.tv_grouptitle);
                tv_groupnumber = holder.getView(R.id.tv_groupnumber);
                lt_content = holder.getView(R.id.lt_content);

                tv_groupnumber.setVisibility(View.GONE);
                tv_grouptitle.setText(entity.getTitle());

                // Date column by position: 0 shows only the day view with the "today" text, 2
                // shows both month and day with fixed text, and any other position hides both with
                // INVISIBLE, so they still take up their space.
                if (i == 0) {
                    tv_timemonth.setVisibility(View.GONE);
                    tv_timeday.setVisibility(View.VISIBLE);
                    tv_timeday.setText("今天");
                } else if (i == 2) {
                    tv_timemonth.setVisibility(View.VISIBLE);
                    tv_timeday.setVisibility(View.VISIBLE);
                    tv_timeday.setText("11");
                    tv_timemonth.setText("11月");
                }else {
                    tv_timemonth.setVisibility(View.INVISIBLE);
                    tv_timeday.setVisibility(View.INVISIBLE);

                }
                // Positions 1 and 3 show lt_content and hide lt_contentself, and all other
                // positions do the reverse; for example, position 3 gets lt_content, matching the
                // bean that getData builds for case 3.
                if (i == 1 || i == 3) {
                    lt_contentself.setVisibility(View.GONE);
                    lt_content.setVisibility(View.VISIBLE);
                } else {
                    lt_contentself.setVisibility(View.VISIBLE);
                    lt_content.setVisibility(View.GONE);
                }
                // Only position 4 hides the title; every other position shows it again, which
                // undoes a hide left on a recycled holder.
                if(i==4){
                    tv_grouptitle.setVisibility(View.GONE);
                }else {
                    tv_grouptitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getLayoutViewId(int i) {
                return R.layout.item_personalhome;
            }

        };
        // Tapping a row shows a toast with that row's content string, looked up by position
        // through adapter.getItem.
        adapter.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UIUtils.showToast(adapter.getItem(position).getContent());
            }
        });
        recycleview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Load-more is turned on in the adapter before it is attached to the RecyclerView.
        adapter.setLoadMore(true);
        recycleview.setAdapter(adapter);
    }

    /**
     * Builds five beans, one per loop index, and appends each in index order, so bean i lands at
     * list position i, the same position convert uses for its layout choices.
     */
    private void getData() {
        listdataRecycle.clear();
        for (int i = 0; i < 5; i++) {
            SocialcircleAttentionBean mData = new SocialcircleAttentionBean();
            // Cases 1 and 3 share one branch, so both beans get the same title, evaluate value
            // 300, content, nickname and an empty image list; the other cases each put one mipmap
            // resource id in the image list.
            switch (i) {
                case 0:
                    mData.setTitle("小区有没有做家政服务的,需要一个保姆");
                    mData.setEvaluate(3);
                    mData.setContent("小区有没有做家政服务的,需要一个保姆");
                    mData.setNickname("馋嘴的猫");
                    mData.setHeadimagid(R.mipmap.attention_head1);
                    List<Integer> mylist = new ArrayList<>();
                    mylist.add(R.mipmap.imagefriend1);
                    mData.setImages(mylist);

                    listdataRecycle.add(mData);
                    break;
                case 1:
                case 3:
                    mData.setTitle("急寻一名钢琴教师,有工作经验的联系我!");
                    mData.setEvaluate(300);
                    mData.setContent("急寻一名钢琴教师,有工作经验的邻居联系我!");
                    mData.setNickname("不知道什么名字");
                    mData.setHeadimagid(R.mipmap.attention_head2);
                    List<Integer> list1 = new ArrayList<>();
                    mData.setImages(list1);
                    listdataRecycle.add(mData);
                    break;
                case 2:
                    mData.setTitle("邻里帮公司提供这样一个交流平台太好了，小区问题有地方反馈了!");
                    mData.setEvaluate(30);
                    mData.setContent("邻里帮公司提供这样一个交流平台太好了，小区问题有地方反馈了!");
                    mData.setNickname("万绿丛中一点红");
                    mData.setHeadimagid(R.mipmap.attention_head3);
                    List<Integer> mylist2 = new ArrayList<>();
                    mylist2.add(R.mipmap.imagehome1);
                    mData.setImages(mylist2);
                    listdataRecycle.add(mData);
                    break;
                case 4:
                    mData.setTitle("喜气洋洋庆祝祖国69周岁，社区举办为祖国庆生文艺汇演");
                    mData.setEvaluate(30);
                    mData.setContent("喜气洋洋庆祝祖国69周岁，社区举办为祖国庆生文艺汇演");
                    mData.setNickname("万绿丛中一点红");
                    mData.setHeadimagid(R.mipmap.attention_head3);
                    List<Integer> mylist3 = new ArrayList<>();
                    mylist3.add(R.mipmap.imagefriend2);
                    mData.setImages(mylist3);
                    listdataRecycle.add(mData);
                    break;
            }
        }
        // Hands the five beans to the adapter with the flag true.
        adapter.refreshDatas(listdataRecycle, true);

    }

}
