/*
 * Lists three sample shops in a pull-to-refresh ListView and opens WebViewActivity with a shop
 * page URL when a row is tapped. setAdapter adds an empty header view, so click positions count
 * that header as 0 and the rows as 1 to 3. getContactlist then fills the adapter, and setRefresh
 * wires listeners that only stop their indicators. Both the description text and the URL are
 * chosen by position, not by fields of the row's MessageBean.
 */
package com.valranix.inhabitant.module.pagehome;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.MessageBean;
import com.valranix.inhabitant.module.main.WebViewActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.view.SwipeRefreshViewForListview;

import java.util.ArrayList;
import java.util.List;

public class LifeActivity extends BaseActivity {
    @BindView(R.id.swiprefreshlistview)
    SwipeRefreshViewForListview swiprefreshlistview;

    private List<MessageBean> listdata = new ArrayList<>();
    private List<MessageBean> listdataAll = new ArrayList<>();
    @BindView(R.id.lv_listview)
    ListView lvListview;
    private CommonAdapter<MessageBean> adapter;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("生活");
        mTitleBar.imageRight.setVisibility(View.INVISIBLE);
        mTitleBar.imageRight.setImageResource(R.mipmap.lifelogo);
    }

    @Override
    protected void initData() {
        setAdapter();
        getContactlist();
        setRefresh();
    }

    /**
     * 设置下拉刷新和加载更多
     */
    private void setRefresh() {
        swiprefreshlistview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Ends the pull-down spinner immediately without reloading anything.
                swiprefreshlistview.setRefreshing(false);
            }
        });

        swiprefreshlistview.setOnLoadListener(new SwipeRefreshViewForListview.OnLoadListener() {
            @Override
            public void onLoad() {
                // Stops the load-more state at once, so no entries are appended.
                swiprefreshlistview.setLoading(false);
            }
        });
    }
    /**
     * 设置listview的adapter
     */
    private void setAdapter() {
        //设置空view
        lvListview.addHeaderView(new ViewStub(this));
        // Rows are spaced 10dp apart, and the header added above shifts every click position by
        // one.
        lvListview.setDividerHeight(UIUtils.dip2px(10));
        adapter = new CommonAdapter<MessageBean>(this, listdata, R.layout.item_life_activity) {
            @Override
            public void convert(ViewHolder holder, final MessageBean bean, int position) {
                holder.setText(R.id.tv_shopname,bean.getTitle());
                holder.setImage(R.id.iv_shoplogo,bean.getImageid());
                //根据位置来设置值，
                if(position==1){
                    holder.setText(R.id.tv_shopcontent,"毛菇小象家欧美时尚女装，毛菇小象新颖前沿的款式和高性价比，毛菇小象不断创造着惊喜。毛菇小象的详细介绍");
                }else if(position==2){
                    holder.setText(R.id.tv_shopcontent,"veromoda官方旗舰店,主营西服、风衣、连衣裙、针织衫、连身裤、羽绒服、毛呢大衣、休闲裤、拼接、撞色、彩色、波西米亚,月销量32890件,客户好评率100%... 产品...");
                }

            }
        };
        lvListview.setAdapter(adapter);
        //设置点击事件
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(LifeActivity.this,WebViewActivity.class);
                // Click positions include the header, so 1, 2 and 3 open the pages of the first,
                // second and third shop. For the header at 0 or any other position no url extra is
                // added, yet WebViewActivity is still started.
                if(position==1){
                    intent.putExtra("url","https://sanzhisongshu.tmall.com/?spm=a1z10.1-b-s.1997427721.d4918089.5e8e32fdpA8Sri");

                }else if(position==2){
                    intent.putExtra("url","https://maoguxiaoxiang.tmall.com/?spm=a1z10.1-b-s.1997427721.d4918089.23ef167a7M31tl");
                }else if(position==3){
                    intent.putExtra("url","https://mada.tmall.com/shop/view_shop.htm?spm=a230r.7195193.1997079397.13.339d17f0mKh4Gb");
                }
                UIUtils.startActivity(intent);

            }
        });
    }

    /**
     * 获取item数据
     */
    private void getContactlist() {
        MessageBean item1 = new MessageBean("三只松鼠坚果铺","-369.00",R.mipmap.lifeimage1,"09.11 11:20",0);
        MessageBean item2 = new MessageBean("毛菇小象","-69",R.mipmap.lifeimage2,"09.11 11:20",0);
        MessageBean item3 = new MessageBean("MODA旗舰店","-25",R.mipmap.lifeimage3,"10.1 13:20",0);

        // 这里表示第一次刷新
        listdataAll.add(item1);
        // Entries must stay in this order, because the click positions 1 to 3 above assume it.
        listdataAll.add(item2);
        listdataAll.add(item3);
        adapter.reloadListView(listdataAll,true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }
}
