/*
 * Binds the eight @BindView fields of NologinCompanyDataWatchActivity to views found by id, and
 * sets them back to null on unbind. The one-argument constructor searches the activity's decor
 * view, and the two-argument constructor searches any given root view.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class NologinCompanyDataWatchActivity_ViewBinding implements Unbinder {
  private NologinCompanyDataWatchActivity target;

  @UiThread
  public NologinCompanyDataWatchActivity_ViewBinding(NologinCompanyDataWatchActivity target) {
    // Searches the whole window, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NologinCompanyDataWatchActivity_ViewBinding(NologinCompanyDataWatchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the field name in its message if the id is absent or the
    // view has a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager.class);
    target.recyclerViewLiner = Utils.findRequiredViewAsType(source, R.id.recyclerViewLiner, "field 'recyclerViewLiner'", RecyclerView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.middle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'middle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NologinCompanyDataWatchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPager2 = null;
    target.recyclerViewLiner = null;
    target.today = null;
    target.week = null;
    target.left = null;
    target.middle = null;
    target.right = null;
  }
}
