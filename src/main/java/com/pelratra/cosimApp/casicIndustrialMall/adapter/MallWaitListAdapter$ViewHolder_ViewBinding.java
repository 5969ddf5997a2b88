/*
 * Connects the ten views of a MallWaitListAdapter.ViewHolder to one inflated row and later
 * disconnects them. The constructor finds each required id in the source view and stores it in the
 * holder. unbind nulls the same fields so the holder no longer refers to the row. The layout must
 * contain every id listed.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallWaitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound.
   */
  private MallWaitListAdapter.ViewHolder target;

  public MallWaitListAdapter$ViewHolder_ViewBinding(MallWaitListAdapter.ViewHolder target,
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
    // The only lookup that is not a TextView; rl_layout must be a RelativeLayout or the lookup
    // fails.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MallWaitListAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so calling unbind twice throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquiryNumberF = null;
    target.companyName = null;
    target.theme = null;
    target.inquiryDate = null;
    target.overDate = null;
    target.quoteStatus = null;
    target.inquiryStatus = null;
    target.tvQuote = null;
    target.rlLayout = null;
    target.createTime = null;
  }
}
