/*
 * Edits a name. The title comes from the caller's "title" extra, with 取消 on the left and 完成 on the
 * right. initView sets up the title bar, and initData makes 完成 close the screen.
 */
package com.valranix.inhabitant.module.pagemine;

import android.view.View;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * 修改姓名
 */

public class EditorNameActivity extends BaseActivity {
    @Override
    protected void initView() {
        // If the intent carries no "title" extra, getStringExtra returns null and the title shows
        // empty.
        mTitleBar.titleMiddle.setText(getIntent().getStringExtra("title"));
        mTitleBar.titleBack.setVisibility(View.VISIBLE);
        mTitleBar.titleBack.setText("取消");
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
        mTitleBar.titleRight.setText("完成");
        mTitleBar.titleRight.setTextColor(getResources().getColor(R.color.themcolor));
    }

    @Override
    protected void initData() {
        mTitleBar.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is the only action of 完成; no result is set before finish.
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_editorname;
    }
}
