/*
 * Connects the seventeen TextView fields of the waiting list's ViewHolder to views in one inflated
 * item, and releases them later. Each field is resolved by resource id through
 * findRequiredViewAsType, which throws if the id is missing or the view is not a TextView, so the
 * layout must provide all of them. unbind clears the stored holder reference first, then nulls
 * every field; calling it a second time throws.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallBuyWaitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This holder stays non-null until unbind, and a null here means the binding is already
   * released.
   */
  private MallBuyWaitListAdapter.ViewHolder target;

  public MallBuyWaitListAdapter$ViewHolder_ViewBinding(MallBuyWaitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception message, so a failed lookup reports which
    // holder field had no matching view.
    target.tvInquiryNumberF = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_number_f, "field 'tvInquiryNumberF'", TextView.class);
    target.tvInquiryNumber = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_number, "field 'tvInquiryNumber'", TextView.class);
    target.tvInquiryThemeForward = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_theme_forward, "field 'tvInquiryThemeForward'", TextView.class);
    target.tvInquiryTheme = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_theme, "field 'tvInquiryTheme'", TextView.class);
    target.tvReleaseDateForward = Utils.findRequiredViewAsType(source, R.id.tv_release_date_forward, "field 'tvReleaseDateForward'", TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tvReleaseDate'", TextView.class);
    target.tvQuotedPriceDateForward = Utils.findRequiredViewAsType(source, R.id.tv_quoted_price_date_forward, "field 'tvQuotedPriceDateForward'", TextView.class);
    target.tvQuotedPriceDate = Utils.findRequiredViewAsType(source, R.id.tv_quoted_price_date, "field 'tvQuotedPriceDate'", TextView.class);
    target.tvPayForward = Utils.findRequiredViewAsType(source, R.id.tv_pay_forward, "field 'tvPayForward'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvRemarkForward = Utils.findRequiredViewAsType(source, R.id.tv_remark_forward, "field 'tvRemarkForward'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // The field title is bound to the tv_inquiry_title id, so its name does not follow the id the
    // way the other fields do.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MallBuyWaitListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields makes a repeat unbind stop at the null check.
    this.target = null;

    target.tvInquiryNumberF = null;
    target.tvInquiryNumber = null;
    target.tvInquiryThemeForward = null;
    target.tvInquiryTheme = null;
    target.tvReleaseDateForward = null;
    target.tvReleaseDate = null;
    target.tvQuotedPriceDateForward = null;
    target.tvQuotedPriceDate = null;
    target.tvPayForward = null;
    target.tvPay = null;
    target.tvRemarkForward = null;
    target.tvRemark = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.title = null;
  }
}
