/*
 * Shows a single line chart built from string arrays supplied at creation. newInstance stores the
 * series name and the x/y arrays in the fragment arguments, and initData reads them back. It then
 * installs a WebViewClient on the chart view. When the chart page finishes loading,
 * EchartOptionUtil turns the arrays into an ECharts option and the option is pushed to the view.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.EchartOptionUtil;
import com.pelratra.cosimApp.add.view.EchartView;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;

/*
* 没登录时的曲线图
* */
public class NologinWatchCommon2Fragment extends BaseLazyFragment {
    EchartView echartView;
    private String[] xValues;
    private String[] yValues;
    private String name;
    private boolean isWeek;

    /**
     * xValues and yValues are paired by index, one x label for each y value.
     */
    public static NologinWatchCommon2Fragment newInstance(String name, String[] xValues, String[] yValues) {
        NologinWatchCommon2Fragment fragment = new NologinWatchCommon2Fragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("xValueArray", xValues);
        bundle.putStringArray("yValueArray", yValues);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
    }


    @Override
    public void initView(View view) {
        // Must run before initData, because initData dereferences echartView.
        echartView = (EchartView) view.findViewById(R.id.echartView_1);
    }

    @Override
    public void initData() {
        xValues = getArguments().getStringArray("xValueArray");
        yValues = getArguments().getStringArray("yValueArray");
        name = getArguments().getString("name", null);
        // newInstance never writes this key, so the default false is what gets stored.
        isWeek = getArguments().getBoolean("isWeek", false);
        // the chart can only be drawn once the page has loaded
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reads the fields at load time, so a page reload redraws the same stored data.
                refreshLineChart(name,xValues,yValues);
            }
        });
    }


    private void refreshLineChart( String name, String[] xValues, String[] yValues) {
        echartView.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions2(xValues, yValues, name));
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.view_company_watch_item;
    }

}
