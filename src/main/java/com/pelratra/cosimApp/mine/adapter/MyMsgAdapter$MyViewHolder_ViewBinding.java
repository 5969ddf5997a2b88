/*
 * Finds the title and time text views of a message row and assigns them to the row's holder.
 * unbind nulls them again and can run only once, because the nulled target marks the bindings as
 * cleared.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MyMsgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyMsgAdapter.MyViewHolder target;

  public MyMsgAdapter$MyViewHolder_ViewBinding(MyMsgAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMsgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
  }
}
