/*
 * Binds the views of a CommonMall2Activity to its fields by id with ButterKnife's Utils lookups,
 * and clears those fields again in unbind. A binding instance holds the activity from construction
 * until unbind, and unbind can run only once.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.view.SlidingTabLayout;

public class CommonMall2Activity_ViewBinding implements Unbinder {
  private CommonMall2Activity target;

  /**
   * Searches the window's decor view, so the content view must already be set, or the lookups
   * below find nothing.
   */
  public CommonMall2Activity_ViewBinding(CommonMall2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks up one id under source and casts it to the given class.
   * A missing id or a view of another type throws, and the quoted field name appears in that
   * error.
   */
  public CommonMall2Activity_ViewBinding(CommonMall2Activity target, View source) {
    this.target = target;

    target.baseBackText = Utils.findRequiredViewAsType(source, R.id.base_back_text, "field 'baseBackText'", TextView.class);
    target.commonHomeTitle = Utils.findRequiredViewAsType(source, R.id.common_home_title, "field 'commonHomeTitle'", TextView.class);
    target.commonHomeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.common_home_title_search_tv, "field 'commonHomeTitleSearchTv'", TextView.class);
    target.ivDeleteSearch = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'ivDeleteSearch'", ImageView.class);
    target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    // SlidingTabLayout is the app's own view class, so the id must point to that exact class in
    // the layout.
    target.idSlidingView = Utils.findRequiredViewAsType(source, R.id.id_sliding_view, "field 'idSlidingView'", SlidingTabLayout.class);
    target.idViewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'idViewPager'", ViewPager.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.fragmentContent2 = Utils.findRequiredViewAsType(source, R.id.fragment_content2, "field 'fragmentContent2'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and clearing the field first makes a second unbind call fail
    // with IllegalStateException instead of clearing the fields twice.
    CommonMall2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBackText = null;
    target.commonHomeTitle = null;
    target.commonHomeTitleSearchTv = null;
    target.ivDeleteSearch = null;
    target.commonHomeCommit = null;
    target.fragmentContent = null;
    target.idSlidingView = null;
    target.idViewPager = null;
    target.llLayout = null;
    target.fragmentContent2 = null;
  }
}
