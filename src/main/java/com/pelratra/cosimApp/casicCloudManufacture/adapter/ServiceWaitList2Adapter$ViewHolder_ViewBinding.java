/*
 * Connects the views of ServiceWaitList2Adapter.ViewHolder, seven TextViews and one
 * RelativeLayout, to an inflated row, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by name. The lookups happen once per inflated row, and unbind is
 * allowed only once.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ServiceWaitList2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeat call can be detected and rejected.
   */
  private ServiceWaitList2Adapter.ViewHolder target;

  public ServiceWaitList2Adapter$ViewHolder_ViewBinding(ServiceWaitList2Adapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the field in the quoted string.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tvReleaseDate'", TextView.class);
    target.tvQuotedPriceDate = Utils.findRequiredViewAsType(source, R.id.tv_quoted_price_date, "field 'tvQuotedPriceDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tvQuote'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // rl_layout must be a RelativeLayout; the adapter toggles its visibility.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceWaitList2Adapter.ViewHolder target = this.target;
    // Second unbind calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.companyName = null;
    target.tvTheme = null;
    target.tvReleaseDate = null;
    target.tvQuotedPriceDate = null;
    target.tvStatus = null;
    target.tvQuote = null;
    target.tv2 = null;
    target.rlLayout = null;

    this.target = null;
  }
}
