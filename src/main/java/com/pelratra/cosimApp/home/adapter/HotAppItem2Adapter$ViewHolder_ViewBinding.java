/*
 * Binds the four views of a HotAppItem2Adapter.ViewHolder from its row view: an image, a title, a
 * short text and a RelativeLayout. Unbind sets each of them back to null. Each lookup throws if
 * its id is missing or the view is of another type, so the layout must hold all four.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class HotAppItem2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private HotAppItem2Adapter.ViewHolder target;

  public HotAppItem2Adapter$ViewHolder_ViewBinding(HotAppItem2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCloud = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'imgCloud'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.shortDetails = Utils.findRequiredViewAsType(source, R.id.short_details, "field 'shortDetails'", TextView.class);
    target.layoutCloud = Utils.findRequiredViewAsType(source, R.id.layout_cloud, "field 'layoutCloud'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotAppItem2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws.
    this.target = null;

    target.imgCloud = null;
    target.titleName = null;
    target.shortDetails = null;
    target.layoutCloud = null;
  }
}
