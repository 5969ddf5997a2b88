package com.pelratra.cosimApp.home.dto;

/**
 * Request body that shows or hides one app on the user's workbench.
 */
public class ShowAppDTO {
    private String appId;
    private String status;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
