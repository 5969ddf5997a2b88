/*
 * Connects a ViewHolder's three fields to the views inside one inflated item, then lets them go
 * again. The constructor looks up each view by resource id and casts it, and it fails when a view
 * is missing. unbind nulls the fields and may run only once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallBuyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private MallBuyListAdapter.ViewHolder target;

  public MallBuyListAdapter$ViewHolder_ViewBinding(MallBuyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tvProductAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    MallBuyListAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvProductTitle = null;
    target.tvProductAddress = null;
  }
}
