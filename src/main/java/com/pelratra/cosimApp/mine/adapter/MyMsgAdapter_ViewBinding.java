/*
 * Binds a title text view and a check image found in the source view directly onto MyMsgAdapter's
 * own fields, and nulls them on unbind. A second unbind throws because the target was already
 * cleared.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MyMsgAdapter_ViewBinding implements Unbinder {
  private MyMsgAdapter target;

  public MyMsgAdapter_ViewBinding(MyMsgAdapter target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or holds a view of another type there.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.imgYes = Utils.findRequiredViewAsType(source, R.id.img_yes, "field 'imgYes'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyMsgAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.imgYes = null;
  }
}
