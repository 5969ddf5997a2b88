/*
 * Connects the views of a MallHomeActivity layout to the activity's fields and clears them again
 * later. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root view it is given. Every lookup is required:
 * Utils.findRequiredViewAsType fails when an id is absent or the view has another type, and names
 * the field in its message. unbind may run once, after which the activity holds none of these
 * views.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  private MallHomeActivity target;

  public MallHomeActivity_ViewBinding(MallHomeActivity target) {
    // The decor view is the top of the window's view tree, so the layout passed to setContentView
    // must already be in place for these lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public MallHomeActivity_ViewBinding(MallHomeActivity target, View source) {
    this.target = target;

    // The first three ids come from the platform's android.R, which TabHost expects for its
    // content frame, tab strip and the host itself; the rest are app ids.
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.tabWidgets = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabWidgets'", TabWidget.class);
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", TabHost.class);
    target.commonHomeTabHome = Utils.findRequiredViewAsType(source, R.id.common_home_tab_home, "field 'commonHomeTabHome'", TextView.class);
    target.commonHomeTabHomeLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_home_layout, "field 'commonHomeTabHomeLayout'", LinearLayout.class);
    target.commonHomeTabMore = Utils.findRequiredViewAsType(source, R.id.common_home_tab_more, "field 'commonHomeTabMore'", TextView.class);
    target.commonHomeTabMoreLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_more_layout, "field 'commonHomeTabMoreLayout'", LinearLayout.class);
    target.commonHomeTabMine = Utils.findRequiredViewAsType(source, R.id.common_home_tab_mine, "field 'commonHomeTabMine'", TextView.class);
    target.commonHomeTabMineLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_mine_layout, "field 'commonHomeTabMineLayout'", LinearLayout.class);
    target.commonHomeLayout = Utils.findRequiredViewAsType(source, R.id.common_home_layout, "field 'commonHomeLayout'", LinearLayout.class);
    target.commonHomeTabCar = Utils.findRequiredViewAsType(source, R.id.common_home_tab_car, "field 'commonHomeTabCar'", TextView.class);
    // This tab is bound as a RelativeLayout, unlike the other tab layouts, so its layout type must
    // match.
    target.commonHomeTabCarLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_car_layout, "field 'commonHomeTabCarLayout'", RelativeLayout.class);
    // The field name differs from the id name here, so a lookup failure names shopProNum while the
    // layout must contain shop_car_num.
    target.shopProNum = Utils.findRequiredViewAsType(source, R.id.shop_car_num, "field 'shopProNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MallHomeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before the fields are cleared, so it keeps no link to
    // the activity.
    this.target = null;

    target.tabcontent = null;
    target.tabWidgets = null;
    target.tabhost = null;
    target.commonHomeTabHome = null;
    target.commonHomeTabHomeLayout = null;
    target.commonHomeTabMore = null;
    target.commonHomeTabMoreLayout = null;
    target.commonHomeTabMine = null;
    target.commonHomeTabMineLayout = null;
    target.commonHomeLayout = null;
    target.commonHomeTabCar = null;
    target.commonHomeTabCarLayout = null;
    target.shopProNum = null;
  }
}
