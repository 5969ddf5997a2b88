/*
 * Ties the back label, tab bar, root layout and pager fields of DataPreviewActivity to views under
 * a root view, and nulls them on unbind. Lookups go through the window's decor view unless a root
 * is passed in. A missing or wrongly typed view fails at construction, with the field named in the
 * message.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class DataPreviewActivity_ViewBinding implements Unbinder {
  private DataPreviewActivity target;

  public DataPreviewActivity_ViewBinding(DataPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataPreviewActivity_ViewBinding(DataPreviewActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DataPreviewActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabLayout = null;
    target.layout = null;
    target.viewPager = null;
  }
}
