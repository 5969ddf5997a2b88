/*
 * Wraps one string that Gson reads and writes under the JSON key id, even though the Java field is
 * named per_id.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

import com.google.gson.annotations.SerializedName;

public class RequestOrderDTO {
    @SerializedName("id")
    private String per_id;

    public String getPer_id() {
        return per_id;
    }

    public void setPer_id(String per_id) {
        this.per_id = per_id;
    }
}
