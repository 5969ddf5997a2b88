package com.pelratra.cosimApp.add.entity;

/**
 * Access token of the device platform (OfficialApiClient.access_token).
 */
public class TokenEntity {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
