/*
 * Lists the house numbers of the community named in the "name" extra. Tapping any row opens the
 * shared CommonActivity host with RegisterFourFragment and the title "注册". initView sets the title
 * bar and registers the name label for clicks. initData shows the name, links the side index to
 * the overlay text and fills the list. It uses the same layout as SelectHouse2Activity, so both
 * bind the same view ids.
 */
package com.valranix.inhabitant.module.pagemine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.base.CommonActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.NavViewRidgepole;

import java.util.ArrayList;
import java.util.List;

//选中小区，填写房号
public class SelectHouseActivity extends BaseActivity {
    @BindView(R.id.tv_areaname)
    TextView tvAreaName;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.tv_show)
    TextView tvshow;//点击的特殊字符出现在屏幕中
    @BindView(R.id.nv)
    NavViewRidgepole navView;


    /**
     * Filled only in setAdapter, and nothing clears it, so each call adds eleven more rows.
     */
    private List<String> mDatas = new ArrayList<>();
    private CommonAdapter<String> adapter;
    private String areaname;//小区名字

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_selecthouse;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("选择房屋");//设置标题
        mTitleBar.titleBack.setText("选择小区");//设置标题
        mTitleBar.titleBack.setVisibility(View.VISIBLE);

        ViewUtils.setOnClickListeners(this,tvAreaName);
    }

    @Override
    protected void initData() {
        areaname = getIntent().getStringExtra("name");
        tvAreaName.setText(areaname);//小区名字

        navView.setTextView(tvshow);
        setAdapter();
    }

    private void setAdapter() {

        //创建adapter需要传入集合
        mDatas.add("1-2-1026");
        mDatas.add("1-2-1027");
        mDatas.add("1-2-1028");
        mDatas.add("1-2-1029");
        mDatas.add("1-2-1030");
        mDatas.add("1-2-1031");
        mDatas.add("1-2-1032");
        mDatas.add("1-2-1033");
        mDatas.add("1-2-1034");
        mDatas.add("1-2-1035");
        mDatas.add("1-2-1036");



        adapter = new CommonAdapter<String>(this, mDatas, R.layout.item_textview_listview) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_title,s);
            }
        };
        //设置adapter
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position is not read: every row opens the same fragment, and neither
                // the community name nor the house number is passed on.
                Intent intent = new Intent(SelectHouseActivity.this, CommonActivity.class);
                // The fragment class goes in as a Serializable extra under "fragment", and the
                // screen title goes in under "fragmenttitle".
                intent.putExtra("fragment", RegisterFourFragment.class);
                intent.putExtra("fragmenttitle","注册");
                UIUtils.startActivity(intent);
            }
        });

    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()){

        }

    }
}
