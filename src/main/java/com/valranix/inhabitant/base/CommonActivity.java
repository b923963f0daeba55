package com.valranix.inhabitant.base;

import android.support.v4.app.Fragment;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.cache.Ckey;

/**
 * Hosts one fragment under a title: the fragment class comes in the "fragment" extra (a Class),
 * the title in the "fragmenttitle" extra.
 */
public class CommonActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_common;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText(getIntent().getStringExtra(Ckey.FRAGMENTTITLE));
    }

    @Override
    protected void initData() {
        // After a restart the fragment manager has already put the fragment back.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_common_content) != null) {
            return;
        }
        Class<?> cls = (Class<?>) getIntent().getSerializableExtra(Ckey.FRAGMENT);
        Fragment fragment = Fragment.instantiate(this, cls.getName());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_common_content, fragment)
                .commit();
    }
}
