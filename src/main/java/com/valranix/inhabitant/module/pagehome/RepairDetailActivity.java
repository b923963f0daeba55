/*
 * Read-only detail view of one repair: initView looks up the five views by id and sets the title,
 * then initData copies the RepairBean from the intent into them and turns its numeric status into
 * a label. initData relies on initView having assigned the fields first.
 */
package com.valranix.inhabitant.module.pagehome;

import android.widget.ImageView;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.RepairBean;

/*
 *
 * 报修详情: shows the repair RepairFragment passes under "data".
 * */
public class RepairDetailActivity extends BaseActivity {
    private TextView tv_title;
    private TextView tv_stasus;
    private TextView tv_time;
    private TextView tv_content;
    private ImageView iv_image;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_repair_detail;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("报修详情");
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_stasus = (TextView) findViewById(R.id.tv_stasus);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
        iv_image = (ImageView) findViewById(R.id.iv_image);
    }

    @Override
    protected void initData() {
        // Expects the "data" extra to hold a RepairBean.
        RepairBean bean = (RepairBean) getIntent().getSerializableExtra("data");
        tv_title.setText(bean.getTitle());
        tv_time.setText(bean.getCreatetime());
        tv_content.setText(bean.getContent());
        // getImage is taken as a drawable resource id, since it goes to setImageResource.
        iv_image.setImageResource(bean.getImage());
        // Same labels as the rows of RepairFragment.
        switch (bean.getStatus()) {
            // A status outside 1 to 4 matches no case, so the status view keeps the text the
            // layout gave it.
            case 1:
                tv_stasus.setText("待处理");
                break;
            case 2:
                tv_stasus.setText("处理中");
                break;
            case 3:
                tv_stasus.setText("已完成");
                break;
            case 4:
                tv_stasus.setText("报修关闭");
                break;
        }
    }
}
