package com.pelratra.cosimApp.home.dto;

/**
 * Request body of the favourite and purchase checks: which app, for which company and user.
 */
public class CollectDTO {
    private String appId;
    private String orgid;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
