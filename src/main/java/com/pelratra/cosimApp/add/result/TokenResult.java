/*
 * Gson response type that reads one TokenEntity object from the "data" key, exposed by
 * getTokenEntity and null when that key is absent.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.TokenEntity;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class TokenResult extends Result {

    @SerializedName("data")
    private TokenEntity tokenEntity;

    public TokenEntity getTokenEntity() {
        return tokenEntity;
    }

    public void setTokenEntity(TokenEntity tokenEntity) {
        this.tokenEntity = tokenEntity;
    }

}
