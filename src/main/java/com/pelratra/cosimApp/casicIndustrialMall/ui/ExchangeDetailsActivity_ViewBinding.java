/*
 * Binds the views of the ExchangeDetailsActivity layout into that activity's fields, and later
 * releases them. The one-argument constructor searches the activity's whole window, while the
 * two-argument constructor searches below a given root view. Each field is filled by looking up a
 * resource id and checking the found view against the field's type, and a missing or mismatched
 * view makes construction throw. unbind sets the fields back to null and can run once per binding.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;

public class ExchangeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the bindings as already cleared, which
   * is what the guard in unbind checks.
   */
  private ExchangeDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so any id inside the activity's content view
   * can be found.
   */
  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target, View source) {
    this.target = target;

    // Each lookup reports the quoted field name if the id is absent or the view has another type,
    // so the layout must keep every id below with a view of the listed class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'tvTitle'", TextView.class);
    target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlLayoutRequestDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_request_detail, "field 'rlLayoutRequestDetail'", RelativeLayout.class);
    // The view under this id is cast to Button, so the layout must declare a Button there even
    // though the field name suggests a layout.
    target.rlLayoutInquiry = Utils.findRequiredViewAsType(source, R.id.rl_layout_inquiry, "field 'rlLayoutInquiry'", Button.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.homeHeaderImages = Utils.findRequiredViewAsType(source, R.id.home_header_images, "field 'homeHeaderImages'", HeaderViewPager.class);
    target.exTitleOld = Utils.findRequiredViewAsType(source, R.id.ex_title_old, "field 'exTitleOld'", TextView.class);
    target.exTitle = Utils.findRequiredViewAsType(source, R.id.ex_title, "field 'exTitle'", TextView.class);
    target.tvExWhat = Utils.findRequiredViewAsType(source, R.id.tv_ex_what, "field 'tvExWhat'", TextView.class);
    target.tvWhat = Utils.findRequiredViewAsType(source, R.id.tv_what, "field 'tvWhat'", TextView.class);
    target.exAddress = Utils.findRequiredViewAsType(source, R.id.ex_address, "field 'exAddress'", TextView.class);
    target.exDate = Utils.findRequiredViewAsType(source, R.id.ex_date, "field 'exDate'", TextView.class);
    target.exBad = Utils.findRequiredViewAsType(source, R.id.ex_bad, "field 'exBad'", TextView.class);
    target.exSaleName = Utils.findRequiredViewAsType(source, R.id.ex_sale_name, "field 'exSaleName'", TextView.class);
    target.exCompany = Utils.findRequiredViewAsType(source, R.id.ex_company, "field 'exCompany'", TextView.class);
    target.exContact = Utils.findRequiredViewAsType(source, R.id.ex_contact, "field 'exContact'", TextView.class);
    target.badDetails = Utils.findRequiredViewAsType(source, R.id.bad_details, "field 'badDetails'", TextView.class);
    target.layoutSaleDetails = Utils.findRequiredViewAsType(source, R.id.layout_sale_details, "field 'layoutSaleDetails'", LinearLayout.class);
    target.wbDetails = Utils.findRequiredViewAsType(source, R.id.wb_details, "field 'wbDetails'", WebView.class);
    target.obScroll = Utils.findRequiredViewAsType(source, R.id.ob_scroll, "field 'obScroll'", ObservableScrollView.class);
    // Looked up as a plain View with no type check, so any view class under this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    ExchangeDetailsActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer references the activity even
    // though it still nulls that activity's fields below.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the binding
    // ends.
    target.tvTitle = null;
    target.commonHomeCommit = null;
    target.tvBack = null;
    target.rlLayoutRequestDetail = null;
    target.rlLayoutInquiry = null;
    target.ivInfo = null;
    target.homeHeaderImages = null;
    target.exTitleOld = null;
    target.exTitle = null;
    target.tvExWhat = null;
    target.tvWhat = null;
    target.exAddress = null;
    target.exDate = null;
    target.exBad = null;
    target.exSaleName = null;
    target.exCompany = null;
    target.exContact = null;
    target.badDetails = null;
    target.layoutSaleDetails = null;
    target.wbDetails = null;
    target.obScroll = null;
    target.viewLine = null;
  }
}
