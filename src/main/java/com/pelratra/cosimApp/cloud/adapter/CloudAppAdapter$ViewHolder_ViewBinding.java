/*
 * Looks up the four child views of a CloudAppAdapter row by resource id, stores them in the given
 * ViewHolder, and clears them again on unbind. ButterKnife.bind in ViewHolder reaches this class
 * because its name is the holder's binary class name plus _ViewBinding.
 */
package com.pelratra.cosimApp.cloud.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CloudAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CloudAppAdapter.ViewHolder target;

  public CloudAppAdapter$ViewHolder_ViewBinding(CloudAppAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
  }

  @Override
  public void unbind() {
    CloudAppAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.info = null;
    target.right = null;
  }
}
