/*
 * Line chart fragment for the logged-out views that also carries device, column and organisation
 * ids. newInstance packs the series name, the x/y arrays and the three ids into the arguments.
 * onLazyLoad copies the ids into fields, and initData reads the arrays and defers drawing until
 * the chart page has loaded. Two private helpers use OfficialApiClient: one refreshes the shared
 * static access token, and one builds a historical-data request from that token and the ids.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.result.TokenResult;
import com.pelratra.cosimApp.add.results.DeviceWatchListResult;
import com.pelratra.cosimApp.add.utils.EchartOptionUtil;
import com.pelratra.cosimApp.add.view.EchartView;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;

/*
* 没登录时的曲线图
* */
public class NologinWatchCommonFragment extends BaseLazyFragment {
    EchartView echartView;
    private String[] xValues;
    private String[] yValues;
    private String name;
    private boolean isWeek;
    private String devId;
    private String colId;
    private String orgId;

    public static NologinWatchCommonFragment newInstance(String name, String[] xValues, String[] yValues, String colId, String devId, String orgId) {
        NologinWatchCommonFragment fragment = new NologinWatchCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("xValueArray", xValues);
        bundle.putStringArray("yValueArray", yValues);
        bundle.putString("name", name);
        bundle.putString("colId", colId);
        bundle.putString("devId", devId);
        bundle.putString("orgId", orgId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        // Missing ids default to the empty string rather than null.
        orgId = getArguments().getString("orgId", "");
        devId = getArguments().getString("devId", "");
        colId = getArguments().getString("colId", "");
    }


    /**
     * echartView is not looked up here. NologinWatchCommonFragment_ViewBinding is the shown code
     * that assigns it from R.id.echartView_1, and initData needs it set.
     */
    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
        xValues = getArguments().getStringArray("xValueArray");
        yValues = getArguments().getStringArray("yValueArray");
        name = getArguments().getString("name", null);
        // the chart can only be drawn once the page has loaded
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshLineChart(name, xValues, yValues);
            }
        });
    }


    private void refreshLineChart(String name, String[] xValues, String[] yValues) {
        echartView.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions2(xValues, yValues, name));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.view_company_watch_item;
    }

    private void requestToken() {
        OfficialApiClient.updateToken(getActivity(), new CallBack<TokenResult>() {
            @Override
            public void onSuccess(TokenResult result) {
                // The code arrives as a string. Integer.valueOf throws NumberFormatException if it
                // is not numeric, and only 200 updates the token.
                if (Integer.valueOf(result.getCode()) == 200) {
                    // The token is a static field shared by every OfficialApiClient caller, so
                    // later requests, including getSomeDayKeyValue, read the new value.
                    OfficialApiClient.access_token = result.getTokenEntity().getAccessToken();
                }
            }
        });
    }

    /**
     * Asks for up to 24 points of one device column within a fixed time window, starting at row
     * key "0". The request carries the current static access token and app key.
     */
    private void getSomeDayKeyValue(String orgId, String devId, String colId) {
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setPagesize("24");
        deviceDTO.setDevId(devId);
        deviceDTO.setOrgId(orgId);
        deviceDTO.setColId(colId);
        deviceDTO.setAccess_token(OfficialApiClient.access_token);
        deviceDTO.setApp_key(OfficialApiClient.app_key);
        deviceDTO.setPageEndRowKey("0");
        deviceDTO.setStartTime("2019-09-01 21:00:00");
        deviceDTO.setEndTime("2019-09-03 21:00:00");
        try {
            OfficialApiClient.historicalDateByPointAndTime(getActivity(), deviceDTO, new CallBack<DeviceWatchListResult>() {
                @Override
                public void onSuccess(DeviceWatchListResult result) {
                    Integer.valueOf(result.getCode()).intValue();
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }


}
