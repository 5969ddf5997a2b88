/*
 * Binds the single fragment container of EquSearchListActivity to its FrameLayout by id, and drops
 * the reference on unbind. A missing view fails at construction. Calling unbind twice throws,
 * because the stored target is cleared on the first call.
 */
package com.pelratra.cosimApp.add.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class EquSearchListActivity_ViewBinding implements Unbinder {
  private EquSearchListActivity target;

  public EquSearchListActivity_ViewBinding(EquSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquSearchListActivity_ViewBinding(EquSearchListActivity target, View source) {
    this.target = target;

    target.singleFragmentContent = Utils.findRequiredViewAsType(source, R.id.single_fragment_content, "field 'singleFragmentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EquSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleFragmentContent = null;
  }
}
