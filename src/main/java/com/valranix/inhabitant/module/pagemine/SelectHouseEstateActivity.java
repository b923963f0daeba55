package com.valranix.inhabitant.module.pagemine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valranix.inhabitant.utils.UIUtils;

//注册时的选择小区界面

/**
 * Same layout, list, picker and search as SelectHouseEstate2Activity (ButterKnife binds it through
 * the parent's binding). Only the row tap differs: it opens SelectHouseActivity, which goes on to
 * the registration form.
 */
public class SelectHouseEstateActivity extends SelectHouseEstate2Activity {

    @Override
    protected void initData() {
        super.initData();
        // Replaces the listener the parent set, so the pick leads into the registration flow.
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(SelectHouseEstateActivity.this, SelectHouseActivity.class);
                intent.putExtra("name", (String) adapterView.getItemAtPosition(i));
                UIUtils.startActivity(intent);
            }
        });
    }
}
