/*
 * Assigns MallBuyerActivity's tab strip and pager fields from the layout and sets them to null on
 * unbind, which throws if called a second time.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.view.SlidingTabLayout;

public class MallBuyerActivity_ViewBinding implements Unbinder {
  private MallBuyerActivity target;

  public MallBuyerActivity_ViewBinding(MallBuyerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallBuyerActivity_ViewBinding(MallBuyerActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing under source or belongs to a view of
    // another type.
    target.idSlidingView = Utils.findRequiredViewAsType(source, R.id.id_sliding_view, "field 'idSlidingView'", SlidingTabLayout.class);
    target.idViewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'idViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MallBuyerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSlidingView = null;
    target.idViewPager = null;
  }
}
