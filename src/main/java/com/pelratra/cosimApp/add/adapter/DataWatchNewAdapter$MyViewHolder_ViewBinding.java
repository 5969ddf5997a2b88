/*
 * Connects the three text columns of a data-watch row to DataWatchNewAdapter.MyViewHolder, and
 * clears them in unbind.
 */
package com.pelratra.cosimApp.add.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class DataWatchNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DataWatchNewAdapter.MyViewHolder target;

  public DataWatchNewAdapter$MyViewHolder_ViewBinding(DataWatchNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup by id is required. A missing left, middle or right view makes binding throw with
    // the field name in the message.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.middle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'middle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
  }

  @Override
  public void unbind() {
    DataWatchNewAdapter.MyViewHolder target = this.target;
    // Because target is nulled before the fields, unbind can run only once, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.middle = null;
    target.right = null;
  }
}
