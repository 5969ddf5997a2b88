/*
 * Connects each view field of CreateOrderActivity to the view with the matching id, mirroring its
 * @BindView annotations, and clears the fields again on unbind. The constructors look every view
 * up once. unbind nulls the fields and the target reference, so a second call throws. Description
 * strings such as "field 'businessName'" only label the field in the error that
 * findRequiredViewAsType raises when a view is missing or of another type.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private CreateOrderActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs; otherwise the required lookups fail.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view not of the given class stops binding with an
   * exception and leaves the later fields unset.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    this.target = target;

    // The classes here must match the field declarations in the activity; changing a field's type
    // there needs the same change here.
    target.businessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'businessName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.qualityTest = Utils.findRequiredViewAsType(source, R.id.quality_test, "field 'qualityTest'", TextView.class);
    target.ivSortRight = Utils.findRequiredViewAsType(source, R.id.iv_sort_right, "field 'ivSortRight'", ImageView.class);
    target.llQualityTest = Utils.findRequiredViewAsType(source, R.id.ll_quality_test, "field 'llQualityTest'", RelativeLayout.class);
    target.llGiveDate = Utils.findRequiredViewAsType(source, R.id.ll_give_date, "field 'llGiveDate'", RelativeLayout.class);
    target.payStyle = Utils.findRequiredViewAsType(source, R.id.pay_style, "field 'payStyle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", RelativeLayout.class);
    target.tvRequestType = Utils.findRequiredViewAsType(source, R.id.tv_request_type, "field 'tvRequestType'", TextView.class);
    target.tvRequestTypeEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_type_edt, "field 'tvRequestTypeEdt'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.llFaType = Utils.findRequiredViewAsType(source, R.id.ll_fa_type, "field 'llFaType'", RelativeLayout.class);
    target.takeDeliveryUnit = Utils.findRequiredViewAsType(source, R.id.take_delivery_unit, "field 'takeDeliveryUnit'", EditText.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", EditText.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", EditText.class);
    target.contactFixPhone = Utils.findRequiredViewAsType(source, R.id.contact_fix_phone, "field 'contactFixPhone'", EditText.class);
    // Fills email from the view with id post_code, matching the @BindView on that field;
    // postalCode is bound separately below from postal_code.
    target.email = Utils.findRequiredViewAsType(source, R.id.post_code, "field 'email'", EditText.class);
    target.takeDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.take_delivery_address, "field 'takeDeliveryAddress'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.quoteProductName = Utils.findRequiredViewAsType(source, R.id.quote_product_name, "field 'quoteProductName'", TextView.class);
    target.quoteProductCode = Utils.findRequiredViewAsType(source, R.id.quote_product_code, "field 'quoteProductCode'", TextView.class);
    target.quoteGoodNumber = Utils.findRequiredViewAsType(source, R.id.quote_good_number, "field 'quoteGoodNumber'", TextView.class);
    target.quoteUnit = Utils.findRequiredViewAsType(source, R.id.quote_unit, "field 'quoteUnit'", TextView.class);
    target.quoteProductMoneyUnit = Utils.findRequiredViewAsType(source, R.id.quote_product_money_unit, "field 'quoteProductMoneyUnit'", TextView.class);
    target.quoteSmallAll = Utils.findRequiredViewAsType(source, R.id.quote_small_all, "field 'quoteSmallAll'", TextView.class);
    target.quoteGiveDate = Utils.findRequiredViewAsType(source, R.id.quote_give_date, "field 'quoteGiveDate'", TextView.class);
    target.btnEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    target.postStyle = Utils.findRequiredViewAsType(source, R.id.post_style, "field 'postStyle'", TextView.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'llPost'", RelativeLayout.class);
    target.ivStRight = Utils.findRequiredViewAsType(source, R.id.iv_st_right, "field 'ivStRight'", ImageView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", RelativeLayout.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCode'", EditText.class);
    target.lltax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'lltax'", RelativeLayout.class);
    target.llreceiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'llreceiver'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, then nulls the field. The clearing below still reaches
    // the activity, while any later unbind sees null and throws.
    CreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the views can be collected once the layout goes away; the
    // activity must not use these fields after unbind.
    target.businessName = null;
    target.orderNumber = null;
    target.qualityTest = null;
    target.ivSortRight = null;
    target.llQualityTest = null;
    target.llGiveDate = null;
    target.payStyle = null;
    target.ivRight = null;
    target.llPayStyle = null;
    target.tvRequestType = null;
    target.tvRequestTypeEdt = null;
    target.ivRight2 = null;
    target.llFaType = null;
    target.takeDeliveryUnit = null;
    target.contactName = null;
    target.contactPhone = null;
    target.contactFixPhone = null;
    target.email = null;
    target.takeDeliveryAddress = null;
    target.remark = null;
    target.quoteProductName = null;
    target.quoteProductCode = null;
    target.quoteGoodNumber = null;
    target.quoteUnit = null;
    target.quoteProductMoneyUnit = null;
    target.quoteSmallAll = null;
    target.quoteGiveDate = null;
    target.btnEnsure = null;
    target.postStyle = null;
    target.llPost = null;
    target.ivStRight = null;
    target.payTime = null;
    target.llPayTime = null;
    target.tax = null;
    target.tv = null;
    target.postalCode = null;
    target.lltax = null;
    target.llreceiver = null;
  }
}
