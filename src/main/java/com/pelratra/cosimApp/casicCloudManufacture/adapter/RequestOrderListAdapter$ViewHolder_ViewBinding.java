/*
 * Binds the nine text views of a service order row to a RequestOrderListAdapter.ViewHolder and
 * releases them. The constructor resolves each id within source and assigns the view to the
 * matching holder field. unbind nulls its own target reference before clearing the fields, so a
 * repeated unbind throws IllegalStateException rather than clearing twice.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class RequestOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RequestOrderListAdapter.ViewHolder target;

  public RequestOrderListAdapter$ViewHolder_ViewBinding(RequestOrderListAdapter.ViewHolder target,
                                                     View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes findRequiredViewAsType throw with the
    // field name in the message, so the layout and the holder must change together.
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
    RequestOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binder holds nothing and cannot be reused.
    this.target = null;

    target.orderNumber = null;
    target.tvRequestStatus = null;
    target.tvSupplierStatus = null;
    target.tvSupplierName = null;
    target.tvPayAll = null;
    target.tvRemark = null;
    target.tvSomeone = null;
    target.tvMakeOrder = null;
    target.tvQuote = null;
  }
}
