package com.pelratra.cosimApp.common.entity;

/**
 * Request wrapper: the DTO goes under "data", and the token under "access_token" where the call
 * sends it in the body.
 */
public class BaseJson {
    private Object data;
    private String access_token;

    public void setData(Object data) {
        this.data = data;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
