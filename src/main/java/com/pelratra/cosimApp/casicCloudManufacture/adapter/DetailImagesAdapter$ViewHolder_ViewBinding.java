/*
 * Connects a DetailImagesAdapter.ViewHolder to the image view inside an inflated row and later
 * disconnects it. The constructor resolves the view once, when the holder's constructor calls
 * ButterKnife.bind. unbind may then be called once.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class DetailImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailImagesAdapter.ViewHolder target;

  @UiThread
  public DetailImagesAdapter$ViewHolder_ViewBinding(DetailImagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemGridaImage = Utils.findRequiredViewAsType(source, R.id.item_grid_image, "field 'itemGridaImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailImagesAdapter.ViewHolder target = this.target;
    // Reading target and clearing it before nulling the field makes a second unbind throw instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGridaImage = null;
  }
}
