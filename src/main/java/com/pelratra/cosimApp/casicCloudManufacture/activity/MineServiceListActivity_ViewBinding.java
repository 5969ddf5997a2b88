/*
 * Binds MineServiceListActivity's contentFrame field to the content_frame FrameLayout under a root
 * view, and clears it on unbind.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MineServiceListActivity_ViewBinding implements Unbinder {
  private MineServiceListActivity target;

  /**
   * Searches the activity's whole window, starting from its decor view.
   */
  public MineServiceListActivity_ViewBinding(MineServiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineServiceListActivity_ViewBinding(MineServiceListActivity target, View source) {
    this.target = target;

    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MineServiceListActivity target = this.target;
    // unbind may run only once; the second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
  }
}
