/*
 * Fills CloudAppFragment's eleven view fields from the given source view by resource id, and nulls
 * them on unbind so the fragment stops holding the old view tree. Each lookup throws
 * IllegalStateException naming the field if its id is missing or the view has a different type.
 * Every id listed here must therefore exist in the fragment's layout, including those for sections
 * the fragment never wires up.
 */
package com.pelratra.cosimApp.cloud.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.NoScrollListView;

public class CloudAppFragment_ViewBinding implements Unbinder {
  private CloudAppFragment target;

  public CloudAppFragment_ViewBinding(CloudAppFragment target, View source) {
    this.target = target;

    target.layoutEquipment = Utils.findRequiredViewAsType(source, R.id.layout_equipment, "field 'layoutEquipment'", RelativeLayout.class);
    target.listEquipment = Utils.findRequiredViewAsType(source, R.id.list_equipment, "field 'listEquipment'", NoScrollListView.class);
    target.layoutPlatform = Utils.findRequiredViewAsType(source, R.id.layout_platform, "field 'layoutPlatform'", RelativeLayout.class);
    target.listPlatform = Utils.findRequiredViewAsType(source, R.id.list_platform, "field 'listPlatform'", NoScrollListView.class);
    target.layoutApplication = Utils.findRequiredViewAsType(source, R.id.layout_application, "field 'layoutApplication'", RelativeLayout.class);
    // The listBusniess field is read from R.id.list_app, whose name differs from the field's, so
    // renaming either one must keep this pairing intact.
    target.listBusniess = Utils.findRequiredViewAsType(source, R.id.list_app, "field 'listBusniess'", NoScrollListView.class);
    target.layoutLife = Utils.findRequiredViewAsType(source, R.id.layout_life, "field 'layoutLife'", RelativeLayout.class);
    target.listLife = Utils.findRequiredViewAsType(source, R.id.list_life, "field 'listLife'", NoScrollListView.class);
    target.imgEquipment = Utils.findRequiredViewAsType(source, R.id.img_equipment, "field 'imgEquipment'", ImageView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.imgBusiness = Utils.findRequiredViewAsType(source, R.id.img_business, "field 'imgBusiness'", ImageView.class);
  }

  @Override
  public void unbind() {
    CloudAppFragment target = this.target;
    // A second unbind throws instead of passing silently, since target is nulled after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEquipment = null;
    target.listEquipment = null;
    target.layoutPlatform = null;
    target.listPlatform = null;
    target.layoutApplication = null;
    target.listBusniess = null;
    target.layoutLife = null;
    target.listLife = null;
    target.imgEquipment = null;
    target.imgLine = null;
    target.imgBusiness = null;
  }
}
