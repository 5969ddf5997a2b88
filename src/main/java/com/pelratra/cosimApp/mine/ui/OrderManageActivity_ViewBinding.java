/*
 * Links OrderManageActivity's annotated view fields to views in a layout and clears them again.
 * The constructor looks up each id in the source view and casts it to the field's type, then
 * assigns it straight into the activity. unbind drops the activity reference and nulls every
 * field, so it works once per binding object.
 */
package com.pelratra.cosimApp.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class OrderManageActivity_ViewBinding implements Unbinder {
  private OrderManageActivity target;

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, makes this lookup fail; the quoted text
    // names the field in that error.
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.statusRight = Utils.findRequiredViewAsType(source, R.id.status_right, "field 'statusRight'", ImageView.class);
    target.layoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_order_status, "field 'layoutOrderStatus'", RelativeLayout.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.timeRight = Utils.findRequiredViewAsType(source, R.id.time_right, "field 'timeRight'", ImageView.class);
    target.layoutOrderTime = Utils.findRequiredViewAsType(source, R.id.layout_order_time, "field 'layoutOrderTime'", RelativeLayout.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'layoutOrder'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageActivity target = this.target;
    // A second unbind call reaches this check after the first has cleared target, and throws
    // rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.orderStatus = null;
    target.statusRight = null;
    target.layoutOrderStatus = null;
    target.orderTime = null;
    target.timeRight = null;
    target.layoutOrderTime = null;
    target.layoutOrder = null;
    target.fragmentContent = null;
  }
}
