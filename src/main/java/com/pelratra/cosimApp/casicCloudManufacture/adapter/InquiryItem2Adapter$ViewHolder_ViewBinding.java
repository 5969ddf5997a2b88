/*
 * Binds the ten views of an InquiryItem2Adapter row into its ViewHolder fields, and later clears
 * them. The constructor runs once per holder: it looks up each id in the inflated row and assigns
 * the cast view. unbind drops every reference and can be called only once.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class InquiryItem2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private InquiryItem2Adapter.ViewHolder target;

  public InquiryItem2Adapter$ViewHolder_ViewBinding(InquiryItem2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from the row or
    // the view is not of the given class. The quoted field name is used in that message.
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
    target.tvCodeForward = Utils.findRequiredViewAsType(source, R.id.tv_code_forward, "field 'tvCodeForward'", TextView.class);
    target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'viewCode'", TextView.class);
    target.tvIdForward = Utils.findRequiredViewAsType(source, R.id.tv_id_forward, "field 'tvIdForward'", TextView.class);
    target.viewId = Utils.findRequiredViewAsType(source, R.id.view_id, "field 'viewId'", TextView.class);
    target.tvNumberForward = Utils.findRequiredViewAsType(source, R.id.tv_number_forward, "field 'tvNumberForward'", TextView.class);
    target.viewNumber = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'viewNumber'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rlLayoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layout_item, "field 'rlLayoutItem'", RelativeLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CheckBox.class);
  }

  @Override
  public void unbind() {
    InquiryItem2Adapter.ViewHolder target = this.target;
    // A repeated unbind ends here, because the first call has already nulled the target.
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
