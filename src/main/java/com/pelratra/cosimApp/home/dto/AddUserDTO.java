/*
 * Holds the fields of one account request as ten private strings filled through setters, with no
 * getters, checks or defaults; each call sets only the fields it needs and the rest stay null.
 */
package com.pelratra.cosimApp.home.dto;

/**
 * Request body for account calls: register (mobile, password, verify code, full name), company
 * binding (adminAccount, account), lookups by id and by area.
 */
public class AddUserDTO {
    /**
     * The record id used by the lookup by id; it stays null unless setId is called.
     */
    private String id;
    private String adminAccount;
    private String account;
    private String mobile;
    private String password;
    private String verifycode;
    private String fullname;
    private String area;
    /**
     * app_key and app_secret are set apart from the user fields, and nothing here pairs them, so a
     * caller that needs both must call both setters.
     */
    private String app_key;
    private String app_secret;

    public void setId(String id) {
        this.id = id;
    }

    public void setAdminAccount(String adminAccount) {
        this.adminAccount = adminAccount;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }
}
