/*
 * Finds the single fragment container of ActivityListActivity by id and stores it in the
 * activity's field, then clears it on unbind. unbind follows the same one-shot rule as the other
 * bindings.
 */
package com.pelratra.cosimApp.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ActivityListActivity_ViewBinding implements Unbinder {
  private ActivityListActivity target;

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target, View source) {
    this.target = target;

    target.singleFragmentContent = Utils.findRequiredViewAsType(source, R.id.single_fragment_content, "field 'singleFragmentContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListActivity target = this.target;
    // unbind can be called once; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleFragmentContent = null;
  }
}
