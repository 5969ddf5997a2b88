/*
 * Fills the annotated view fields of SuccessHomeActivity by looking each one up by id under a root
 * view and casting it to the field's type, and clears them again on unbind.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type, naming the field
 * in its message.
 */
package com.pelratra.cosimApp.add.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SuccessHomeActivity_ViewBinding implements Unbinder {
  private SuccessHomeActivity target;

  /**
   * Uses the window's decor view as the root, so every id must be somewhere in the activity's
   * inflated layout.
   */
  public SuccessHomeActivity_ViewBinding(SuccessHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is kept only so unbind can null out the same fields later.
   */
  public SuccessHomeActivity_ViewBinding(SuccessHomeActivity target, View source) {
    this.target = target;

    // Each lookup pairs one @BindView id with its field; adding a bound view needs a matching line
    // here and in unbind.
    target.mTabHome = Utils.findRequiredViewAsType(source, R.id.common_home_tab_home, "field 'mTabHome'", TextView.class);
    target.mTabHomeLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_home_layout, "field 'mTabHomeLayout'", LinearLayout.class);
    target.mTabOrg = Utils.findRequiredViewAsType(source, R.id.common_home_tab_org, "field 'mTabOrg'", TextView.class);
    target.mTabAppLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_app_layout, "field 'mTabAppLayout'", LinearLayout.class);
    target.mTabApp = Utils.findRequiredViewAsType(source, R.id.common_home_tab_app, "field 'mTabApp'", TextView.class);
    target.mTabMine = Utils.findRequiredViewAsType(source, R.id.common_home_tab_mine, "field 'mTabMine'", TextView.class);
    target.mTabOrgLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_org_layout, "field 'mTabOrgLayout'", LinearLayout.class);
    target.mTabMineLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_mine_layout, "field 'mTabMineLayout'", LinearLayout.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'mCommit'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_home_title, "field 'mTitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.common_home_layout, "field 'mLayout'", LinearLayout.class);
    target.baseTitleBarBack = Utils.findRequiredViewAsType(source, R.id.base_title_bar_back, "field 'baseTitleBarBack'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SuccessHomeActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above fail on any later call.
    this.target = null;

    target.mTabHome = null;
    target.mTabHomeLayout = null;
    target.mTabOrg = null;
    target.mTabAppLayout = null;
    target.mTabApp = null;
    target.mTabMine = null;
    target.mTabOrgLayout = null;
    target.mTabMineLayout = null;
    target.mCommit = null;
    target.mTitle = null;
    target.mLayout = null;
    target.baseTitleBarBack = null;
    target.layoutTitle = null;
  }
}
