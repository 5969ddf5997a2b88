/*
 * Looks up the order-details screen's views by resource id, stores them in the activity's fields,
 * and clears those fields again on unbind, implementing butterknife's Unbinder. The one-argument
 * constructor searches the activity's whole window, while the two-argument one searches any given
 * root view. Binding must happen after the activity's layout has been set, because every lookup is
 * required and fails otherwise. The binding holds the activity until unbind runs, and unbind may
 * run only once.
 */
package com.pelratra.cosimApp.home.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class OrderMangeAppOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private OrderMangeAppOrderDetailsActivity target;

    public OrderMangeAppOrderDetailsActivity_ViewBinding(OrderMangeAppOrderDetailsActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public OrderMangeAppOrderDetailsActivity_ViewBinding(OrderMangeAppOrderDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the searched tree or the view is
        // not the stated class; the quoted field name goes into that error message.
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
        OrderMangeAppOrderDetailsActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views, so they are not used
        // after the binding ends.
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
