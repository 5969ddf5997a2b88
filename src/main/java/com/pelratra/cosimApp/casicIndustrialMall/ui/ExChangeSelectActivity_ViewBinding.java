/*
 * Butter Knife binding that assigns ExChangeSelectActivity's fragment container by id and clears
 * it on unbind; a second unbind throws.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ExChangeSelectActivity_ViewBinding implements Unbinder {
  private ExChangeSelectActivity target;

  public ExChangeSelectActivity_ViewBinding(ExChangeSelectActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ExChangeSelectActivity_ViewBinding(ExChangeSelectActivity target, View source) {
    this.target = target;

    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ExChangeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContent = null;
  }
}
