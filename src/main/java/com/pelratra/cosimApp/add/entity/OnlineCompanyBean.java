/*
 * Holds two company counts, online and total, as Strings with no SerializedName, so the JSON keys
 * must equal the field names onlineTotal and enterpriseTotal; callers parse them before comparing.
 */
package com.pelratra.cosimApp.add.entity;

public class OnlineCompanyBean {

    //在线公司数量
    private String onlineTotal;

    //公司数量
    private String enterpriseTotal;

    public String getOnlineTotal() {
        return onlineTotal;
    }

    public void setOnlineTotal(String onlineTotal) {
        this.onlineTotal = onlineTotal;
    }

    public String getEnterpriseTotal() {
        return enterpriseTotal;
    }

    public void setEnterpriseTotal(String enterpriseTotal) {
        this.enterpriseTotal = enterpriseTotal;
    }
}
