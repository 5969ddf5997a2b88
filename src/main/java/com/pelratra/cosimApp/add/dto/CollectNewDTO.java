package com.pelratra.cosimApp.add.dto;

/**
 * Collection-point request: a device's points, fault limits (minvalue..maxvalue) of one point,
 * history table paging (page = page number or last rowKey, rows = page size), or a company tree (orgId).
 */
public class CollectNewDTO {
    private String deviceId;
    private String colId;
    private String minvalue;
    private String maxvalue;
    private String orgId;
    private String page;
    private String rows;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setMinvalue(String minvalue) {
        this.minvalue = minvalue;
    }

    public void setMaxvalue(String maxvalue) {
        this.maxvalue = maxvalue;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
