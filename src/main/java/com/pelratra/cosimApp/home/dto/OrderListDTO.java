/*
 * Carries six text fields that are set independently; a filter that is never set stays null, and
 * nothing here supplies a default.
 */
package com.pelratra.cosimApp.home.dto;

/**
 * Paged request for the company's app orders, filtered by type, status and time order.
 */
public class OrderListDTO {
    private String orgid;
    private String type;
    private String status;
    /**
     * orderSeq is stored as given; it is not checked against any fixed set of sort values.
     */
    private String orderSeq;
    private String currentPage;
    private String pageSize;

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
