/*
 * Finds the bar view and the name text view of one cloud category row and stores them in the
 * MViewHolder, and unbind releases them.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SortsLeftAdapter$MViewHolder_ViewBinding implements Unbinder {
    private SortsLeftAdapter.MViewHolder target;

    /**
     * If the row layout lacks either id or has another view type there, the lookup throws with a
     * message naming the field.
     */
    public SortsLeftAdapter$MViewHolder_ViewBinding(SortsLeftAdapter.MViewHolder target, View source) {
        this.target = target;
        target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
        target.sortItemTv = Utils.findRequiredViewAsType(source, R.id.sort_item_tv, "field 'sortItemTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Once target is cleared by a first unbind, any further call throws IllegalStateException.
        SortsLeftAdapter.MViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvBar = null;
        target.sortItemTv = null;
    }
}
