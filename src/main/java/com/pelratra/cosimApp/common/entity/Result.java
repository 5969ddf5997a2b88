package com.pelratra.cosimApp.common.entity;

import java.io.Serializable;

/**
 * Common head of every reply: status (200 is success), message and, from some servers, a code
 * string ("200" for success).
 */
public class Result implements Serializable {
    private int status;
    private String msg;
    private String code;
    private boolean success;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }
}
