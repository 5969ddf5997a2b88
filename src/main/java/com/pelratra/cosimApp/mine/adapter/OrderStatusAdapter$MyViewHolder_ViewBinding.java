/*
 * Binds the title text and selection-check image of an order-status row into its holder, and nulls
 * them on unbind. After the first unbind the target is null, so any further call throws
 * IllegalStateException.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class OrderStatusAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderStatusAdapter.MyViewHolder target;

  public OrderStatusAdapter$MyViewHolder_ViewBinding(OrderStatusAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the row layout with these types, or construction fails.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.imgYes = Utils.findRequiredViewAsType(source, R.id.img_yes, "field 'imgYes'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderStatusAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.imgYes = null;
  }
}
