/*
 * Binds the three row views of PointListAdapter's MyViewHolder by id and clears them again on
 * unbind. The constructor writes each view straight into the holder's package-private fields.
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", so the class
 * name must stay in step with the holder.
 */
package com.pelratra.cosimApp.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PointListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PointListAdapter.MyViewHolder target;

  public PointListAdapter$MyViewHolder_ViewBinding(PointListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the given field description, when the id is absent
    // under source or the view is of another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.imgYes = Utils.findRequiredViewAsType(source, R.id.img_yes, "field 'imgYes'", ImageView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PointListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.imgYes = null;
    target.layoutItem = null;
  }
}
