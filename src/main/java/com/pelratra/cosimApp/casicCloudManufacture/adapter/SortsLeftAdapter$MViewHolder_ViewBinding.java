/*
 * Resolves the tv_bar and sort_item_tv views of a SortsLeftAdapter row into its holder and clears
 * them on unbind. Lookups fail with an exception naming the field if an id is missing.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SortsLeftAdapter$MViewHolder_ViewBinding implements Unbinder {
    private SortsLeftAdapter.MViewHolder target;

    public SortsLeftAdapter$MViewHolder_ViewBinding(SortsLeftAdapter.MViewHolder target, View source) {
        this.target = target;

        target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
        target.sortItemTv = Utils.findRequiredViewAsType(source, R.id.sort_item_tv, "field 'sortItemTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SortsLeftAdapter.MViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the target nulled first, any repeat unbind() is caught by the check above.
        this.target = null;

        target.tvBar = null;
        target.sortItemTv = null;
    }
}
