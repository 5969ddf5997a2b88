/*
 * Four string setters and nothing else; page numbers go in as text, so a caller passes e.g.
 * String.valueOf(2) for page 2, and any field left unset stays null.
 */
package com.pelratra.cosimApp.home.dto;

/**
 * Paged app-list request: category (appclassifyone), status and paging, all as text.
 */
public class AppDTO {
    private String appclassifyone;
    private String status;
    private String currentPage;
    private String pageSize;

    public void setAppclassifyone(String appclassifyone) {
        this.appclassifyone = appclassifyone;
    }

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
