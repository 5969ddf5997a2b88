package com.pelratra.cosimApp.add.entity;

/**
 * A device of the rate page list, with the company (orgId, sysOrgName) it belongs to.
 */
public class EquDetails {
    private String id;
    private String name;
    private String devnum;
    private String devModel;
    private String address;
    private String orgId;
    private String sysOrgName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDevnum() {
        return devnum;
    }

    public String getDevModel() {
        return devModel;
    }

    public String getAddress() {
        return address;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getSysOrgName() {
        return sysOrgName;
    }
}
