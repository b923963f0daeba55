/*
 * Community search screen with one handled action: tapping the cancel text closes the activity and
 * hides the keyboard for the search field.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.utils.ViewUtils;

//小区的搜索页面

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("搜索小区");//设置标题

        // Registers the cancel text so that its taps reach processClick below.
        ViewUtils.setOnClickListeners(this,tvCancle);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()){
            case R.id.tv_cancle:
                // finish() only schedules the close, so the keyboard call after it still runs
                // while the search field is on screen.
                finish();
                HideKeyboard(etSearch);
                break;

            default:
               break;
        }

    }
    



}
