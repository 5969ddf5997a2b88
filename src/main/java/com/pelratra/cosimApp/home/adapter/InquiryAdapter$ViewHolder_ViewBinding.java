/*
 * Binds ten views of an inquiry row layout into an InquiryAdapter.ViewHolder and clears them on
 * unbind. The constructor resolves each id in the inflated row and checks its type. Calling unbind
 * drops every reference and may happen only once per instance.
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

public class InquiryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InquiryAdapter.ViewHolder target;

    public InquiryAdapter$ViewHolder_ViewBinding(InquiryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each call throws if the id is missing from the row or the view is not of the given
        // class, and the message names the field. Every id listed here must therefore exist in the
        // row layout used with this holder.
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
        target.tvCodeForward = Utils.findRequiredViewAsType(source, R.id.tv_code_forward, "field 'tvCodeForward'", TextView.class);
        target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'viewCode'", TextView.class);
        target.tvIdForward = Utils.findRequiredViewAsType(source, R.id.tv_id_forward, "field 'tvIdForward'", TextView.class);
        target.viewId = Utils.findRequiredViewAsType(source, R.id.view_id, "field 'viewId'", TextView.class);
        target.tvNumberForward = Utils.findRequiredViewAsType(source, R.id.tv_number_forward, "field 'tvNumberForward'", TextView.class);
        target.viewNumber = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'viewNumber'", TextView.class);
        // The delete container comes from ll_layout_delete here, while the InquiryItemAdapter
        // binding reads ll_delete, so the two row layouts differ at this id.
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_layout_delete, "field 'llDelete'", LinearLayout.class);
        target.rlLayoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layout_item, "field 'rlLayoutItem'", RelativeLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    }

    @Override
    public void unbind() {
        InquiryAdapter.ViewHolder target = this.target;
        // Reading and nulling target before the fields are cleared turns a repeated unbind into an
        // IllegalStateException.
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
