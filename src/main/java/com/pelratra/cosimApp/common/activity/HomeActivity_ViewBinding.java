/*
 * Binds HomeActivity's view fields with Butterknife: each layout id is looked up under a root
 * view, and the found view is cast and assigned to the matching package-private field. The
 * one-argument constructor uses the window's decor view as that root, so the layout must already
 * be set. findRequiredViewAsType throws when an id is absent or of another type, naming the field
 * in its message. unbind nulls every field and the target.
 */
package com.pelratra.cosimApp.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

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
    HomeActivity target = this.target;
    // Clearing target makes unbind single-use; a second call throws here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
