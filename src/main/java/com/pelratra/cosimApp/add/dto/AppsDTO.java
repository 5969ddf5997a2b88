/*
 * Request body for OfficialApiClient's app-store calls getAppsDetailInfo and getStoreInfo. Fields
 * that are never set stay null. There are only setters, so a caller fills the fields a call needs
 * and passes the object on.
 */
package com.pelratra.cosimApp.add.dto;

/**
 * App-store request: app search by name with paging, the store's field / industry filters and
 * sort, or the seller company (orgId).
 */
public class AppsDTO {
    private String orgId;
    private String appname;
    /**
     * Paging values are text, for example currentPage "1" and pageSize "10", because every field
     * here is a String.
     */
    private String currentPage;
    private String pageSize;
    private String industryIds;
    private String fieldIds;
    private String sortNum;
    private String order;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }

    public void setFieldIds(String fieldIds) {
        this.fieldIds = fieldIds;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
