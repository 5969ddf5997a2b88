/*
 * Connects DetailInquiryAdapter.ViewHolder to the four text views and the container layout of an
 * inquiry detail row, and releases them on unbind. Views are resolved by id once per inflated row.
 * Each lookup throws when the id is absent or the view has a different type, and the message names
 * the field.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class DetailInquiryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailInquiryAdapter.ViewHolder target;

  @UiThread
  public DetailInquiryAdapter$ViewHolder_ViewBinding(DetailInquiryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tvDec'", TextView.class);
    target.rlLayoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layout_item, "field 'rlLayoutItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailInquiryAdapter.ViewHolder target = this.target;
    // unbind works once: target is cleared first, so a repeat call throws rather than touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views alive after unbinding.
    target.tvName = null;
    target.tvCode = null;
    target.tvNumber = null;
    target.tvDec = null;
    target.rlLayoutItem = null;
  }
}
