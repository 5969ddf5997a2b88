/*
 * Binds the icon, title, summary and container views of RecommendItemAdapter's ViewHolder by id.
 * It throws, naming the field, if a view is absent or of another type. unbind nulls the four
 * fields and the stored target, so it can run once per binding; a second call throws
 * IllegalStateException.
 */
package com.pelratra.cosimApp.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class RecommendItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendItemAdapter.ViewHolder target;

  public RecommendItemAdapter$ViewHolder_ViewBinding(RecommendItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCloud = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'imgCloud'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.shortDetails = Utils.findRequiredViewAsType(source, R.id.short_details, "field 'shortDetails'", TextView.class);
    target.layoutCloud = Utils.findRequiredViewAsType(source, R.id.layout_cloud, "field 'layoutCloud'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCloud = null;
    target.titleName = null;
    target.shortDetails = null;
    target.layoutCloud = null;
  }
}
