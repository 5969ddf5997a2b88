/*
 * Connects a MallMineQuoteListAdapter row holder to the views of one inflated row. The constructor
 * looks up each view by id and stores it in the matching holder field, and unbind later releases
 * all ten references. ButterKnife.bind in the holder's constructor creates this object. unbind may
 * run once; after that the holder fields are null.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallMineQuoteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallMineQuoteListAdapter.ViewHolder target;

  /**
   * Every lookup is required. If the row layout lacks an id, or the view there is not the
   * requested type, ButterKnife throws, and the quoted field name appears in the message.
   */
  public MallMineQuoteListAdapter$ViewHolder_ViewBinding(MallMineQuoteListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvInquiryNumberF = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_number_f, "field 'tvInquiryNumberF'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
    target.inquiryDate = Utils.findRequiredViewAsType(source, R.id.inquiry_date, "field 'inquiryDate'", TextView.class);
    target.overDate = Utils.findRequiredViewAsType(source, R.id.over_date, "field 'overDate'", TextView.class);
    target.quoteStatus = Utils.findRequiredViewAsType(source, R.id.quote_status, "field 'quoteStatus'", TextView.class);
    target.inquiryStatus = Utils.findRequiredViewAsType(source, R.id.inquiry_status, "field 'inquiryStatus'", TextView.class);
    target.tvQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tvQuote'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlLayoutQuote = Utils.findRequiredViewAsType(source, R.id.rl_layout_quote, "field 'rlLayoutQuote'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallMineQuoteListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps the row's views reachable.
    target.tvInquiryNumberF = null;
    target.companyName = null;
    target.theme = null;
    target.inquiryDate = null;
    target.overDate = null;
    target.quoteStatus = null;
    target.inquiryStatus = null;
    target.tvQuote = null;
    target.rlLayout = null;
    target.rlLayoutQuote = null;
  }
}
