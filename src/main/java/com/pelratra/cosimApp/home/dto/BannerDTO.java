package com.pelratra.cosimApp.home.dto;

/**
 * Paged request for the event list (status and paging as text).
 */
public class BannerDTO {
    private String status;
    private String currentPage;
    private String pageSize;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
