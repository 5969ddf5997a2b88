/*
 * Carries a single string id with a plain getter and setter.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

public class BuyDetailDTO {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
