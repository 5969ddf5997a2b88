/*
 * Binds the views of a selectable inquiry row into an InquiryItemAdapter.ViewHolder and clears
 * them on unbind. It matches the InquiryAdapter binding except for two ids. The delete container
 * uses ll_delete, and the left view is looked up as a CheckBox.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class InquiryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InquiryItemAdapter.ViewHolder target;

    public InquiryItemAdapter$ViewHolder_ViewBinding(InquiryItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // A lookup throws if an id is absent from the inflated row or its view is of another type,
        // and the message names the holder field.
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
        target.tvCodeForward = Utils.findRequiredViewAsType(source, R.id.tv_code_forward, "field 'tvCodeForward'", TextView.class);
        target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'viewCode'", TextView.class);
        target.tvIdForward = Utils.findRequiredViewAsType(source, R.id.tv_id_forward, "field 'tvIdForward'", TextView.class);
        target.viewId = Utils.findRequiredViewAsType(source, R.id.view_id, "field 'viewId'", TextView.class);
        target.tvNumberForward = Utils.findRequiredViewAsType(source, R.id.tv_number_forward, "field 'tvNumberForward'", TextView.class);
        target.viewNumber = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'viewNumber'", TextView.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.rlLayoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layout_item, "field 'rlLayoutItem'", RelativeLayout.class);
        // iv_left must be a CheckBox in this layout because the adapter calls setChecked on it.
        // Any other view type there makes this lookup throw.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CheckBox.class);
    }

    @Override
    public void unbind() {
        InquiryItemAdapter.ViewHolder target = this.target;
        // Once target is null, another unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.tvCodeForward = null;
        target.viewCode = null;
        target.tvIdForward = null;
        target.viewId = null;
        target.tvNumberForward = null;
        target.viewNumber = null;
        target.llDelete = null;
        target.rlLayoutItem = null;
        target.ivLeft = null;
    }
}
