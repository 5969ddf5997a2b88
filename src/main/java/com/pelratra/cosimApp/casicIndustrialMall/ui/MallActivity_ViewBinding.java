/*
 * Binds MallActivity's view fields to the views with matching ids, and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root and delegates to the
 * two-argument one. That constructor looks up each id under the root and casts it to the field's
 * type. unbind() nulls every field it set, and it can run only once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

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

public class MallActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); null afterwards, which marks the binding as cleared.
   */
  private MallActivity target;

  public MallActivity_ViewBinding(MallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallActivity_ViewBinding(MallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source, naming the field from the
    // description string. The first missing view stops the rest from being bound.
    target.baseBackText = Utils.findRequiredViewAsType(source, R.id.base_back_text, "field 'baseBackText'", TextView.class);
    target.commonHomeTitle = Utils.findRequiredViewAsType(source, R.id.common_home_title, "field 'commonHomeTitle'", TextView.class);
    target.commonHomeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.common_home_title_search_tv, "field 'commonHomeTitleSearchTv'", TextView.class);
    target.ivDeleteSearch = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'ivDeleteSearch'", ImageView.class);
    target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.fragmentContent2 = Utils.findRequiredViewAsType(source, R.id.fragment_content2, "field 'fragmentContent2'", FrameLayout.class);
    target.idSlidingView = Utils.findRequiredViewAsType(source, R.id.id_sliding_view, "field 'idSlidingView'", SlidingTabLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'linearLayout'", LinearLayout.class);
    target.idViewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'idViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MallActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds any of its views.
    target.baseBackText = null;
    target.commonHomeTitle = null;
    target.commonHomeTitleSearchTv = null;
    target.ivDeleteSearch = null;
    target.commonHomeCommit = null;
    target.fragmentContent = null;
    target.fragmentContent2 = null;
    target.idSlidingView = null;
    target.linearLayout = null;
    target.idViewPager = null;
  }
}
