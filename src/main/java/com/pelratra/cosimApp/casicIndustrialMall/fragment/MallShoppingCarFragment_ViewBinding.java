/*
 * Binds the cart fragment's nineteen views to its fields, and later clears them. The constructor
 * looks up each view by id in the fragment's root view, and unbind() sets the same fields back to
 * null.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallShoppingCarFragment_ViewBinding implements Unbinder {
  private MallShoppingCarFragment target;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of a
   * different type, fails here.
   */
  public MallShoppingCarFragment_ViewBinding(MallShoppingCarFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the lookup fails.
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.goTo = Utils.findRequiredViewAsType(source, R.id.go_to, "field 'goTo'", TextView.class);
    target.rlLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.rl_layout_empty, "field 'rlLayoutEmpty'", RelativeLayout.class);
    target.baseTitlebarBack = Utils.findRequiredViewAsType(source, R.id.base_titlebar_back, "field 'baseTitlebarBack'", TextView.class);
    target.baseTitlebarText = Utils.findRequiredViewAsType(source, R.id.base_titlebar_text, "field 'baseTitlebarText'", TextView.class);
    target.mBaseEnsure = Utils.findRequiredViewAsType(source, R.id.base_titlebar_ensure, "field 'mBaseEnsure'", TextView.class);
    target.baseTitlebarRight = Utils.findRequiredViewAsType(source, R.id.base_titlebar_right, "field 'baseTitlebarRight'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.shopCarList = Utils.findRequiredViewAsType(source, R.id.shop_car_list, "field 'shopCarList'", ListView.class);
    target.detailCheckbox = Utils.findRequiredViewAsType(source, R.id.detail_checkbox, "field 'detailCheckbox'", CheckBox.class);
    target.detailPTotal = Utils.findRequiredViewAsType(source, R.id.detail_p_total, "field 'detailPTotal'", TextView.class);
    target.detailTotal = Utils.findRequiredViewAsType(source, R.id.detail_total, "field 'detailTotal'", TextView.class);
    target.detailTotalMoney = Utils.findRequiredViewAsType(source, R.id.detail_total_money, "field 'detailTotalMoney'", TextView.class);
    target.detailSelectNum = Utils.findRequiredViewAsType(source, R.id.detail_select_num, "field 'detailSelectNum'", TextView.class);
    target.rlLayoutAll = Utils.findRequiredViewAsType(source, R.id.rl_layout_all, "field 'rlLayoutAll'", RelativeLayout.class);
    target.rlLayoutDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_detail, "field 'rlLayoutDetail'", RelativeLayout.class);
    target.detailBilling = Utils.findRequiredViewAsType(source, R.id.detail_billing, "field 'detailBilling'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallShoppingCarFragment target = this.target;
    // Fails on a second call; the target is detached before its fields are cleared, so every later
    // call also fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields sees null.
    target.emptyImage = null;
    target.text = null;
    target.goTo = null;
    target.rlLayoutEmpty = null;
    target.baseTitlebarBack = null;
    target.baseTitlebarText = null;
    target.mBaseEnsure = null;
    target.baseTitlebarRight = null;
    target.rlLayout = null;
    target.shopCarList = null;
    target.detailCheckbox = null;
    target.detailPTotal = null;
    target.detailTotal = null;
    target.detailTotalMoney = null;
    target.detailSelectNum = null;
    target.rlLayoutAll = null;
    target.rlLayoutDetail = null;
    target.detailBilling = null;
    target.llLayout = null;
  }
}
