/*
 * Assigns the 23 view fields of CommonOrderDetailsActivity by id under a root view, and sets them
 * all back to null in unbind. The binding keeps the activity reference between those two calls,
 * and unbind is allowed only once. getData and the click handlers in the activity rely on these
 * fields being assigned before they run.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CommonOrderDetailsActivity_ViewBinding implements Unbinder {
  private CommonOrderDetailsActivity target;

  /**
   * The one-argument form searches the whole window through its decor view, which exists only
   * after the content view is set.
   */
  public CommonOrderDetailsActivity_ViewBinding(CommonOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once, naming the
   * field in quotes. The first missing view stops the remaining assignments.
   */
  public CommonOrderDetailsActivity_ViewBinding(CommonOrderDetailsActivity target, View source) {
    this.target = target;

    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.qualityStyle = Utils.findRequiredViewAsType(source, R.id.quality_style, "field 'qualityStyle'", TextView.class);
    target.payStyle = Utils.findRequiredViewAsType(source, R.id.pay_style, "field 'payStyle'", TextView.class);
    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'invoiceType'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    target.freightSuppliers = Utils.findRequiredViewAsType(source, R.id.freight_suppliers, "field 'freightSuppliers'", TextView.class);
    target.takeDelivery = Utils.findRequiredViewAsType(source, R.id.take_delivery, "field 'takeDelivery'", TextView.class);
    target.shippingAddress = Utils.findRequiredViewAsType(source, R.id.shipping_address, "field 'shippingAddress'", TextView.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.post, "field 'post'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.fixedPhone = Utils.findRequiredViewAsType(source, R.id.fixed_phone, "field 'fixedPhone'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    // The id is written in camelCase in the layout resources, unlike the snake_case ids around it,
    // and must be kept that way for this lookup.
    target.supplyStatus = Utils.findRequiredViewAsType(source, R.id.supplyStatus, "field 'supplyStatus'", TextView.class);
    target.supplier = Utils.findRequiredViewAsType(source, R.id.supplier, "field 'supplier'", TextView.class);
    target.allNumber = Utils.findRequiredViewAsType(source, R.id.all_number, "field 'allNumber'", TextView.class);
    target.priceAll = Utils.findRequiredViewAsType(source, R.id.price_all, "field 'priceAll'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    // The field onlyprice maps to the only_price id, so renaming either side needs both updated.
    target.onlyprice = Utils.findRequiredViewAsType(source, R.id.only_price, "field 'onlyprice'", TextView.class);
    // The same btn_ensure id is tested in the activity's onClick(View), so the button's id must
    // stay as it is.
    target.btnEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy, rejecting null and clearing the stored reference before the fields
    // makes a repeated unbind throw IllegalStateException.
    CommonOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that still runs, such as a late getData response, finds
    // these fields null.
    target.orderNumber = null;
    target.qualityStyle = null;
    target.payStyle = null;
    target.invoiceType = null;
    target.tax = null;
    target.freightSuppliers = null;
    target.takeDelivery = null;
    target.shippingAddress = null;
    target.post = null;
    target.contact = null;
    target.mobile = null;
    target.fixedPhone = null;
    target.email = null;
    target.remark = null;
    target.buy = null;
    target.supplyStatus = null;
    target.supplier = null;
    target.allNumber = null;
    target.priceAll = null;
    target.createTime = null;
    target.deliveryTime = null;
    target.onlyprice = null;
    target.btnEnsure = null;
  }
}
