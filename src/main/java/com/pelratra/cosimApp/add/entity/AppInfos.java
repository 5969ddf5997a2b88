package com.pelratra.cosimApp.add.entity;

/**
 * An app of the app store as listed in search results, or (getStoreInfo) the company that sells it:
 * orgName, createTime (settled since), appCount, contact and mobile. payways 0 = SaaS, 1 = download.
 */
public class AppInfos {
    private String id;
    private String imgurl;
    private String appname;
    private String orgName;
    private double price;
    private double appGrade;
    private int ordercount;
    private String synopsis;
    private int payways;
    private String createTime;
    private String appCount;
    private String contact;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getAppname() {
        return appname;
    }

    public String getOrgName() {
        return orgName;
    }

    public double getPrice() {
        return price;
    }

    public double getAppGrade() {
        return appGrade;
    }

    public int getOrdercount() {
        return ordercount;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public int getPayways() {
        return payways;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAppCount() {
        return appCount;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }
}
