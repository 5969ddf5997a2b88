package com.pelratra.cosimApp.casicCloudManufacture.dto;

/**
 * Body of the mall order return/ship update: the order id, the new status and the reason
 * the buyer typed.
 */
public class BackDTO {
    private long id;
    private String status;
    private String back_change_reason;
    private String cancel_reason;

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBack_change_reason(String back_change_reason) {
        this.back_change_reason = back_change_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }
}
