/*
 * Fills each view field of a SupplyItem2Adapter.ViewHolder with the child of a row view that has
 * the matching resource id, and clears those fields again on unbind. The constructor looks up
 * seven views through ButterKnife's Utils.findRequiredViewAsType, which fails when a view is
 * absent or of another type. unbind nulls the same seven fields and drops its own target
 * reference, so it can succeed only once per binding.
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

public class SupplyItem2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private SupplyItem2Adapter.ViewHolder target;

  public SupplyItem2Adapter$ViewHolder_ViewBinding(SupplyItem2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSupplierNumber = Utils.findRequiredViewAsType(source, R.id.tv_supplier_number, "field 'tvSupplierNumber'", TextView.class);
    target.tvNameForward = Utils.findRequiredViewAsType(source, R.id.tv_name_forward, "field 'tvNameForward'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The view with id iv_left must be a CheckBox, because the lookup casts it to that type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CheckBox.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rlLayoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layout_item, "field 'rlLayoutItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SupplyItem2Adapter.ViewHolder target = this.target;
    // A second call reaches this check with target already null and throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierNumber = null;
    target.tvNameForward = null;
    target.tvSupplierName = null;
    target.llLayout = null;
    target.ivLeft = null;
    target.llDelete = null;
    target.rlLayoutItem = null;
  }
}
