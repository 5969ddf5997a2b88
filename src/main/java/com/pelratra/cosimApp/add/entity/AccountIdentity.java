package com.pelratra.cosimApp.add.entity;

/**
 * Role of a logged-in account (one entry of checkAccountIdentity's "results"). adminType is the
 * role number as text (LoginUtils.PLATFORM_ADMIN..PERSONAL); status 0 (LoginUtils.SHOW_MAP) means
 * the account sees the map.
 */
public class AccountIdentity {
    private String adminAccount;
    private String area;
    private String adminType;
    private int status;

    public String getAdminAccount() {
        return adminAccount;
    }

    public String getArea() {
        return area;
    }

    public String getAdminType() {
        return adminType;
    }

    public int getStatus() {
        return status;
    }
}
