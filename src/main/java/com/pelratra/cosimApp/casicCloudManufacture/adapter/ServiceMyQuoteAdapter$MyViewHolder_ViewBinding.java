/*
 * Connects each TextView field of ServiceMyQuoteAdapter.MyViewHolder to its view inside an
 * inflated row, and later clears those links. The constructor runs when the holder calls
 * ButterKnife.bind, which finds this class by the holder's binary name plus the _ViewBinding
 * suffix. It looks up twelve ids under the source view and writes the views straight into the
 * holder's package-private fields. unbind reverses that and works only once per instance.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ServiceMyQuoteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ServiceMyQuoteAdapter.MyViewHolder target;

  public ServiceMyQuoteAdapter$MyViewHolder_ViewBinding(ServiceMyQuoteAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or is not a TextView, and the quoted
    // string names the field in that error, so the row layout must contain all twelve ids.
    target.tvInquiryNumberF = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_number_f, "field 'tvInquiryNumberF'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.tvInquiryThemeF = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_theme_f, "field 'tvInquiryThemeF'", TextView.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
    target.tvReleaseDateForward = Utils.findRequiredViewAsType(source, R.id.tv_release_date_forward, "field 'tvReleaseDateForward'", TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tvReleaseDate'", TextView.class);
    target.tvQuotedPriceDateForward = Utils.findRequiredViewAsType(source, R.id.tv_quoted_price_date_forward, "field 'tvQuotedPriceDateForward'", TextView.class);
    target.tvQuotedPriceDate = Utils.findRequiredViewAsType(source, R.id.tv_quoted_price_date, "field 'tvQuotedPriceDate'", TextView.class);
    target.tvPayForward = Utils.findRequiredViewAsType(source, R.id.tv_pay_forward, "field 'tvPayForward'", TextView.class);
    target.quoteStatus = Utils.findRequiredViewAsType(source, R.id.quote_status, "field 'quoteStatus'", TextView.class);
    target.tvRemarkForward = Utils.findRequiredViewAsType(source, R.id.tv_remark_forward, "field 'tvRemarkForward'", TextView.class);
    target.inquiryStatus = Utils.findRequiredViewAsType(source, R.id.inquiry_status, "field 'inquiryStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceMyQuoteAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the holder's references to the row's views.
    target.tvInquiryNumberF = null;
    target.companyName = null;
    target.tvInquiryThemeF = null;
    target.theme = null;
    target.tvReleaseDateForward = null;
    target.tvReleaseDate = null;
    target.tvQuotedPriceDateForward = null;
    target.tvQuotedPriceDate = null;
    target.tvPayForward = null;
    target.quoteStatus = null;
    target.tvRemarkForward = null;
    target.inquiryStatus = null;

    this.target = null;
  }
}
