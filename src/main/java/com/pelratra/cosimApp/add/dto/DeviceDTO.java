/*
 * One object serves every device-platform call, and each call reads only the fields it needs. For
 * example, allDevices uses currentPage and pagesize, FalseApiClient.searchDevices uses offset and
 * maxrows, and the history calls use startTime, endTime and pageEndRowKey. Fields have setters
 * only; toString is the one reader in this class.
 */
package com.pelratra.cosimApp.add.dto;

/**
 * Query of the device platform (OfficialApiClient, FalseApiClient). Several requests are sent as GET
 * query strings built from the non-null fields (HttpParamUtils.postParam2get), so field names are the
 * parameter names; app_key/access_token authenticate those.
 */
public class DeviceDTO {
    /**
     * All values are Strings, so numeric ids, times and page numbers are set as text, for example
     * setCurrentPage("1").
     */
    private String devId;
    private String orgId;
    private String name;
    private String groupId;
    private String colId;
    private String keyName;
    private String province;
    private String cityId;
    private String startTime;
    private String endTime;
    private String orderType;
    /**
     * Two paging schemes sit side by side: currentPage/pagesize for page-numbered calls and
     * offset/maxrows for row-offset calls. Set only the pair the chosen endpoint takes, because
     * every non-null field is sent on GET calls.
     */
    private String currentPage;
    private String pagesize;
    private String offset;
    private String maxrows;
    private String pageEndRowKey;
    /**
     * Renaming either of these fields would rename its query parameter on GET calls, since field
     * names become parameter names.
     */
    private String app_key;
    private String access_token;

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setMaxrows(String maxrows) {
        this.maxrows = maxrows;
    }

    public void setPageEndRowKey(String pageEndRowKey) {
        this.pageEndRowKey = pageEndRowKey;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields, access_token included. A null field prints as, for example,
        // devId='null'.
        return "DeviceDTO{" +
                "devId='" + devId + '\'' +
                ", orgId='" + orgId + '\'' +
                ", name='" + name + '\'' +
                ", groupId='" + groupId + '\'' +
                ", colId='" + colId + '\'' +
                ", keyName='" + keyName + '\'' +
                ", province='" + province + '\'' +
                ", cityId='" + cityId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", orderType='" + orderType + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", pagesize='" + pagesize + '\'' +
                ", offset='" + offset + '\'' +
                ", maxrows='" + maxrows + '\'' +
                ", pageEndRowKey='" + pageEndRowKey + '\'' +
                ", app_key='" + app_key + '\'' +
                ", access_token='" + access_token + '\'' +
                '}';
    }
}
