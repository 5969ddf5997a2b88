/*
 * Binds the header text, arrow image and surrounding layout of a CloudAppsAdapter group row into a
 * HolderViewFather. On unbind it nulls those fields so the holder stops referencing the views.
 */
package com.pelratra.cosimApp.cloud.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CloudAppsAdapter$HolderViewFather_ViewBinding implements Unbinder {
  private CloudAppsAdapter.HolderViewFather target;

  public CloudAppsAdapter$HolderViewFather_ViewBinding(CloudAppsAdapter.HolderViewFather target,
      View source) {
    this.target = target;

    // The quoted description appears in the exception thrown when an id is missing or the view has
    // the wrong type.
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", TextView.class);
    target.imgEquipment = Utils.findRequiredViewAsType(source, R.id.img_equipment, "field 'imgEquipment'", ImageView.class);
    target.layoutEquipment = Utils.findRequiredViewAsType(source, R.id.layout_equipment, "field 'layoutEquipment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CloudAppsAdapter.HolderViewFather target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTitle = null;
    target.imgEquipment = null;
    target.layoutEquipment = null;
  }
}
