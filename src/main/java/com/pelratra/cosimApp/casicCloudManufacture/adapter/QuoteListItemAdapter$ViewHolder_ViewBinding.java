/*
 * Connects the eleven views of a quote row to a QuoteListItemAdapter.ViewHolder and disconnects
 * them again. The constructor looks up every id inside source, casts each view to TextView or
 * LinearLayout, and writes it into the matching holder field. unbind clears the stored target
 * before nulling the fields, so calling it twice throws IllegalStateException.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class QuoteListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuoteListItemAdapter.ViewHolder target;

  public QuoteListItemAdapter$ViewHolder_ViewBinding(QuoteListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the layout lacks the id or holds a different view type there, and
    // the message names the field. btnBack and btnGood are bound as TextView, so the layout may
    // use any TextView subclass for them.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
    target.productAllForward = Utils.findRequiredViewAsType(source, R.id.product_all_forward, "field 'productAllForward'", TextView.class);
    target.productAll = Utils.findRequiredViewAsType(source, R.id.product_all, "field 'productAll'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.btnGood = Utils.findRequiredViewAsType(source, R.id.btn_good, "field 'btnGood'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuoteListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes this binder single-use. The holder fields are nulled
    // afterwards so the holder keeps no views.
    this.target = null;

    target.productName = null;
    target.productTitle = null;
    target.productCode = null;
    target.productPrice = null;
    target.productNumber = null;
    target.productAllForward = null;
    target.productAll = null;
    target.llLayout = null;
    target.btnBack = null;
    target.btnGood = null;
    target.rlLayout = null;
  }
}
