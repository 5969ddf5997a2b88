/*
 * Connects the title_name and img_yes views of a status row to the fields of the same names
 * declared on CommonStatusAdapter itself, rather than on its holder, and clears them in unbind.
 */
package com.pelratra.cosimApp.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CommonStatusAdapter_ViewBinding implements Unbinder {
  private CommonStatusAdapter target;

  public CommonStatusAdapter_ViewBinding(CommonStatusAdapter target, View source) {
    this.target = target;

    // Both views are required, and a missing one makes the lookup throw.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.imgYes = Utils.findRequiredViewAsType(source, R.id.img_yes, "field 'imgYes'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonStatusAdapter target = this.target;
    // unbind works only once: it nulls target first, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.imgYes = null;
  }
}
