package com.pelratra.cosimApp.home.dto;

/**
 * Request body that changes the status of one inquiry (delete, publish, withdraw).
 */
public class QuoteDTO {
    private long inquiry_id;
    private String status;

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
