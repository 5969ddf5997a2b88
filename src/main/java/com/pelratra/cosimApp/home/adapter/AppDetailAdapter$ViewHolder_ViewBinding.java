/*
 * Looks up the title text view and the web view of an AppDetailAdapter.ViewHolder in its row view
 * and clears both on unbind, which may run only once per binding.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AppDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppDetailAdapter.ViewHolder target;

  public AppDetailAdapter$ViewHolder_ViewBinding(AppDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWhich = Utils.findRequiredViewAsType(source, R.id.tv_which, "field 'tvWhich'", TextView.class);
    // The layout must hold a WebView under web_view, or construction throws before the holder is
    // usable.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AppDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWhich = null;
    target.webView = null;
  }
}
