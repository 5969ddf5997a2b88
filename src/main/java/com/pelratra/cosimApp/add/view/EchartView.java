package com.pelratra.cosimApp.add.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.github.abel533.echarts.json.GsonOption;

/**
 * WebView that shows an ECharts chart. It loads the chart page file:///android_asset/echarts.html
 * itself; refreshEchartsWithOption hands an option's JSON to the page's loadEcharts(json)
 * function, which draws it. Callers redraw from onPageFinished as well, because an option given
 * before the page has loaded is lost.
 */
public class EchartView extends WebView {

    public static final String ECHARTS_PAGE = "file:///android_asset/echarts.html";

    public EchartView(Context context) {
        this(context, null);
    }

    public EchartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public EchartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        loadUrl(ECHARTS_PAGE);
    }

    /**
     * Draws the chart described by option; null does nothing.
     */
    public void refreshEchartsWithOption(GsonOption option) {
        if (option == null) {
            return;
        }
        String optionJson = option.toString();
        // The JSON goes in as a single-quoted JS string, so quotes and backslashes are escaped.
        String escaped = optionJson.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "");
        loadUrl("javascript:loadEcharts('" + escaped + "')");
    }
}
