package com.pelratra.cosimApp.casicCloudManufacture.dto;

/**
 * Paging request for my services and my orders, and the id/status of one service for the
 * row actions. order_type 1 is demand orders, 2 is service orders.
 */
public class OrderDTO {
    private long id;
    private String status;
    private String order;
    private int order_type;
    private int page_no;
    private int page_size;

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
