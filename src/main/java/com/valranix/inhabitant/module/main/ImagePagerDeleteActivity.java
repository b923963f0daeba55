package com.valranix.inhabitant.module.main;

import android.content.Intent;
import android.view.View;

import com.valranix.inhabitant.R;

/**
 * 图片预览(可删除): the picture pager with "删除", which removes the picture shown. Leaving the
 * screen returns RESULT_OK with the pictures left in the "photos" extra (ArrayList of String).
 */
public class ImagePagerDeleteActivity extends ImagePagerActivity {

    @Override
    protected void initView() {
        super.initView();
        mTitleBar.titleRight.setText("删除");
        mTitleBar.titleRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()) {
            case R.id.title_right:
                deleteCurrent();
                break;
        }
    }

    private void deleteCurrent() {
        if (mUrls.isEmpty()) {
            return;
        }
        mUrls.remove(vpImage.getCurrentItem());
        if (mUrls.isEmpty()) {
            // Nothing left to show.
            finish();
            return;
        }
        mAdapter.notifyDataSetChanged();
        setPageTitle(vpImage.getCurrentItem());
    }

    /**
     * Every way out (back key, back arrow, last picture deleted) hands the pictures left back.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putStringArrayListExtra("photos", mUrls);
        setResult(RESULT_OK, data);
        super.finish();
    }
}
