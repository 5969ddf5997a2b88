/*
 * Binds the bar view and the name text view of one mall category row to the MViewHolder, and
 * releases both fields when unbind is called.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SortsLeft2Adapter$MViewHolder_ViewBinding implements Unbinder {
    private SortsLeft2Adapter.MViewHolder target;

    /**
     * The layout must hold both ids as TextViews, or the lookup throws with the field name in the
     * message.
     */
    public SortsLeft2Adapter$MViewHolder_ViewBinding(SortsLeft2Adapter.MViewHolder target, View source) {
        this.target = target;
        target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
        target.sortItemTv = Utils.findRequiredViewAsType(source, R.id.sort_item_tv, "field 'sortItemTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first unbind sets target to null, so a second call throws instead of clearing fields
        // twice.
        SortsLeft2Adapter.MViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvBar = null;
        target.sortItemTv = null;
    }
}
