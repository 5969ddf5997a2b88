/*
 * Binds the seven row views of a supplier list item into SupplyItemAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by id under the row's root and casts it.
 * unbind clears the holder's fields and may run only once per binding.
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

public class SupplyItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplyItemAdapter.ViewHolder target;

  public SupplyItemAdapter$ViewHolder_ViewBinding(SupplyItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // the layout or the view has a different class, so the layout and these types must stay in
    // step.
    target.tvSupplierNumber = Utils.findRequiredViewAsType(source, R.id.tv_supplier_number, "field 'tvSupplierNumber'", TextView.class);
    target.tvNameForward = Utils.findRequiredViewAsType(source, R.id.tv_name_forward, "field 'tvNameForward'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CheckBox.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rlLayoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layout_item, "field 'rlLayoutItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SupplyItemAdapter.ViewHolder target = this.target;
    // Clearing target before the fields is what makes a second unbind call reach this check and
    // throw.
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
