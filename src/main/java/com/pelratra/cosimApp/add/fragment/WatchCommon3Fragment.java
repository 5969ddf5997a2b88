/*
 * Draws a line chart from a record list supplied by the caller rather than from a network request.
 * newInstance stores name, index and the list as arguments, and onLazyLoad reads them back, but
 * the chart only changes when setData is called. setData needs echartView from initView and the
 * two TextViews from WatchCommon3Fragment_ViewBinding to be set already. It rebuilds the x and y
 * arrays, shows or hides the no-data text, and draws the chart at once and again when the chart
 * page finishes loading.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.LinerWatch2Adapter;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.utils.EchartOptionUtil;
import com.pelratra.cosimApp.add.utils.IsWordUtils;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.add.view.EchartView;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WatchCommon3Fragment extends BaseLazyFragment {
    EchartView echartView;
    TextView tv_no_data;
    private String name;
    /**
     * Start empty rather than null. An empty or null list passed to setData keeps whatever arrays
     * were last built.
     */
    private String[] xValues = new String[]{};
    private String[] yValues = new String[]{};
    private LinerWatch2Adapter mAdapter;

    TextView titleData;

    int index = 0;
    private List<DataWatchBean> dataWatchBeanList = new ArrayList<>();

    public static WatchCommon3Fragment newInstance(String name, int index, List<DataWatchBean> dataWatchBeanList) {
        WatchCommon3Fragment fragment = new WatchCommon3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("index", index);
        // The list is cast to Serializable, so a List implementation that is not Serializable
        // throws ClassCastException here.
        bundle.putSerializable("dataWatchBeans", (Serializable) dataWatchBeanList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onLazyLoad() {
        name = getArguments().getString("name", null);
        index = getArguments().getInt("index");
        // Unchecked cast back to the list type: it holds what newInstance stored, or null if the
        // key is absent.
        dataWatchBeanList = (List<DataWatchBean>) getArguments().getSerializable("dataWatchBeans");

        mAdapter = new LinerWatch2Adapter();
    }

    @Override
    public void initView(View view) {
        echartView = (EchartView) view.findViewById(R.id.echartView_2);
    }

    @Override
    public void initData() {

    }

    /**
     * Must run after the view exists, because it uses tv_no_data, echartView and titleData; the
     * name given here, not the one from the arguments, becomes the legend and title.
     */
    public void setData(String name, int index, List<DataWatchBean> dataWatchBeanList) {

        this.dataWatchBeanList = dataWatchBeanList;

        if (dataWatchBeanList != null && dataWatchBeanList.size() > 0) {
            LogUtil.e(dataWatchBeanList.toString());

            xValues = new String[dataWatchBeanList.size()];
            yValues = new String[dataWatchBeanList.size()];
            for (int i = 0; i < dataWatchBeanList.size(); i++) {
                xValues[i] = this.dataWatchBeanList.get(i).getT();
                // Each value is checked on its own, so one trailing character is cut from every
                // value isLastWord accepts and other values pass through unchanged.
                if (IsWordUtils.isLastWord(this.dataWatchBeanList.get(i).getV())) {
                    yValues[i] = this.dataWatchBeanList.get(i).getV().substring(0, this.dataWatchBeanList.get(i).getV().length() - 1);
                } else {
                    yValues[i] = this.dataWatchBeanList.get(i).getV();
                }
            }
            tv_no_data.setVisibility(View.GONE);
        } else {
            LogUtil.e("数据是空");
            tv_no_data.setVisibility(View.VISIBLE);
        }

        // Each call replaces the WebView client. When the chart page finishes loading, the chart
        // is drawn again with this call's name and with the field arrays as they are at that
        // moment, so it is also drawn once the page is ready.
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshLineChart(name, xValues, yValues);
            }
        });

        // The immediate draw covers a chart page that has already loaded.
        refreshLineChart(name, xValues, yValues);

        titleData.setText(name);
    }


    private void refreshLineChart(String legend, String[] xValues, String[] yValues) {

        echartView.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions2(xValues, yValues, legend));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.view_company_watch_item3;
    }
}
