/*
 * Connects MineSaleOrderActivity's tab strip and pager fields to views in its layout by id, and
 * sets them back to null on unbind.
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

public class MineSaleOrderActivity_ViewBinding implements Unbinder {
  private MineSaleOrderActivity target;

  @UiThread
  public MineSaleOrderActivity_ViewBinding(MineSaleOrderActivity target) {
    // The single-argument form searches the activity's window decor view, so the content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSaleOrderActivity_ViewBinding(MineSaleOrderActivity target, View source) {
    this.target = target;

    target.idSlidingView = Utils.findRequiredViewAsType(source, R.id.id_sliding_view, "field 'idSlidingView'", SlidingTabLayout.class);
    target.idViewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'idViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSaleOrderActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSlidingView = null;
    target.idViewPager = null;
  }
}
