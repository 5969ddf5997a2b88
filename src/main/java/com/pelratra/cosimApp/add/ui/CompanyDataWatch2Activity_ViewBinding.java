/*
 * Assigns the four views that CompanyDataWatch2Activity uses (pager, week label, series label and
 * chart title) from the layout into its fields, and nulls them on unbind. echartView is not bound
 * here, so the activity looks it up itself. A missing or mistyped view makes construction throw,
 * and calling unbind a second time throws IllegalStateException.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CompanyDataWatch2Activity_ViewBinding implements Unbinder {
  private CompanyDataWatch2Activity target;

  public CompanyDataWatch2Activity_ViewBinding(CompanyDataWatch2Activity target) {
    // Searches the window's decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDataWatch2Activity_ViewBinding(CompanyDataWatch2Activity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
    // class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.title_data = Utils.findRequiredViewAsType(source, R.id.title_data, "field 'title_data'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyDataWatch2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.week = null;
    target.right = null;
    target.title_data = null;
  }
}
