package com.pelratra.cosimApp.casicCloudManufacture.dto;

/**
 * Paging request for the user's own inquiry and quote lists, optionally filtered by status.
 */
public class MineRequestDTO {
    private String status;
    private String order;
    private int page_no;
    private int page_size;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
