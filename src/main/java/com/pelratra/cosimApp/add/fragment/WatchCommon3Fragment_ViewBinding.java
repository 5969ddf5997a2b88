/*
 * Binds WatchCommon3Fragment's title and no-data TextViews by id and nulls them on unbind;
 * echartView is found in the fragment's initView instead. unbind can run once per binding, and a
 * second call throws IllegalStateException.
 */
package com.pelratra.cosimApp.add.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class WatchCommon3Fragment_ViewBinding implements Unbinder {
  private WatchCommon3Fragment target;

  public WatchCommon3Fragment_ViewBinding(WatchCommon3Fragment target, View source) {
    this.target = target;

    target.titleData = Utils.findRequiredViewAsType(source, R.id.title_data, "field 'titleData'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchCommon3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleData = null;
    target.tv_no_data = null;
  }
}
