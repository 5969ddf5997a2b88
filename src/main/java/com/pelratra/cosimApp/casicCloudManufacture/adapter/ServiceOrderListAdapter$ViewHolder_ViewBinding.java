/*
 * Connects the nine TextView fields of ServiceOrderListAdapter.ViewHolder to views in an inflated
 * order row, and clears them on unbind. ButterKnife.bind in the holder's constructor reaches this
 * class by its binary name. The constructor does all the lookups, and unbind may then be called
 * exactly once.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ServiceOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the only record that the bindings were cleared.
   */
  private ServiceOrderListAdapter.ViewHolder target;

  public ServiceOrderListAdapter$ViewHolder_ViewBinding(ServiceOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws if the id is missing under source or is not a TextView, with the quoted
    // field name in the message.
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.tvRequestStatus = Utils.findRequiredViewAsType(source, R.id.tv_request_status, "field 'tvRequestStatus'", TextView.class);
    target.tvSupplierStatus = Utils.findRequiredViewAsType(source, R.id.tv_supplier_status, "field 'tvSupplierStatus'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPayAll = Utils.findRequiredViewAsType(source, R.id.tv_pay_all, "field 'tvPayAll'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvSomeone = Utils.findRequiredViewAsType(source, R.id.tv_someone, "field 'tvSomeone'", TextView.class);
    target.tvMakeOrder = Utils.findRequiredViewAsType(source, R.id.tv_make_order, "field 'tvMakeOrder'", TextView.class);
    target.tvQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tvQuote'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderListAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderNumber = null;
    target.tvRequestStatus = null;
    target.tvSupplierStatus = null;
    target.tvSupplierName = null;
    target.tvPayAll = null;
    target.tvRemark = null;
    target.tvSomeone = null;
    target.tvMakeOrder = null;
    target.tvQuote = null;

    this.target = null;
  }
}
