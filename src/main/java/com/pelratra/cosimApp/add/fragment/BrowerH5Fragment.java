package com.pelratra.cosimApp.add.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.interf.MapInterface;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.mine.utils.UrlLoginUtils;

/**
 * 平台数据总览: the admins' second home tab. It shows the platform data overview H5 page (device
 * map and rate figures) and registers MapInterface as the page's "htyw" bridge, so a tap on a
 * city opens its company list and a tap on the run / fault / standby rate opens that rate's
 * device list.
 */
public class BrowerH5Fragment extends BaseFragment {

    /**
     * The overview page; it is opened through UrlLoginUtils so the page gets the user's token.
     */
    public static final String DATA_OVERVIEW_URL = "http://home.platform.example/app/dataOverview.html";

    private WebView mWebView;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_browser;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initView(View view) {
        mWebView = (WebView) view.findViewById(R.id.common_browser_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links inside the page stay in this view instead of opening a browser app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.addJavascriptInterface(new MapInterface(getActivity()), "htyw");
    }

    @Override
    public void initData() {
        onShowContent();
        mWebView.loadUrl(UrlLoginUtils.getUrlLogin(getActivity(), DATA_OVERVIEW_URL));
    }
}
