/*
 * Binds the eight views of a MallAddressItem2Adapter.MViewHolder and later releases them. The
 * constructor finds each view in the inflated row by its resource id and stores it in the holder's
 * field. unbind sets those fields back to null, and it can run only once per instance.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallAddressItem2Adapter$MViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, so a second unbind is detected and
   * throws.
   */
  private MallAddressItem2Adapter.MViewHolder target;

  public MallAddressItem2Adapter$MViewHolder_ViewBinding(MallAddressItem2Adapter.MViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if source lacks the id or the view has
    // another type. The row layout must therefore contain all eight ids with these view types.
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.contactAddress = Utils.findRequiredViewAsType(source, R.id.contact_address, "field 'contactAddress'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CheckBox.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.moRen = Utils.findRequiredViewAsType(source, R.id.mo_ren, "field 'moRen'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the null check and the
    // clearing both act on the same reference.
    MallAddressItem2Adapter.MViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.contactName = null;
    target.contactPhone = null;
    target.contactAddress = null;
    target.ivLeft = null;
    target.update = null;
    target.delete = null;
    target.moRen = null;
    target.edit = null;
  }
}
