/*
 * Connects the views of ServiceWaitListAdapter.ViewHolder, six TextViews and one RelativeLayout,
 * to an inflated row, and clears them on unbind. ButterKnife.bind in the holder's constructor
 * locates this class by name. unbind works once per instance.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ServiceWaitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceWaitListAdapter.ViewHolder target;

  public ServiceWaitListAdapter$ViewHolder_ViewBinding(ServiceWaitListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing under source or has the wrong type.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tvReleaseDate'", TextView.class);
    target.tvQuotedPriceDate = Utils.findRequiredViewAsType(source, R.id.tv_quoted_price_date, "field 'tvQuotedPriceDate'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tvQuote'", TextView.class);
    // The field is named relativeLayout, but it is bound from rl_layout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceWaitListAdapter.ViewHolder target = this.target;
    // Repeating unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.companyName = null;
    target.tvReleaseDate = null;
    target.tvQuotedPriceDate = null;
    target.tvPay = null;
    target.tvRemark = null;
    target.tvQuote = null;
    target.relativeLayout = null;

    this.target = null;
  }
}
