/*
 * Shows a scanned result passed in the "result" intent extra, displaying only the text after the
 * last '=' sign, or the whole string when it has none.
 */
package com.valranix.inhabitant.module.pagehome;

import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/*
 *
 * 扫描结果页
 * */
public class ScanResultActivity extends BaseActivity {
    private String result;
    private TextView tv_result;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("扫描结果");
        tv_result = (TextView) findViewById(R.id.tv_result);
    }

    @Override
    protected void initData() {
        result = getIntent().getStringExtra("result");
        // A limit of -1 keeps trailing empty parts: "id=42" shows "42", while "a=b=" gives
        // ["a","b",""] and shows empty text.
        String[] split = result.split("=", -1);
        if (split != null) {
            tv_result.setText(split[split.length - 1]);
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_homepage_scanresult;
    }

}
