/*
 * Binds the two TextViews of a PreWatchCommonFragment from its root view when constructed, and
 * sets them back to null on unbind. The fragment's fields are only valid between those two calls.
 */
package com.pelratra.cosimApp.add.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PreWatchCommonFragment_ViewBinding implements Unbinder {
  private PreWatchCommonFragment target;

  public PreWatchCommonFragment_ViewBinding(PreWatchCommonFragment target, View source) {
    this.target = target;

    target.titleData = Utils.findRequiredViewAsType(source, R.id.title_data, "field 'titleData'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    PreWatchCommonFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleData = null;
    target.tv_no_data = null;
  }
}
