/*
 * Connects each view field of RequestDetailActivity to the view with the matching id in its
 * layout, and clears those fields again through ButterKnife's Unbinder interface. The constructor
 * resolves every id against a root view, and a missing view or a view of the wrong type makes the
 * lookup fail at once. unbind drops the activity and all its view references and can run only once
 * per binding. Fields assigned here are package-visible in the activity so that this class can set
 * them directly.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.view.CustomListView;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;

public class RequestDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which marks the binding as
   * cleared.
   */
  private RequestDetailActivity target;

  public RequestDetailActivity_ViewBinding(RequestDetailActivity target) {
    // For an activity, the window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public RequestDetailActivity_ViewBinding(RequestDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent under source or the view
    // is not of the given class.
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    target.tvReTimeForward = Utils.findRequiredViewAsType(source, R.id.tv_re_time_forward, "field 'tvReTimeForward'", TextView.class);
    target.tvReTime = Utils.findRequiredViewAsType(source, R.id.tv_re_time, "field 'tvReTime'", TextView.class);
    target.tvOverTimeForward = Utils.findRequiredViewAsType(source, R.id.tv_over_time_forward, "field 'tvOverTimeForward'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
    target.tvCompanyForward = Utils.findRequiredViewAsType(source, R.id.tv_company_forward, "field 'tvCompanyForward'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvContactForward = Utils.findRequiredViewAsType(source, R.id.tv_contact_forward, "field 'tvContactForward'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactInformationForward = Utils.findRequiredViewAsType(source, R.id.tv_contact_information_forward, "field 'tvContactInformationForward'", TextView.class);
    target.tvContactInformation = Utils.findRequiredViewAsType(source, R.id.tv_contact_information, "field 'tvContactInformation'", TextView.class);
    // The field name starts with a capital letter, and the description string here repeats it
    // exactly.
    target.ListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'ListView'", CustomListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.rlLayoutQuote = Utils.findRequiredViewAsType(source, R.id.rl_layout_quote, "field 'rlLayoutQuote'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlLayoutRequestDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_request_detail, "field 'rlLayoutRequestDetail'", RelativeLayout.class);
    // viewLine is declared as a plain View, so no type check is needed and findRequiredView is
    // used.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.tvDetailForward = Utils.findRequiredViewAsType(source, R.id.tv_detail_forward, "field 'tvDetailForward'", TextView.class);
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
  }

  @Override
  public void unbind() {
    RequestDetailActivity target = this.target;
    // A second call to unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the binding holds no reference to
    // the activity afterward.
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
    target.ivInfo = null;
    target.tvTitleDetail = null;
    target.tvReTimeForward = null;
    target.tvReTime = null;
    target.tvOverTimeForward = null;
    target.tvOverTime = null;
    target.tvCompanyForward = null;
    target.tvCompanyName = null;
    target.tvContactForward = null;
    target.tvContactName = null;
    target.tvContactInformationForward = null;
    target.tvContactInformation = null;
    target.ListView = null;
    target.scrollView = null;
    target.rlLayoutQuote = null;
    target.tvTitle = null;
    target.commonHomeCommit = null;
    target.tvBack = null;
    target.rlLayoutRequestDetail = null;
    target.viewLine = null;
    target.llLayout = null;
    target.tvDetailForward = null;
    target.wvDetail = null;
  }
}
