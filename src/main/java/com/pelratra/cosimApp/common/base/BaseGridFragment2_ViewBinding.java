/*
 * Fills the grid fragment's package-level view fields by resource id from the bound source view,
 * and clears them again on unbind.
 */
package com.pelratra.cosimApp.common.base;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BaseGridFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BaseGridFragment2 target;

  public BaseGridFragment2_ViewBinding(BaseGridFragment2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name goes into that error message.
    target.loadMoreGridView = Utils.findRequiredViewAsType(source, R.id.load_more_grid_view, "field 'loadMoreGridView'", GridView.class);
    target.rotateHeaderGridViewFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_grid_view_frame, "field 'rotateHeaderGridViewFrame'", PtrClassicFrameLayout.class);
    target.mEmptyImage = Utils.findRequiredViewAsType(source, R.id.pull_refresh_empty_image, "field 'mEmptyImage'", ImageView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.pull_refresh_empty_text, "field 'mEmptyText'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseGridFragment2 target = this.target;
    // Unbinding a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing loadMoreGridView makes setDataResult return early once the view is destroyed.
    target.loadMoreGridView = null;
    target.rotateHeaderGridViewFrame = null;
    target.mEmptyImage = null;
    target.mEmptyText = null;
    target.mEmptyLayout = null;
  }
}
