/*
 * Fills an ActivityItemAdapter.ViewHolder's image field from its row view and clears it on unbind;
 * ButterKnife.bind locates this class by the holder's class name with _ViewBinding appended.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ActivityItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityItemAdapter.ViewHolder target;

  public ActivityItemAdapter$ViewHolder_ViewBinding(ActivityItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.activity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'activity'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity = null;
  }
}
