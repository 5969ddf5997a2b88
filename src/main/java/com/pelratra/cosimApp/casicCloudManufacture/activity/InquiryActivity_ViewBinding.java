/*
 * Connects InquiryActivity's view fields to the views of its layout with ButterKnife, and later
 * disconnects them. A constructor looks up each resource id under a root view and writes the
 * result straight into the activity's package-visible field. unbind clears every field it set and
 * can run only once for each binding object. The order is construct, use, then unbind: the fields
 * are null before binding and null again after unbinding.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class InquiryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind resets it to null, which is how a
   * second unbind call is detected.
   */
  private InquiryActivity target;

  /**
   * Binds against the activity's whole window by using its decor view as the search root. Every id
   * must exist somewhere in the window's view tree, so the content view has to be in place already
   * or the required lookups fail.
   */
  public InquiryActivity_ViewBinding(InquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and assigns it to the matching field. The calls run in sequence,
   * so the first missing or mismatched view throws and leaves the later fields unset.
   */
  public InquiryActivity_ViewBinding(InquiryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the given class; the quoted field name only appears in that error. The class argument also
    // fixes the static type being assigned, so changing a field's type in the activity means
    // changing it here too.
    target.tvInquiryThemeForward = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_theme_forward, "field 'tvInquiryThemeForward'", TextView.class);
    target.tvInquiryThemeHint = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_theme_hint, "field 'tvInquiryThemeHint'", TextView.class);
    target.edtInquiryTheme = Utils.findRequiredViewAsType(source, R.id.edt_inquiry_theme, "field 'edtInquiryTheme'", TextView.class);
    target.tvInquiryDate = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_date, "field 'tvInquiryDate'", TextView.class);
    target.tvInquiryDateEdt = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_date_edt, "field 'tvInquiryDateEdt'", TextView.class);
    // Row containers are requested as RelativeLayout, so the layout must use that class or a
    // subclass for these ids, or binding fails at runtime.
    target.llInquiryDate = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_date, "field 'llInquiryDate'", RelativeLayout.class);
    target.tvInquiryPlanForward = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_plan_forward, "field 'tvInquiryPlanForward'", TextView.class);
    target.tvInquiryPlanHint = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_plan_hint, "field 'tvInquiryPlanHint'", TextView.class);
    // These inputs are requested as EditText, so replacing one in the layout with a plain TextView
    // makes this lookup throw.
    target.edtInquiryPlan = Utils.findRequiredViewAsType(source, R.id.edt_inquiry_plan, "field 'edtInquiryPlan'", EditText.class);
    target.tvInquiryContact = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_contact, "field 'tvInquiryContact'", TextView.class);
    target.edtInquiryContact = Utils.findRequiredViewAsType(source, R.id.edt_inquiry_contact, "field 'edtInquiryContact'", EditText.class);
    target.llInquiryContact = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_contact, "field 'llInquiryContact'", RelativeLayout.class);
    target.tvInquiryDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_delivery_date, "field 'tvInquiryDeliveryDate'", TextView.class);
    target.tvInquiryDeliveryDateEdt = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_delivery_date_edt, "field 'tvInquiryDeliveryDateEdt'", TextView.class);
    target.llInquiryDeliveryDate = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_delivery_date, "field 'llInquiryDeliveryDate'", RelativeLayout.class);
    target.tvInquiryEmail = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_email, "field 'tvInquiryEmail'", TextView.class);
    target.edtInquiryEmail = Utils.findRequiredViewAsType(source, R.id.edt_inquiry_email, "field 'edtInquiryEmail'", EditText.class);
    target.llInquiryEmail = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_email, "field 'llInquiryEmail'", RelativeLayout.class);
    target.tvInquiryPay = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_pay, "field 'tvInquiryPay'", TextView.class);
    target.tvInquiryPayMust = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_pay_must, "field 'tvInquiryPayMust'", TextView.class);
    target.tvInquiryPayEdt = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_pay_edt, "field 'tvInquiryPayEdt'", TextView.class);
    target.llInquiryPay = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_pay, "field 'llInquiryPay'", RelativeLayout.class);
    target.tvInquiryFreightSuppliers = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_freight_suppliers, "field 'tvInquiryFreightSuppliers'", TextView.class);
    target.tvInquiryFreightSuppliersMust = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_freight_suppliers_must, "field 'tvInquiryFreightSuppliersMust'", TextView.class);
    target.tvInquiryFreightSuppliersEdt = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_freight_suppliers_edt, "field 'tvInquiryFreightSuppliersEdt'", TextView.class);
    target.llInquiryFreightSuppliers = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_freight_suppliers, "field 'llInquiryFreightSuppliers'", RelativeLayout.class);
    target.tvInquiryInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_invoice_type, "field 'tvInquiryInvoiceType'", TextView.class);
    target.tvInquiryInvoiceTypeMust = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_invoice_type_must, "field 'tvInquiryInvoiceTypeMust'", TextView.class);
    target.tvInquiryInvoiceTypesEdt = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_invoice_types_edt, "field 'tvInquiryInvoiceTypesEdt'", TextView.class);
    target.llInquiryInvoiceType = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_invoice_type, "field 'llInquiryInvoiceType'", RelativeLayout.class);
    target.tvInquiryShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_shipping_address, "field 'tvInquiryShippingAddress'", TextView.class);
    target.edtInquiryShippingAddress = Utils.findRequiredViewAsType(source, R.id.edt_inquiry_shipping_address, "field 'edtInquiryShippingAddress'", EditText.class);
    target.llInquiryShippingAddress = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_shipping_address, "field 'llInquiryShippingAddress'", RelativeLayout.class);
    // No listener is attached here; this binding only assigns the commit row to its field.
    target.rlLayoutInquiryCommit = Utils.findRequiredViewAsType(source, R.id.rl_layout_inquiry_commit, "field 'rlLayoutInquiryCommit'", RelativeLayout.class);
    // dealMethod and llInquiryDeal are bound last, so they are the first fields left null if an
    // earlier lookup throws.
    target.dealMethod = Utils.findRequiredViewAsType(source, R.id.deal_method, "field 'dealMethod'", TextView.class);
    target.llInquiryDeal = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_deal, "field 'llInquiryDeal'", RelativeLayout.class);
  }

  /**
   * Drops the activity's view references so the views are no longer reachable through the
   * activity. Call it at most once.
   */
  @Override
  public void unbind() {
    InquiryActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as released, through the local copy, before the view fields are
    // nulled, so any later unbind hits the check above.
    this.target = null;

    // Each field set by the constructor is set back to null, one for one. A field added to the
    // constructor must be cleared here as well.
    target.tvInquiryThemeForward = null;
    target.tvInquiryThemeHint = null;
    target.edtInquiryTheme = null;
    target.tvInquiryDate = null;
    target.tvInquiryDateEdt = null;
    target.llInquiryDate = null;
    target.tvInquiryPlanForward = null;
    target.tvInquiryPlanHint = null;
    target.edtInquiryPlan = null;
    target.tvInquiryContact = null;
    target.edtInquiryContact = null;
    target.llInquiryContact = null;
    target.tvInquiryDeliveryDate = null;
    target.tvInquiryDeliveryDateEdt = null;
    target.llInquiryDeliveryDate = null;
    target.tvInquiryEmail = null;
    target.edtInquiryEmail = null;
    target.llInquiryEmail = null;
    target.tvInquiryPay = null;
    target.tvInquiryPayMust = null;
    target.tvInquiryPayEdt = null;
    target.llInquiryPay = null;
    target.tvInquiryFreightSuppliers = null;
    target.tvInquiryFreightSuppliersMust = null;
    target.tvInquiryFreightSuppliersEdt = null;
    target.llInquiryFreightSuppliers = null;
    target.tvInquiryInvoiceType = null;
    target.tvInquiryInvoiceTypeMust = null;
    target.tvInquiryInvoiceTypesEdt = null;
    target.llInquiryInvoiceType = null;
    target.tvInquiryShippingAddress = null;
    target.edtInquiryShippingAddress = null;
    target.llInquiryShippingAddress = null;
    target.rlLayoutInquiryCommit = null;
    target.dealMethod = null;
    target.llInquiryDeal = null;
  }
}
