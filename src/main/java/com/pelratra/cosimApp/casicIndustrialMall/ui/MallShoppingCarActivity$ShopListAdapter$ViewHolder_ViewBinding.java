/*
 * Looks up the seven views of one cart row inside the row's root view, stores them in the
 * ViewHolder's public fields, and clears them again on unbind. The constructor must run before the
 * adapter reads the holder's fields. unbind may run only once, because the first call drops the
 * reference to the holder.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallShoppingCarActivity$ShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallShoppingCarActivity.ShopListAdapter.ViewHolder target;

  public MallShoppingCarActivity$ShopListAdapter$ViewHolder_ViewBinding(
      MallShoppingCarActivity.ShopListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another class,
    // and the quoted field name appears in that error. A failure leaves the fields after it unset.
    target.shopCheckbox = Utils.findRequiredViewAsType(source, R.id.shop_checkbox, "field 'shopCheckbox'", CheckBox.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopTvTitle = Utils.findRequiredViewAsType(source, R.id.shop_tv_title, "field 'shopTvTitle'", TextView.class);
    target.shopTvPrice = Utils.findRequiredViewAsType(source, R.id.shop_tv_price, "field 'shopTvPrice'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    MallShoppingCarActivity.ShopListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopCheckbox = null;
    target.shopImg = null;
    target.shopTvTitle = null;
    target.shopTvPrice = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
  }
}
