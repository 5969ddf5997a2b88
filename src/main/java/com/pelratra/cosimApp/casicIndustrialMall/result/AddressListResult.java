/*
 * Extends Result, so status and msg sit at the top level of the reply, while the addresses lie two
 * levels down, under "results" and then "list".
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.AddressItem;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListResult extends Result {
    /**
     * Gson leaves this null when the reply has no "results" key, so callers check it before
     * getList().
     */
    @SerializedName("results")
    private Address address;

    public Address getAddress() {
        return address;
    }

    /**
     * The object inside "results"; its "list" holds the addresses.
     */
    public static class Address {
        private List<AddressItem> list;

        public List<AddressItem> getList() {
            return list;
        }
    }
}
