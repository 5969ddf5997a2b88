package com.pelratra.cosimApp.casicCloudManufacture.dto;

/**
 * Body of the mall order cancel and confirm calls: the order id and the cancel reason.
 */
public class CancelDTO {
    private String id;
    private String cancel_reason;

    public void setId(String id) {
        this.id = id;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }
}
