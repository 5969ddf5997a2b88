/*
 * Looks up the eight views of a sale-order row by id inside the source view and stores each in the
 * matching field of the holder. Each lookup fails at once if the view is missing or has the wrong
 * type. unbind hands back the holder once and clears those fields.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SaleOrderListAdapter$MViewHolder_ViewBinding implements Unbinder {
  private SaleOrderListAdapter.MViewHolder target;

  public SaleOrderListAdapter$MViewHolder_ViewBinding(SaleOrderListAdapter.MViewHolder target,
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
    SaleOrderListAdapter.MViewHolder target = this.target;
    // Guards against unbinding twice: target is nulled on the first call, so a second call throws
    // instead of quietly doing nothing.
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
