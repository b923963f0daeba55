/*
 * ButterKnife binder for ComplaintListActivity that finds the view with id lv_listview in a view
 * tree and stores it in lvListview, then clears that field on unbind.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;

public class ComplaintListActivity_ViewBinding implements Unbinder {
    private ComplaintListActivity target;

    @UiThread
    public ComplaintListActivity_ViewBinding(ComplaintListActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set or the
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintListActivity_ViewBinding(ComplaintListActivity target, View source) {
        this.target = target;

        target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintListActivity target = this.target;
        // A second unbind call throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvListview = null;
    }
}
