/*
 * Looks up the bar view and the name text view of one category row for the MViewHolder, and sets
 * both fields back to null on unbind.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SortsAdapter$MViewHolder_ViewBinding implements Unbinder {
    private SortsAdapter.MViewHolder target;

    /**
     * A lookup throws if the row layout has no matching id or the view is not a TextView, and the
     * message names the field.
     */
    public SortsAdapter$MViewHolder_ViewBinding(SortsAdapter.MViewHolder target, View source) {
        this.target = target;
        target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
        target.sortItemTv = Utils.findRequiredViewAsType(source, R.id.sort_item_tv, "field 'sortItemTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling target on the first unbind makes any later call throw.
        SortsAdapter.MViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvBar = null;
        target.sortItemTv = null;
    }
}
