/*
 * Binds NologinWatchCommonFragment's echartView to R.id.echartView_1 in the given root view and
 * nulls it on unbind. Construction throws if that view is missing or is not an EchartView. A
 * second unbind throws because the first one clears target.
 */
package com.pelratra.cosimApp.add.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.view.EchartView;

public class NologinWatchCommonFragment_ViewBinding implements Unbinder {
  private NologinWatchCommonFragment target;

  public NologinWatchCommonFragment_ViewBinding(NologinWatchCommonFragment target, View source) {
    this.target = target;

    target.echartView = Utils.findRequiredViewAsType(source, R.id.echartView_1, "field 'echartView'", EchartView.class);
  }

  @Override
  public void unbind() {
    NologinWatchCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.echartView = null;
  }
}
