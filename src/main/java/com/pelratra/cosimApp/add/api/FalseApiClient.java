package com.pelratra.cosimApp.add.api;

import android.content.Context;

import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.results.DeviceList2Result;
import com.pelratra.cosimApp.add.results.DeviceResult;
import com.pelratra.cosimApp.common.api.AsyncCallBack;
import com.pelratra.cosimApp.common.api.BaseApiClient;
import com.pelratra.cosimApp.common.api.CallBack;

/**
 * Device requests of the simulated ("false") data source. Each posts its DTO wrapped in BaseJson
 * ("data").
 */
public class FalseApiClient extends BaseApiClient {
    /**
     * Device total and run/standby/fault counts of orgId.
     */
    public static void getRunWaitBadandWhole(Context context, DeviceDTO dto, CallBack<DeviceResult> callBack) {
        AsyncCallBack<DeviceResult> asyncCallBack = new AsyncCallBack<DeviceResult>(
                context, callBack, DeviceResult.class);
        String url = "http://api.mfgportal.example/api/1.0/device/getRunWaitBadandWhole";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Devices of orgId, maxrows rows from offset.
     */
    public static void searchDevices(Context context, DeviceDTO dto, CallBack<DeviceList2Result> callBack) {
        AsyncCallBack<DeviceList2Result> asyncCallBack = new AsyncCallBack<DeviceList2Result>(
                context, callBack, DeviceList2Result.class);
        String url = "http://api.mfgportal.example/api/1.0/device/searchDevices";
        post(context, url, dto, asyncCallBack, false);
    }
}
