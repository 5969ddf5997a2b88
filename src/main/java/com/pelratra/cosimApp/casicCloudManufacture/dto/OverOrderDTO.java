package com.pelratra.cosimApp.casicCloudManufacture.dto;

/**
 * Id of the order to complete or confirm.
 */
public class OverOrderDTO {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
