/*
 * Binds the activity's single ProgressWebView field to common_browser_webview, looking it up from
 * the window's decor view or from a given root, and nulls it on unbind. A second unbind throws,
 * because the target is cleared on the first.
 */
package com.pelratra.cosimApp.mine.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.ProgressWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.commonBrowserWebview = Utils.findRequiredViewAsType(source, R.id.common_browser_webview, "field 'commonBrowserWebview'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // This check guards against unbinding twice, since target was set to null by the earlier
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBrowserWebview = null;
    }
}
