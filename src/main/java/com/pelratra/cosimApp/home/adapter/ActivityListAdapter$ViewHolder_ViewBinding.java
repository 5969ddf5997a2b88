/*
 * Fills the image and the two text fields of an ActivityListAdapter.ViewHolder from its row view,
 * then clears all three on unbind. Utils.findRequiredViewAsType throws if an id is missing from
 * the layout or is not of the given view type, and names the field in the message.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityListAdapter.ViewHolder target;

  public ActivityListAdapter$ViewHolder_ViewBinding(ActivityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.activity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'activity'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail fast.
    this.target = null;

    target.activity = null;
    target.titleName = null;
    target.titleInfo = null;
  }
}
