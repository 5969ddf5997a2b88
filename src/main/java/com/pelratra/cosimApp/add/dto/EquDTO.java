/*
 * Body of OfficialApiClient.getEquList. state and the paging values are all Strings, for example
 * state "3000".
 */
package com.pelratra.cosimApp.add.dto;

/**
 * Devices in one state (1000 run, 2000 standby, 3000 fault), paged.
 */
public class EquDTO {
    /**
     * Only setters exist; unset fields stay null.
     */
    private String state;
    private String currentPage;
    private String pagesize;

    public void setState(String state) {
        this.state = state;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
