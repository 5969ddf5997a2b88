/*
 * Assigns each of the ten view fields of CloudHomeActivity from a root view by id and clears them
 * again in unbind. The TabHost, its TabWidget and its content frame are found by the platform ids
 * android.R.id.tabhost, tabs and tabcontent, so the layout must use those ids, while the tab
 * buttons use app ids.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CloudHomeActivity_ViewBinding implements Unbinder {
  private CloudHomeActivity target;

  public CloudHomeActivity_ViewBinding(CloudHomeActivity target) {
    // With only the activity, views are looked up from its window decor view, which needs the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public CloudHomeActivity_ViewBinding(CloudHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated class, naming the
    // field in the message.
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
  }

  @Override
  public void unbind() {
    CloudHomeActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing; target is nulled before the fields so
    // this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
  }
}
