/*
 * Connects each view field of an OrderDetailsActivity to its layout view by resource id, and later
 * clears those fields. A constructor finds every id under a source view, checks it against the
 * field's declared type and assigns it to the activity. unbind sets the same fields back to null.
 * A binder can be unbound only once, and afterwards it no longer refers to the activity.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields. Setting it to null also marks this binding as
   * cleared.
   */
  private OrderDetailsActivity target;

  /**
   * The root is the activity window's decor view, so the activity's content view must already be
   * set when this runs, or the required lookups below fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws if the id is not found or the
   * view is not the expected class, and the quoted field name appears in that error. The
   * assignments run in order, so a failure partway through leaves the earlier fields set and the
   * later ones untouched.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    target.dStatus = Utils.findRequiredViewAsType(source, R.id.d_status, "field 'dStatus'", TextView.class);
    target.dExpress = Utils.findRequiredViewAsType(source, R.id.d_express, "field 'dExpress'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlWuliu = Utils.findRequiredViewAsType(source, R.id.rl_wuliu, "field 'rlWuliu'", RelativeLayout.class);
    target.dContent = Utils.findRequiredViewAsType(source, R.id.d_content, "field 'dContent'", TextView.class);
    target.dCtd = Utils.findRequiredViewAsType(source, R.id.d_ctd, "field 'dCtd'", TextView.class);
    target.dContact = Utils.findRequiredViewAsType(source, R.id.d_contact, "field 'dContact'", TextView.class);
    target.dContactPhone = Utils.findRequiredViewAsType(source, R.id.d_contact_phone, "field 'dContactPhone'", TextView.class);
    target.dAddress = Utils.findRequiredViewAsType(source, R.id.d_address, "field 'dAddress'", TextView.class);
    target.dCtdName = Utils.findRequiredViewAsType(source, R.id.d_ctd_name, "field 'dCtdName'", TextView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.ctdImg = Utils.findRequiredViewAsType(source, R.id.ctd_img, "field 'ctdImg'", ImageView.class);
    target.dOrderNumber = Utils.findRequiredViewAsType(source, R.id.d_order_number, "field 'dOrderNumber'", TextView.class);
    target.dOrderTime = Utils.findRequiredViewAsType(source, R.id.d_order_time, "field 'dOrderTime'", TextView.class);
    target.dOrderPay = Utils.findRequiredViewAsType(source, R.id.d_order_pay, "field 'dOrderPay'", TextView.class);
    target.dOrderSend = Utils.findRequiredViewAsType(source, R.id.d_order_send, "field 'dOrderSend'", TextView.class);
    target.dOrderFa = Utils.findRequiredViewAsType(source, R.id.d_order_fa, "field 'dOrderFa'", TextView.class);
    target.dOrderAll = Utils.findRequiredViewAsType(source, R.id.d_order_all, "field 'dOrderAll'", TextView.class);
    target.dOrderCash = Utils.findRequiredViewAsType(source, R.id.d_order_cash, "field 'dOrderCash'", TextView.class);
    target.dOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.d_order_all_money, "field 'dOrderAllMoney'", TextView.class);
    target.detailF = Utils.findRequiredViewAsType(source, R.id.detail_f, "field 'detailF'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call fails loudly instead of doing nothing, so each binder must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binder drops its activity reference even if
    // the steps below are changed.
    this.target = null;

    // Nulling the fields lets the activity's views be released. Any activity code that reads these
    // fields after unbind gets null and must check for it.
    target.dStatus = null;
    target.dExpress = null;
    target.ivRight = null;
    target.rlWuliu = null;
    target.dContent = null;
    target.dCtd = null;
    target.dContact = null;
    target.dContactPhone = null;
    target.dAddress = null;
    target.dCtdName = null;
    target.orderName = null;
    target.ctdImg = null;
    target.dOrderNumber = null;
    target.dOrderTime = null;
    target.dOrderPay = null;
    target.dOrderSend = null;
    target.dOrderFa = null;
    target.dOrderAll = null;
    target.dOrderCash = null;
    target.dOrderAllMoney = null;
    target.detailF = null;
    target.btn = null;
    target.btnLeft = null;
    target.rlCancel = null;
    target.rlProduct = null;
  }
}
