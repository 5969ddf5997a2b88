/*
 * Connects the view fields of an AppOrderDetails2Activity to views in its inflated layout and
 * later releases them. The constructor looks up each of fifteen ids under a root view through
 * ButterKnife's Utils and stores the typed result in the matching activity field. unbind then
 * clears those fields and its own reference, after which a second unbind fails.
 */
package com.pelratra.cosimApp.home.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AppOrderDetails2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private AppOrderDetails2Activity target;

  public AppOrderDetails2Activity_ViewBinding(AppOrderDetails2Activity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity before this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AppOrderDetails2Activity_ViewBinding(AppOrderDetails2Activity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field through the quoted description,
    // when the id is missing under source or the view found is not of the given class.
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
    target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppOrderDetails2Activity target = this.target;
    // Clearing target before the fields means any later unbind call throws here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.llServer = null;
  }
}
