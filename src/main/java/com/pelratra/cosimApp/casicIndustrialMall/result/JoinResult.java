/*
 * Gson response type in which the JSON "results" value is a number, read into the long
 * shoppingcart_id. It stays 0 when the key is absent.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class JoinResult extends Result {
    @SerializedName("results")
    private long shoppingcart_id;

    public long getShoppingcart_id() {
        return shoppingcart_id;
    }

    public void setShoppingcart_id(long shoppingcart_id) {
        this.shoppingcart_id = shoppingcart_id;
    }
}
