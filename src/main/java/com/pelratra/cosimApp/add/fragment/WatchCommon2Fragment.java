/*
 * Fetches one device point's history for the current day, plots it as a line chart and lists the
 * same records in a RecyclerView. newInstance puts name, colId and devId into the arguments.
 * onLazyLoad reads them back, labels the table header and chart title, starts the request through
 * getHistoryValues and then attaches the adapter. The asynchronous callback turns the records into
 * parallel x (createTime) and y (v) string arrays kept in fields, redraws the chart through
 * refreshLineChart and passes the raw record list to the adapter. Only echartView is found in
 * initView; the other views are set by WatchCommon2Fragment_ViewBinding.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.LinerWatch2Adapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.results.DeviceWatchListResult;
import com.pelratra.cosimApp.add.ui.CompanyDataWatchActivity;
import com.pelratra.cosimApp.add.utils.EchartOptionUtil;
import com.pelratra.cosimApp.add.utils.IsWordUtils;
import com.pelratra.cosimApp.add.view.EchartView;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.utils.DateUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WatchCommon2Fragment extends BaseLazyFragment {
    EchartView echartView;
    RecyclerView recyclerView;
    private String name, colId, devId;
    /**
     * Last arrays built from a response. They are only replaced when a response has records, so an
     * empty response redraws the previous arrays, or nulls if no data has arrived yet.
     */
    private String[] xValues;
    private String[] yValues;
    private LinerWatch2Adapter mAdapter;

    TextView left;
    TextView middle;
    TextView right;
    TextView titleData;

    public static WatchCommon2Fragment newInstance(String name, String colId, String devId) {
        WatchCommon2Fragment fragment = new WatchCommon2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("colId", colId);
        bundle.putString("devId", devId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyLoad() {

        devId = getArguments().getString("devId", "");
        colId = getArguments().getString("colId", "");
        // devId and colId default to the empty string when missing, name to null.
        name = getArguments().getString("name", null);

        left.setText("序号");
        middle.setText("时间");
        right.setText(name);

        titleData.setText(name);

        // The request is sent before mAdapter is assigned a few lines below, and the callback uses
        // mAdapter, so this order relies on the response arriving after onLazyLoad returns.
        getHistoryValues(CompanyDataWatchActivity.NUM_7);

        mAdapter = new LinerWatch2Adapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initView(View view) {
        echartView = (EchartView) view.findViewById(R.id.echartView_1);
    }

    /**
     * Builds an ECharts option from the axis values and legend through EchartOptionUtil and hands
     * it to the EchartView to render.
     */
    private void refreshLineChart(String legend, String[] xValues, String[] yValues) {

        echartView.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions2(xValues, yValues, legend));
    }

    private void getHistoryValues(String timeId) {
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setDevId(devId);
        deviceDTO.setColId(colId);
        // A time window is only set for NUM_7, and for it the window is the current date from
        // 00:00:00 to 23:59:59; any other id sends the request with no start or end time.
        if (timeId.equals(CompanyDataWatchActivity.NUM_7)) {
            // End is set before start in one try block, so an exception leaves the remaining time
            // unset, and the request is still sent.
            try {
                deviceDTO.setEndTime(DateUtils.getCurrentDate("yyyy-MM-dd") + " 23:59:59");
                deviceDTO.setStartTime(DateUtils.getCurrentDate("yyyy-MM-dd") + " 00:00:00"
                        );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Page size goes as the string "200", with an empty end row key.
        deviceDTO.setPagesize("200");
        deviceDTO.setPageEndRowKey("");

        OfficialApiClient.getHstoricalDateByPointAndTime(getActivity(), deviceDTO,
                new CallBack<DeviceWatchListResult>() {
                    @Override
                    public void onSuccess(DeviceWatchListResult object) {
                        // A result that is not successful changes nothing: the chart and list keep
                        // what they showed.
                        if (object.isSuccess()) {
                            // With no records the arrays stay as they were, yet the chart is still
                            // redrawn and the adapter still receives the list, which may be null
                            // or empty.
                            if (object.getDataWatchBeanList() != null && object.getDataWatchBeanList().size() != 0) {
                                List<String> yList = new ArrayList<>();
                                List<String> xList = new ArrayList<>();
                                List<String> yAfterList = new ArrayList<>();
                                // Index i in xList and yList comes from the same record, so the
                                // two arrays have the same length and stay aligned point by point.
                                for (int i = 0; i < object.getDataWatchBeanList().size(); i++) {
                                    yList.add(object.getDataWatchBeanList().get(i).getV());
                                    xList.add(object.getDataWatchBeanList().get(i).getCreateTime());
                                }
                                xValues = xList.toArray(new String[xList.size()]);

                                // Only the first value decides this branch. Inside it, one trailing
                                // character is cut from each value that ends with one, so "36.5C"
                                // would become "36.5".
                                if (IsWordUtils.isLastWord(yList.get(0))) {
                                    for (int i = 0; i < yList.size(); i++) {
                                        String v = yList.get(i);
                                        yAfterList.add(IsWordUtils.isLastWord(v) ? v.substring(0, v.length() - 1) : v);
                                    }
                                    yValues = yAfterList.toArray(new String[yAfterList.size()]);
                                    LogUtils.e(yValues[0]);
                                } else {
                                    yValues = yList.toArray(new String[yList.size()]);
                                }
                            }
                            refreshLineChart(name, xValues, yValues);

                            // The adapter receives the original records, not the trimmed y values
                            // used by the chart.
                            mAdapter.notifyData(object.getDataWatchBeanList());
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutResId() {
        // Same layout as WatchCommonFragment, so both rely on the same view ids in their binding
        // classes.
        return R.layout.view_company_watch_item;
    }
}
