/*
 * Attaches PlatformDataFragment's tab strip, container layout and pager to the views with matching
 * ids, and unbind nulls them again. Each lookup throws, naming the quoted field, if its view is
 * absent or of another type. unbind may run only once, since it clears target before releasing the
 * fields.
 */
package com.pelratra.cosimApp.add.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PlatformDataFragment_ViewBinding implements Unbinder {
  private PlatformDataFragment target;

  public PlatformDataFragment_ViewBinding(PlatformDataFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PlatformDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.layout = null;
    target.viewPager = null;
  }
}
