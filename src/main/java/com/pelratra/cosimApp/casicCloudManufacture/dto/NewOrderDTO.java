package com.pelratra.cosimApp.casicCloudManufacture.dto;

/**
 * Looks up the order created for one inquiry; the id is sent as a string.
 */
public class NewOrderDTO {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
