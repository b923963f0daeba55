/*
 * ButterKnife binder for ContactsListFragment. It looks up six views by id inside a supplied root
 * view and assigns each to the matching fragment field, then sets all of them back to null on
 * unbind. It has no one-argument constructor, so the caller must pass the fragment's own inflated
 * view as the source.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.view.NavView;
import com.valranix.inhabitant.view.SwipRefreshViewCommon;

public class ContactsListFragment_ViewBinding implements Unbinder {
    private ContactsListFragment target;

    @UiThread
    public ContactsListFragment_ViewBinding(ContactsListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type, so
        // the layout must contain all six ids.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.swView = Utils.findRequiredViewAsType(source, R.id.sw_view, "field 'swView'", SwipRefreshViewCommon.class);
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", RelativeLayout.class);
        target.tvshow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvshow'", TextView.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nv, "field 'navView'", NavView.class);
        target.lt_search = Utils.findRequiredViewAsType(source, R.id.lt_search, "field 'lt_search'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsListFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to these views, so it stops holding
        // them once unbound.
        target.rvView = null;
        target.swView = null;
        target.baseView = null;
        target.tvshow = null;
        target.navView = null;
        target.lt_search = null;
    }
}
