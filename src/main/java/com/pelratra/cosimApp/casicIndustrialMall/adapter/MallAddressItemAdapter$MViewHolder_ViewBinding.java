/*
 * Binds the six views of a MallAddressItemAdapter.MViewHolder from an inflated row by resource id.
 * unbind sets those holder fields back to null. A second unbind on the same instance throws
 * IllegalStateException.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallAddressItemAdapter$MViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as cleared.
   */
  private MallAddressItemAdapter.MViewHolder target;

  public MallAddressItemAdapter$MViewHolder_ViewBinding(MallAddressItemAdapter.MViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so the row layout
    // must hold all six ids.
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.contactAddress = Utils.findRequiredViewAsType(source, R.id.contact_address, "field 'contactAddress'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CheckBox.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    MallAddressItemAdapter.MViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.contactPhone = null;
    target.contactAddress = null;
    target.ivLeft = null;
    target.update = null;
    target.delete = null;
  }
}
