/*
 * Connects the exchange grid holder's image view and three text views to one inflated cell and
 * releases them again. Each lookup fails when its view is absent, and unbind works only once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallExchangeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallExchangeListAdapter.ViewHolder target;

  public MallExchangeListAdapter$ViewHolder_ViewBinding(MallExchangeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tvProductAddress'", TextView.class);
    // Here the field name and the resource id differ: tvSort is bound to tv_product_sort.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_product_sort, "field 'tvSort'", TextView.class);
  }

  @Override
  public void unbind() {
    MallExchangeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields, so a repeat unbind throws at the check instead of
    // running again.
    this.target = null;

    target.ivProductImg = null;
    target.tvProductTitle = null;
    target.tvProductAddress = null;
    target.tvSort = null;
  }
}
