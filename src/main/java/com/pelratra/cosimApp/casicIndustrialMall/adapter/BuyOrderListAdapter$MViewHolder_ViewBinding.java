/*
 * Looks up each view of an order row's holder in the inflated row and stores it in the holder's
 * fields, and on unbind sets those fields back to null. Every lookup goes through ButterKnife's
 * required lookup by layout id and expected type, so a row layout missing one of these ids fails
 * when the holder is created instead of leaving a null field.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class BuyOrderListAdapter$MViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor; unbind sets it to null.
   */
  private BuyOrderListAdapter.MViewHolder target;

  @UiThread
  public BuyOrderListAdapter$MViewHolder_ViewBinding(BuyOrderListAdapter.MViewHolder target,
      View source) {
    this.target = target;

    target.ctdName = Utils.findRequiredViewAsType(source, R.id.ctd_name, "field 'ctdName'", TextView.class);
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.ctdImg = Utils.findRequiredViewAsType(source, R.id.ctd_img, "field 'ctdImg'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.OrderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'OrderName'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyOrderListAdapter.MViewHolder target = this.target;
    // A second unbind throws, because the first one clears target before nulling the holder's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctdName = null;
    target.orderContent = null;
    target.orderStatus = null;
    target.ctdImg = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvFirst = null;
    target.OrderName = null;
  }
}
