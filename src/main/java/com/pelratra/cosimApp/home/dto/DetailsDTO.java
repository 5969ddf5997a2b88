package com.pelratra.cosimApp.home.dto;

/**
 * Request body of the app-order detail and cancel calls: the order id.
 */
public class DetailsDTO {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
