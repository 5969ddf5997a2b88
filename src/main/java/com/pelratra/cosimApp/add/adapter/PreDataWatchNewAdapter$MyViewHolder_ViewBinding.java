/*
 * Binds the left, middle and right text views of PreDataWatchNewAdapter's MyViewHolder by id, and
 * nulls them on unbind. The target reference is dropped before the fields are cleared, so a second
 * unbind fails at the null check with IllegalStateException.
 */
package com.pelratra.cosimApp.add.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PreDataWatchNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PreDataWatchNewAdapter.MyViewHolder target;

  public PreDataWatchNewAdapter$MyViewHolder_ViewBinding(PreDataWatchNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.middle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'middle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
  }

  @Override
  public void unbind() {
    PreDataWatchNewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.middle = null;
    target.right = null;
  }
}
