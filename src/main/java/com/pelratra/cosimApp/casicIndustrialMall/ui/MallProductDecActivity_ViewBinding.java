/*
 * Finds the WebView with id common_web_view in the root view and assigns it to the activity's
 * commonWebView, which initData then loads. unbind clears it and may be called only once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallProductDecActivity_ViewBinding implements Unbinder {
  private MallProductDecActivity target;

  public MallProductDecActivity_ViewBinding(MallProductDecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallProductDecActivity_ViewBinding(MallProductDecActivity target, View source) {
    this.target = target;

    target.commonWebView = Utils.findRequiredViewAsType(source, R.id.common_web_view, "field 'commonWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    MallProductDecActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonWebView = null;
  }
}
