/*
 * Binds the single name text view of a SortGridAdapter row holder by its id and clears it again.
 * The constructor fills the field, and unbind() empties it.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SortGridAdapter$MViewHolder_ViewBinding implements Unbinder {
    private SortGridAdapter.MViewHolder target;

    public SortGridAdapter$MViewHolder_ViewBinding(SortGridAdapter.MViewHolder target, View source) {
        this.target = target;

        target.sortItemTv = Utils.findRequiredViewAsType(source, R.id.sort_item_tv, "field 'sortItemTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SortGridAdapter.MViewHolder target = this.target;
        // The target is nulled first, so a repeated unbind() fails fast here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sortItemTv = null;
    }
}
