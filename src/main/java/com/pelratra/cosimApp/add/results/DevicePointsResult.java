/*
 * Adds no fields to Result; its only member builds a log-friendly line of status, code and msg.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.common.entity.Result;

/**
 * Reply to getDevicesPointVlueByPOST; the caller only logs it.
 */
public class DevicePointsResult extends Result {

    @Override
    public String toString() {
        // code and msg are quoted and status is not, so empty or null strings stay visible in
        // logs.
        return "DevicePointsResult{" +
                "status=" + getStatus() +
                ", code='" + getCode() + '\'' +
                ", msg='" + getMsg() + '\'' +
                '}';
    }
}
