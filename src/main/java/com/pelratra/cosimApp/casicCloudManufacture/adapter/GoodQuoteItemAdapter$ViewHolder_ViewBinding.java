/*
 * Connects GoodQuoteItemAdapter.ViewHolder to the twelve views of a quoted-product row: eight text
 * fields, two text views that the adapter gives click listeners, and two container layouts. The
 * constructor runs once per inflated row, when the holder calls ButterKnife.bind. unbind releases
 * every reference and works only once.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class GoodQuoteItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodQuoteItemAdapter.ViewHolder target;

  @UiThread
  public GoodQuoteItemAdapter$ViewHolder_ViewBinding(GoodQuoteItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws, quoting the field name, if the view is missing
    // or is not of the requested class. A layout change therefore fails at bind time rather than
    // later as a NullPointerException.
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
    target.productClass = Utils.findRequiredViewAsType(source, R.id.product_class, "field 'productClass'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
    target.productAll = Utils.findRequiredViewAsType(source, R.id.product_all, "field 'productAll'", TextView.class);
    target.companyNumber = Utils.findRequiredViewAsType(source, R.id.company_number, "field 'companyNumber'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // btnQuote and btnBack are plain TextViews; GoodQuoteItemAdapter attaches their click
    // handling.
    target.btnQuote = Utils.findRequiredViewAsType(source, R.id.btn_quote, "field 'btnQuote'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodQuoteItemAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and throwing makes a double release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set back to null so the holder keeps no views from the released row.
    target.productTitle = null;
    target.productName = null;
    target.productCode = null;
    target.productClass = null;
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
