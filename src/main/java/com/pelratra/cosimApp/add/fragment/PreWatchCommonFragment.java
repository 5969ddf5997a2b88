/*
 * Draws a line chart from a list of watch beans passed to setData. setData splits the beans into
 * time labels and value strings, and shows or hides a no-data label. It then pushes an ECharts
 * option built by EchartOptionUtil to the chart view, once immediately and again whenever the
 * chart page finishes loading. newInstance and onLazyLoad carry a name, index and bean list
 * through the arguments, but drawing happens only through setData.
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

public class PreWatchCommonFragment extends BaseLazyFragment {
    TextView titleData;
    TextView tv_no_data;
    int index = 0;
    EchartView echartView;
    /**
     * Empty arrays let a chart be built before any data arrives. A null or empty list in setData
     * leaves whatever arrays were there before.
     */
    private String[] xValues = {};
    private String[] yValues = {};
    private String name;
    private LinerWatch2Adapter mAdapter;
    private List<DataWatchBean> dataWatchBeanList = new ArrayList<>();

    public static PreWatchCommonFragment newInstance(String name, int position, List<DataWatchBean> dataWatchBeans) {
        PreWatchCommonFragment fragment = new PreWatchCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("index", position);
        // The cast to Serializable means callers must pass a serializable list, such as ArrayList,
        // or the cast fails.
        bundle.putSerializable("dataWatchBeans",(Serializable) dataWatchBeans);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onLazyLoad() {
        name = getArguments().getString("name", null);
        index = getArguments().getInt("index");
        // Unchecked cast back to a list. It is null when the key was never set.
        dataWatchBeanList= (List<DataWatchBean>) getArguments().getSerializable("dataWatchBeans");
        mAdapter = new LinerWatch2Adapter();
    }


    @Override
    public void initView(View view) {
        // setData dereferences echartView, so this must have run before setData is called.
        echartView = (EchartView) view.findViewById(R.id.echartView_2);

    }

    @Override
    public void initData() {

    }


    public void setData(String name, int position, List<DataWatchBean> dataWatchBeanList) {
        this.dataWatchBeanList = dataWatchBeanList;
        // A list with n beans yields n-element x and y arrays filled in the same order.
        if (dataWatchBeanList != null && dataWatchBeanList.size() > 0) {
            LogUtil.e(dataWatchBeanList.toString());
            xValues = new String[dataWatchBeanList.size()];
            yValues = new String[dataWatchBeanList.size()];
            for (int i = 0; i < dataWatchBeanList.size(); i++) {
                xValues[i] = dataWatchBeanList.get(i).getTime();
                // drop a trailing unit character from the value
                if (IsWordUtils.isLastWord(dataWatchBeanList.get(i).getNewValue())) {
                    // When IsWordUtils.isLastWord accepts the value, its last character is cut
                    // off. A value such as "23.5V" would become "23.5", while other values pass
                    // through unchanged.
                    yValues[i] = dataWatchBeanList.get(i).getNewValue().substring(0, dataWatchBeanList.get(i).getNewValue().length() - 1);
                } else
                    yValues[i] = dataWatchBeanList.get(i).getNewValue();
            }
            tv_no_data.setVisibility(View.GONE);
        } else {
            LogUtil.e("数据是空");
            tv_no_data.setVisibility(View.VISIBLE);
        }
        // Replaces the client set by any earlier setData call. The closure reads the xValues and
        // yValues fields when the page finishes, so a reload draws the latest arrays with the name
        // from this call.
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshLineChart(name, xValues, yValues);
            }
        });
        // Also draws right away, for the case where the page had already finished loading and
        // onPageFinished will not fire again.
        refreshLineChart(name, xValues, yValues);
        titleData.setText(name);
    }




    private void refreshLineChart( String name, String[] xValues, String[] yValues) {
        echartView.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions2(xValues, yValues, name));
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.view_company_watch_item3;
    }

}
