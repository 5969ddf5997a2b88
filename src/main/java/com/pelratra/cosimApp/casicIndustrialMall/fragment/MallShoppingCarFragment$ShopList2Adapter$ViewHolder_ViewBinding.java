/*
 * Binds the seven views of one shopping-cart row to the matching ViewHolder fields, and later
 * clears them. The constructor looks up each view by id in the row view, and unbind() sets the
 * same fields back to null.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallShoppingCarFragment$ShopList2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MallShoppingCarFragment.ShopList2Adapter.ViewHolder target;

  public MallShoppingCarFragment$ShopList2Adapter$ViewHolder_ViewBinding(MallShoppingCarFragment.ShopList2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type; the
    // quoted field name goes into that error message.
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
    MallShoppingCarFragment.ShopList2Adapter.ViewHolder target = this.target;
    // A second unbind() fails here. The target is detached before the fields are cleared, so every
    // later call also fails.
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
