/*
 * Binds MineBuyOrderActivity's tab strip and pager from its layout as required, type-checked
 * views, and sets both to null in unbind, which throws if called twice.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.view.SlidingTabLayout;

public class MineBuyOrderActivity_ViewBinding implements Unbinder {
  private MineBuyOrderActivity target;

  @UiThread
  public MineBuyOrderActivity_ViewBinding(MineBuyOrderActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBuyOrderActivity_ViewBinding(MineBuyOrderActivity target, View source) {
    this.target = target;

    target.idSlidingView = Utils.findRequiredViewAsType(source, R.id.id_sliding_view, "field 'idSlidingView'", SlidingTabLayout.class);
    target.idViewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'idViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBuyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSlidingView = null;
    target.idViewPager = null;
  }
}
