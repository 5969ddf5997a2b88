/*
 * Binds LeaseAddOneActivity's form views into its fields and clears them again, following
 * ButterKnife's Unbinder contract. Views are looked up by id in the window's decor view unless
 * another source is given. unbind() releases them and may run only once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class LeaseAddOneActivity_ViewBinding implements Unbinder {
  private LeaseAddOneActivity target;

  public LeaseAddOneActivity_ViewBinding(LeaseAddOneActivity target) {
    // Uses the whole window as the search root, so the ids must belong to the layout the activity
    // has already set.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseAddOneActivity_ViewBinding(LeaseAddOneActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // stated class. The quoted name appears only in that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.layoutClass = Utils.findRequiredViewAsType(source, R.id.layout_class, "field 'layoutClass'", RelativeLayout.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", RelativeLayout.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", EditText.class);
    target.style = Utils.findRequiredViewAsType(source, R.id.style, "field 'style'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.styleNumber = Utils.findRequiredViewAsType(source, R.id.style_number, "field 'styleNumber'", EditText.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    LeaseAddOneActivity target = this.target;
    // A repeated unbind() throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code running later in the activity must
    // not touch them.
    target.name = null;
    target.className = null;
    target.layoutClass = null;
    target.layoutTime = null;
    target.brand = null;
    target.style = null;
    target.time = null;
    target.styleNumber = null;
    target.desc = null;
    target.details = null;
    target.gridView = null;
    target.btnNext = null;
  }
}
