/*
 * Binds MallAddInquiryActivity's view fields to the views with matching ids, and clears them
 * again. The one-argument constructor roots the lookup at the activity window's decor view and
 * delegates to the two-argument one. That constructor finds each id under the root and casts it to
 * the field's type. unbind() nulls every field it set, and a second call throws.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallAddInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value means the bindings are already
   * cleared.
   */
  private MallAddInquiryActivity target;

  public MallAddInquiryActivity_ViewBinding(MallAddInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallAddInquiryActivity_ViewBinding(MallAddInquiryActivity target, View source) {
    this.target = target;

    // Every lookup is required: the first id missing from source throws, naming the field from the
    // description string, and the fields after it stay unbound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonHomeEnsure = Utils.findRequiredViewAsType(source, R.id.common_home_ensure, "field 'commonHomeEnsure'", TextView.class);
    target.commonHomeNumber = Utils.findRequiredViewAsType(source, R.id.common_home_number, "field 'commonHomeNumber'", TextView.class);
    target.llEnsure = Utils.findRequiredViewAsType(source, R.id.ll_ensure, "field 'llEnsure'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlLayoutRequestDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_request_detail, "field 'rlLayoutRequestDetail'", RelativeLayout.class);
    target.rLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rLayout'", RelativeLayout.class);
    // These title-bar ids are also bound for MallActivity, so both layouts must contain
    // base_back_text, common_home_title, common_home_title_search_tv, iv_delete_search and
    // common_home_commit.
    target.baseBackText = Utils.findRequiredViewAsType(source, R.id.base_back_text, "field 'baseBackText'", TextView.class);
    target.commonHomeTitle = Utils.findRequiredViewAsType(source, R.id.common_home_title, "field 'commonHomeTitle'", TextView.class);
    target.commonHomeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.common_home_title_search_tv, "field 'commonHomeTitleSearchTv'", TextView.class);
    target.ivDeleteSearch = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'ivDeleteSearch'", ImageView.class);
    target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    MallAddInquiryActivity target = this.target;
    // Checking before clearing makes a repeated unbind() fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds any of its views.
    target.tvTitle = null;
    target.commonHomeEnsure = null;
    target.commonHomeNumber = null;
    target.llEnsure = null;
    target.tvBack = null;
    target.rlLayoutRequestDetail = null;
    target.rLayout = null;
    target.baseBackText = null;
    target.commonHomeTitle = null;
    target.commonHomeTitleSearchTv = null;
    target.ivDeleteSearch = null;
    target.commonHomeCommit = null;
    target.listView = null;
  }
}
