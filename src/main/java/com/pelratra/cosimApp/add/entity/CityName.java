package com.pelratra.cosimApp.add.entity;

import org.litepal.crud.DataSupport;

/**
 * A company (organization) entry of the company picker; also the LitePal row of the picker's search
 * history (save()). orgName/orgid come from the company list, name/sysOrgInfoId from the org search.
 */
public class CityName extends DataSupport {
    private String name;
    private String orgName;
    private long orgid;
    private long sysOrgInfoId;
    private String cityName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public long getOrgid() {
        return orgid;
    }

    public void setOrgid(long orgid) {
        this.orgid = orgid;
    }

    public long getSysOrgInfoId() {
        return sysOrgInfoId;
    }

    public void setSysOrgInfoId(long sysOrgInfoId) {
        this.sysOrgInfoId = sysOrgInfoId;
    }

    public String getCityName() {
        return cityName;
    }
}
