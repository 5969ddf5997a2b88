/*
 * Connects the fourteen view fields of an AppOrderDetailsActivity to views in its inflated layout
 * and releases them again. The constructor resolves each id under a root view and assigns the
 * typed view to the field. unbind nulls the stored activity first and then every bound field, so
 * calling it twice throws.
 */
package com.pelratra.cosimApp.home.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AppOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as cleared.
   */
  private AppOrderDetailsActivity target;

  public AppOrderDetailsActivity_ViewBinding(AppOrderDetailsActivity target) {
    // Searches from the window's decor view, which only holds these ids after the activity has set
    // its content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AppOrderDetailsActivity_ViewBinding(AppOrderDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException, whose
    // message uses the quoted field description. AppOrderDetailsActivity's layout must therefore
    // provide all fourteen ids with these types.
    target.topTip = Utils.findRequiredViewAsType(source, R.id.top_tip, "field 'topTip'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    target.layoutPay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layoutPay'", LinearLayout.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.orderAppName = Utils.findRequiredViewAsType(source, R.id.order_app_name, "field 'orderAppName'", TextView.class);
    target.orderVersion = Utils.findRequiredViewAsType(source, R.id.order_version, "field 'orderVersion'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    target.orderServerName = Utils.findRequiredViewAsType(source, R.id.order_server_name, "field 'orderServerName'", TextView.class);
    target.orderMobile = Utils.findRequiredViewAsType(source, R.id.order_mobile, "field 'orderMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    AppOrderDetailsActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields read as null until a new binding is made.
    target.topTip = null;
    target.tvCancelOrder = null;
    target.tvGoPay = null;
    target.layoutPay = null;
    target.orderId = null;
    target.orderTime = null;
    target.orderStatus = null;
    target.orderMoney = null;
    target.orderAppName = null;
    target.orderVersion = null;
    target.orderNumber = null;
    target.orderRemark = null;
    target.orderServerName = null;
    target.orderMobile = null;
  }
}
