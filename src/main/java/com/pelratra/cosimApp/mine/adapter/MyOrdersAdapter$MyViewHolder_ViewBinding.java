/*
 * Fills the six views of an order row into its holder: order number, time, app image, app name,
 * quantity and price. It clears them on unbind. The target field doubles as the bound flag,
 * non-null after construction and null after unbind.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MyOrdersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyOrdersAdapter.MyViewHolder target;

  public MyOrdersAdapter$MyViewHolder_ViewBinding(MyOrdersAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every view is required. If an id is missing from the row layout, or its view has another
    // type, construction fails instead of leaving a null field.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.imgApp = Utils.findRequiredViewAsType(source, R.id.img_app, "field 'imgApp'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local before the field is nulled, so its views can still be cleared
    // after the flag is reset.
    MyOrdersAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.orderTime = null;
    target.imgApp = null;
    target.appName = null;
    target.orderNumber = null;
    target.orderPrice = null;
  }
}
