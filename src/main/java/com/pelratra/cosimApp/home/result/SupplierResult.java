/*
 * Gson response model that binds the "results" object to one Supplier, reached through getData,
 * next to the inherited fields.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.Supplier;
import com.google.gson.annotations.SerializedName;

public class SupplierResult extends Result {

    @SerializedName("results")
    private Supplier data;

    public Supplier getData() {
        return data;
    }

    public void setData(Supplier data) {
        this.data = data;
    }
}
