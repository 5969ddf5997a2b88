/*
 * Ties the three view fields of CompanyListActivity to views found in its layout, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given. Each lookup fails with an error naming the field
 * if the id is missing or the view has the wrong type.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CompanyListActivity_ViewBinding implements Unbinder {
  private CompanyListActivity target;

  public CompanyListActivity_ViewBinding(CompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyListActivity_ViewBinding(CompanyListActivity target, View source) {
    this.target = target;

    target.cityName = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", TextView.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.cityView, "field 'cityView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyListActivity target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.cityView = null;
    target.content = null;
  }
}
