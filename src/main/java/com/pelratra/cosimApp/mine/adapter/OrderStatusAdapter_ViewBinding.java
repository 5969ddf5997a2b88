/*
 * Looks up a title text view and a check image in the source view and stores them directly on the
 * OrderStatusAdapter's own fields, clearing them on unbind. Unbinding twice throws, because the
 * first call sets target to null.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class OrderStatusAdapter_ViewBinding implements Unbinder {
  private OrderStatusAdapter target;

  public OrderStatusAdapter_ViewBinding(OrderStatusAdapter target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.imgYes = Utils.findRequiredViewAsType(source, R.id.img_yes, "field 'imgYes'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderStatusAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.imgYes = null;
  }
}
