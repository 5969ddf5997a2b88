/*
 * Binds the seventeen TextViews of a MallBuyDraftListAdapter.ViewHolder from an inflated row by
 * resource id, and unbind clears them again. Field names follow their ids, except title, which is
 * bound to tv_inquiry_title. unbind can run once; a later call throws IllegalStateException
 * because target is already null.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallBuyDraftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Clearing it to null in unbind marks the binding as released.
   */
  private MallBuyDraftListAdapter.ViewHolder target;

  public MallBuyDraftListAdapter$ViewHolder_ViewBinding(MallBuyDraftListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, if source lacks the id or the view
    // is not a TextView. The row layout must contain every id listed here.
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
    // tv_1 to tv_4 are the row's four action views. The adapter sets their labels, tags and click
    // handling.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // The only field whose name differs from its id, so a rename on either side must keep this
    // pairing.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before clearing target, so the null check and the nulling
    // below use the same reference.
    MallBuyDraftListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder.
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
