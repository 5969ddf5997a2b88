package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.common.entity.Result;

/**
 * Whether the app or device has an open "标记" (sign) request: responseCode "1" shows the sign
 * button.
 */
public class SignResult extends Result {
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }
}
