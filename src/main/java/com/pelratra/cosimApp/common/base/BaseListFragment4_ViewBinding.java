/*
 * Connects a BaseListFragment4 to its inflated views. The constructor finds the six bound views by
 * id in the source view and stores each in its field, and unbind clears those fields again.
 */
package com.pelratra.cosimApp.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BaseListFragment4_ViewBinding implements Unbinder {
  private BaseListFragment4 target;

  public BaseListFragment4_ViewBinding(BaseListFragment4 target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout has to
    // provide all six views.
    target.mEmptyImage = Utils.findRequiredViewAsType(source, R.id.pull_refresh_empty_image, "field 'mEmptyImage'", ImageView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.pull_refresh_empty_text, "field 'mEmptyText'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.loadMoreListView = Utils.findRequiredViewAsType(source, R.id.load_more_list_view, "field 'loadMoreListView'", ListView.class);
    target.rotateHeaderListViewFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'", PtrClassicFrameLayout.class);
    target.mEmptyLoading = Utils.findRequiredViewAsType(source, R.id.pull_refresh_empty_loading, "field 'mEmptyLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseListFragment4 target = this.target;
    // Clearing target first makes a second unbind throw; the nulled list view is what
    // setDataResult checks before it updates anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyImage = null;
    target.mEmptyText = null;
    target.mEmptyLayout = null;
    target.loadMoreListView = null;
    target.rotateHeaderListViewFrame = null;
    target.mEmptyLoading = null;
  }
}
