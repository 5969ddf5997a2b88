/*
 * Binds the five views of a CloudAppsAdapter child row into a HolderViewChild and releases them on
 * unbind. The lookups match the ones for CloudAppAdapter rows, plus one more for title_new.
 */
package com.pelratra.cosimApp.cloud.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CloudAppsAdapter$HolderViewChild_ViewBinding implements Unbinder {
  private CloudAppsAdapter.HolderViewChild target;

  public CloudAppsAdapter$HolderViewChild_ViewBinding(CloudAppsAdapter.HolderViewChild target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // CloudAppsAdapter writes a child's name into title_new rather than into title, so the layout
    // must contain this id or binding throws.
    target.titleNew = Utils.findRequiredViewAsType(source, R.id.title_new, "field 'titleNew'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
  }

  @Override
  public void unbind() {
    CloudAppsAdapter.HolderViewChild target = this.target;
    // A second unbind throws, since target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.titleNew = null;
    target.info = null;
    target.right = null;
  }
}
