/*
 * Finds PreDataWatchActivity's seven view fields by their layout ids when constructed, and nulls
 * them all on unbind. The title_data field is bound to the view with id title_data1. A missing
 * view or one of the wrong type throws at lookup instead of leaving a field null.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PreDataWatchActivity_ViewBinding implements Unbinder {
  private PreDataWatchActivity target;

  public PreDataWatchActivity_ViewBinding(PreDataWatchActivity target) {
    // Without an explicit source view, the window's decor view is the root searched for all seven
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public PreDataWatchActivity_ViewBinding(PreDataWatchActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    // The field name and the id differ: title_data is filled from R.id.title_data1.
    target.title_data = Utils.findRequiredViewAsType(source, R.id.title_data1, "field 'title_data'", TextView.class);
    target.tv_cur_num = Utils.findRequiredViewAsType(source, R.id.tv_cur_num, "field 'tv_cur_num'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreDataWatchActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference before nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.week = null;
    target.right = null;
    target.title_data = null;
    target.tv_cur_num = null;
    target.iv_left = null;
    target.iv_right = null;
  }
}
