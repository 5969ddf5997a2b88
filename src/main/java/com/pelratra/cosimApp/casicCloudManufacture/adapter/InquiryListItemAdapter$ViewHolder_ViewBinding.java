/*
 * Connects the twelve views of an InquiryListItemAdapter row to the holder's fields by id, and
 * releases them again in unbind. The adapter's ViewHolder constructor starts the lookup through
 * ButterKnife.bind. The adapter then fills the text views and btnBack when each row is drawn.
 * unbind clears the holder's references once and rejects a second call.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class InquiryListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind.
   */
  private InquiryListItemAdapter.ViewHolder target;

  public InquiryListItemAdapter$ViewHolder_ViewBinding(InquiryListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different class than the one named, makes
    // findRequiredViewAsType throw IllegalStateException naming the field from the quoted string.
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
    target.productClass = Utils.findRequiredViewAsType(source, R.id.product_class, "field 'productClass'", TextView.class);
    target.productGiveTime = Utils.findRequiredViewAsType(source, R.id.product_give_time, "field 'productGiveTime'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
    target.productAll = Utils.findRequiredViewAsType(source, R.id.product_all, "field 'productAll'", TextView.class);
    target.companyNumber = Utils.findRequiredViewAsType(source, R.id.company_number, "field 'companyNumber'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // btnQuote and btnBack are bound as TextView, so the layout may hold any TextView subclass, a
    // Button for instance, at those ids.
    target.btnQuote = Utils.findRequiredViewAsType(source, R.id.btn_quote, "field 'btnQuote'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InquiryListItemAdapter.ViewHolder target = this.target;
    // target is nulled below, before the fields are cleared, so only the first unbind passes this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTitle = null;
    target.productCode = null;
    target.productClass = null;
    target.productGiveTime = null;
    target.productPrice = null;
    target.productNumber = null;
    target.productAll = null;
    target.companyNumber = null;
    target.llLayout = null;
    target.btnQuote = null;
    target.btnBack = null;
    target.rlLayout = null;
  }
}
