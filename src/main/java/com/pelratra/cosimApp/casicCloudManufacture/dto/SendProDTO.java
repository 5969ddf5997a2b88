/*
 * Holds a record id together with the logistics company and tracking number, all as strings with
 * plain getters and setters. None of the values is checked, so empty or null entries pass through
 * unchanged.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

public class SendProDTO {

    private String id;
    private String logistics_org; //         物流公司
    private String logistics_no;//          物流单号

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogistics_org() {
        return logistics_org;
    }

    public void setLogistics_org(String logistics_org) {
        this.logistics_org = logistics_org;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }
}
