package com.pelratra.cosimApp.home.dto;

/**
 * Request body for the user's app lists (by user, by company, by authorization mode).
 */
public class AppUserDTO {
    private String userId;
    private String orgid;
    private String authorMode;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setAuthorMode(String authorMode) {
        this.authorMode = authorMode;
    }
}
