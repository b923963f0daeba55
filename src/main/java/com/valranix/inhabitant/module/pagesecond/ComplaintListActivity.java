/*
 * Shows a list of complaints in a ListView and opens a detail screen for a tapped row, or a
 * compose screen from the title bar's right image. initView sets the title and that image.
 * initData then fills mDatas with fixed entries and wraps the list in an adapter that draws each
 * row's title and time. It also installs a row click listener that sends the row's title, time and
 * content to ComplaintDetailActivity as intent extras.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.Complaintbean;
import com.valranix.inhabitant.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉列表
 */
public class ComplaintListActivity extends BaseActivity {


    @BindView(R.id.lv_listview)
    ListView lvListview;

    /**
     * Backing list handed to the adapter; the adapter and click listener read rows from it.
     */
    private List<Complaintbean> mDatas = new ArrayList<>();
    private CommonAdapter<Complaintbean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonlistview;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("我的投诉");
        mTitleBar.imageRight.setVisibility(View.VISIBLE);
        mTitleBar.imageRight.setImageResource(R.mipmap.imageadd);
    }

    @Override
    protected void initData() {
        setAdapter();
    }


    private void setAdapter() {
        // Clearing first keeps the list at exactly seven rows even if setAdapter runs more than
        // once.
        mDatas.clear();
        mDatas.add(new Complaintbean("系统总是崩溃,使用不便,请尽快解决","系统总是崩溃,使用不便,请尽快解决","10-11 12:00"));
        mDatas.add(new Complaintbean("小区卫生整治总是不干净,物业不作为,恳请业委会做出相应措施,整治好小区",
                "最近小区卫生总是被耽搁,保洁人员打扫不及时,垃圾成堆,给业主生活造成很大困扰,希望问题能够及时解决.\n" +
                        "  小区出门口垃圾堆积太严重,味道四溢,都不能走人了,什么时候能解决这基本问题?全体业主的呼声很高.","10-15 13:00"));
        mDatas.add(new Complaintbean("系统总是崩溃,使用不便,请尽快解决","系统总是崩溃,使用不便,请尽快解决","10-11 12:00"));
        mDatas.add(new Complaintbean("小区卫生整治总是不干净,物业不作为,恳请业委会做出相应措施,整治好小区",
                "最近小区卫生总是被耽搁,保洁人员打扫不及时,垃圾成堆,给业主生活造成很大困扰,希望问题能够及时解决.\n" +
                        "  小区出门口垃圾堆积太严重,味道四溢,都不能走人了,什么时候能解决这基本问题?全体业主的呼声很高.","10-15 13:00"));
        mDatas.add(new Complaintbean("系统总是崩溃,使用不便,请尽快解决","系统总是崩溃,使用不便,请尽快解决","10-11 12:00"));
        mDatas.add(new Complaintbean("小区卫生整治总是不干净,物业不作为,恳请业委会做出相应措施,整治好小区",
                "最近小区卫生总是被耽搁,保洁人员打扫不及时,垃圾成堆,给业主生活造成很大困扰,希望问题能够及时解决.\n" +
                        "  小区出门口垃圾堆积太严重,味道四溢,都不能走人了,什么时候能解决这基本问题?全体业主的呼声很高.","10-15 13:00"));
        mDatas.add(new Complaintbean("系统总是崩溃,使用不便,请尽快解决","最近几天我发现这个小区的系统总是崩溃,业主们都反应使用不便,希望物业能够尽快解决一下,谢谢","10-11 12:00"));

        // Only title and time are drawn per row; the content text is not shown here but travels to
        // the detail screen on click.
        adapter = new CommonAdapter<Complaintbean>(this, mDatas, R.layout.item_complaintlist_activity) {
            @Override
            public void convert(ViewHolder helper, Complaintbean item, int position) {
                helper.setText(R.id.tv_title, item.getTitle());
                // The time is prefixed with a fixed label, so a stored "10-11 12:00" is shown
                // after that label and two spaces.
                helper.setText(R.id.tv_time, "投诉时间:  " + item.getTime());
            }
        };
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ComplaintListActivity.this,ComplaintDetailActivity.class);
                // Each field is read through adapter.getItem(position), which resolves against the
                // same mDatas entries the row was drawn from.
                intent.putExtra("title",adapter.getItem(position).getTitle());
                intent.putExtra("time",adapter.getItem(position).getTime());
                intent.putExtra("content",adapter.getItem(position).getContent());
                UIUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        // Only R.id.image_right is handled here; any other id does nothing beyond what
        // super.processClick does.
        switch (v.getId()) {
            case R.id.image_right:
                UIUtils.startActivity(ComplaintActivity.class);
                break;
        }
    }
}
