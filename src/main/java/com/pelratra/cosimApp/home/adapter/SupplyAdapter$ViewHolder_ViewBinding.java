/*
 * Looks up the eight views of one supplier row, which are four text views, two linear layouts, an
 * image view and a relative layout, and stores each in the SupplyAdapter ViewHolder. Unbind sets
 * all eight holder fields back to null so the holder keeps no reference to the row's views.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SupplyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SupplyAdapter.ViewHolder target;

    /**
     * Every lookup throws if the supply row layout has no view with that id or the view is of
     * another type, and the message names the field. So any layout change must keep all eight ids
     * with their current view types, or the first row built fails.
     */
    public SupplyAdapter$ViewHolder_ViewBinding(SupplyAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvSupplierNumberForward = Utils.findRequiredViewAsType(source, R.id.tv_supplier_number_forward, "field 'tvSupplierNumberForward'", TextView.class);
        target.tvSupplierNumber = Utils.findRequiredViewAsType(source, R.id.tv_supplier_number, "field 'tvSupplierNumber'", TextView.class);
        target.tvNameForward = Utils.findRequiredViewAsType(source, R.id.tv_name_forward, "field 'tvNameForward'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.rlLayoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layout_item, "field 'rlLayoutItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken before target is cleared, so the eight fields can still be nulled,
        // and a second unbind finds target null and throws.
        SupplyAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvSupplierNumberForward = null;
        target.tvSupplierNumber = null;
        target.tvNameForward = null;
        target.tvSupplierName = null;
        target.llLayout = null;
        target.ivLeft = null;
        target.llDelete = null;
        target.rlLayoutItem = null;
    }
}
