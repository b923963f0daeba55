/*
 * Lists house numbers or parking spaces for the community named in the "name" extra, then opens
 * the identity screen with the chosen entry. The integer "key" extra, read as 0 when absent, picks
 * the mode: 3 means parking, and any other value means houses. initView sets the title bar,
 * initData shows the name, links the side index to the overlay text and fills the list. Item taps
 * read the key again before starting the next screen.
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
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.NavViewRidgepole;

import java.util.ArrayList;
import java.util.List;

//选中小区后的选择房屋号 / 车位
public class SelectHouse2Activity extends BaseActivity {

    @BindView(R.id.tv_areaname)
    TextView tvAreaName;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.tv_show)
    TextView tvshow;//点击的特殊字符出现在屏幕中
    @BindView(R.id.nv)
    NavViewRidgepole navView;

    /**
     * Holds the rows shown by the adapter. It is filled only in setAdapter, which appends without
     * clearing, so a second call would double the rows.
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
        // Key 3 is parking mode, which hides the side index. Every other key keeps the index and
        // shows a back label reading "选择小区".
        if (3 == getIntent().getIntExtra("key",0)){
            mTitleBar.titleMiddle.setText("选择车位");//设置标题
            navView.setVisibility(View.GONE);
        }else {
            mTitleBar.titleMiddle.setText("选择房屋");//设置标题
            mTitleBar.titleBack.setText("选择小区");//设置标题
            mTitleBar.titleBack.setVisibility(View.VISIBLE);
        }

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
        // Reads the same extra as initView, so both methods take the same branch. Key 3 gives
        // eleven parking entries, 96号 to 106号. Any other key gives eleven house numbers, 1-2-1026
        // to 1-2-1036.
        if (3 == getIntent().getIntExtra("key",0)){
            mDatas.add("96号");
            mDatas.add("97号");
            mDatas.add("98号");
            mDatas.add("99号");
            mDatas.add("100号");
            mDatas.add("101号");
            mDatas.add("102号");
            mDatas.add("103号");
            mDatas.add("104号");
            mDatas.add("105号");
            mDatas.add("106号");
        }else {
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
        }


        adapter = new CommonAdapter<String>(this, mDatas, R.layout.item_textview_listview) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                // Each row shows its entry string in the tv_title view of the row layout.
                holder.setText(R.id.tv_title,s);
            }
        };
        //设置adapter
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                //选择房号 / 车位后进入身份界面
                if (0 == getIntent().getIntExtra("key",0) || 3 == getIntent().getIntExtra("key",0)){
                    Intent intent = new Intent(SelectHouse2Activity.this,SelectidentityActivity.class);
                    intent.putExtra("content",areaname+adapter.getItem(i));
                    UIUtils.startActivity(intent);

                }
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
