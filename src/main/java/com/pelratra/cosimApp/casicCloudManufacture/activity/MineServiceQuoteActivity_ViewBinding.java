/*
 * Binds MineServiceQuoteActivity's nineteen form fields to their views and releases them again.
 * The constructors resolve each id under a root view and write the result straight into the
 * activity's package-visible fields. unbind nulls the same fields once and throws on a repeat
 * call.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MineServiceQuoteActivity_ViewBinding implements Unbinder {
  private MineServiceQuoteActivity target;

  /**
   * Uses the decor view as the root, so the lookups cover the activity's entire window and need
   * its content view in place.
   */
  public MineServiceQuoteActivity_ViewBinding(MineServiceQuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order. The first id that is missing under source, or bound to a
   * view of another class, throws and leaves the remaining fields unassigned.
   */
  public MineServiceQuoteActivity_ViewBinding(MineServiceQuoteActivity target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", EditText.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.danNoTax = Utils.findRequiredViewAsType(source, R.id.dan_no_tax, "field 'danNoTax'", EditText.class);
    target.danTax = Utils.findRequiredViewAsType(source, R.id.dan_tax, "field 'danTax'", EditText.class);
    // quoteTime and giveTime are requested as TextView rather than EditText, so the layout may use
    // any TextView subclass for them.
    target.quoteTime = Utils.findRequiredViewAsType(source, R.id.quote_time, "field 'quoteTime'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.giveTime = Utils.findRequiredViewAsType(source, R.id.give_time, "field 'giveTime'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.quoteCompany = Utils.findRequiredViewAsType(source, R.id.quote_company, "field 'quoteCompany'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.fixedPhone = Utils.findRequiredViewAsType(source, R.id.fixed_phone, "field 'fixedPhone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", EditText.class);
    target.quotePriceNumber = Utils.findRequiredViewAsType(source, R.id.quote_price_number, "field 'quotePriceNumber'", EditText.class);
    target.quoteExplanation = Utils.findRequiredViewAsType(source, R.id.quote_explanation, "field 'quoteExplanation'", TextView.class);
    target.quoteExplanationEdt = Utils.findRequiredViewAsType(source, R.id.quote_explanation_edt, "field 'quoteExplanationEdt'", EditText.class);
    // btnSubmit is only assigned here; this binding attaches no click listener.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    MineServiceQuoteActivity target = this.target;
    // A null target means this binding was already released, so the second unbind throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same nineteen fields the constructor set, so the activity stops holding its views
    // once unbound.
    target.productName = null;
    target.orderNumber = null;
    target.number = null;
    target.danNoTax = null;
    target.danTax = null;
    target.quoteTime = null;
    target.ivRight = null;
    target.giveTime = null;
    target.ivRight2 = null;
    target.quoteCompany = null;
    target.contact = null;
    target.mobile = null;
    target.fixedPhone = null;
    target.address = null;
    target.fax = null;
    target.quotePriceNumber = null;
    target.quoteExplanation = null;
    target.quoteExplanationEdt = null;
    target.btnSubmit = null;
  }
}
