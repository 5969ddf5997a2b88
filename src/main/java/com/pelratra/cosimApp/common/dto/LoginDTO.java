package com.pelratra.cosimApp.common.dto;

/**
 * Login and token-refresh request: the app credentials plus either the user's name and password
 * or the current access and refresh tokens.
 */
public class LoginDTO {
    private String app_key;
    private String app_secret;
    private String access_token;
    private String refresh_token;
    private String username;
    private String password;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
