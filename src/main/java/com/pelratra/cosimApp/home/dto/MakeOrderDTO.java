/*
 * Mutable bean carrying an order's data: the app and its specification, the buyer and organization
 * ids, the payment choice, the amounts, the quantity and the account details. Every field is a
 * String, including price, money, quantity, days and commission, and no method parses, checks or
 * converts anything. Number formats and null handling are therefore left to the code that fills
 * and reads it. Each getter returns what its setter last stored, or null if it was never set.
 */
package com.pelratra.cosimApp.home.dto;

public class MakeOrderDTO {

    private String appId;
    private String appurl;
    private String ficationName;
    private String authorization;
    private String appAccount;
    /**
     * Text rather than a boolean, so the callers decide which values mark a trial.
     */
    private String tryFlag;
    private String feedback;
    private String ficationId;
    /**
     * price, money and commission are separate strings, and nothing here relates them, for example
     * money to price times quantity.
     */
    private String price;
    private String orgid;
    private String days;
    private String userId;
    /**
     * appurl, appDlurl and appManageUrl are three independent strings with no check on their form.
     */
    private String appDlurl;
    private String appname;
    private String money;
    private String userName;
    private String payways;
    /**
     * quantity and days are strings too, so "3" and "03" both pass through exactly as given.
     */
    private String quantity;
    /**
     * Held as a plain String alongside appAccount and returned unchanged by getAppPwd.
     */
    private String appPwd;
    private String appManageUrl;
    /**
     * Kept apart from orgid; neither is derived from the other.
     */
    private String serviceOrgId;
    private String commission;
    private String comments;

    public String getAppId() {
        return appId;
    }

    /**
     * Each setter stores its argument as is, including null, with no trimming.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public String getFicationName() {
        return ficationName;
    }

    public void setFicationName(String ficationName) {
        this.ficationName = ficationName;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getAppAccount() {
        return appAccount;
    }

    public void setAppAccount(String appAccount) {
        this.appAccount = appAccount;
    }

    public String getTryFlag() {
        return tryFlag;
    }

    public void setTryFlag(String tryFlag) {
        this.tryFlag = tryFlag;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getFicationId() {
        return ficationId;
    }

    public void setFicationId(String ficationId) {
        this.ficationId = ficationId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppDlurl() {
        return appDlurl;
    }

    public void setAppDlurl(String appDlurl) {
        this.appDlurl = appDlurl;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPayways() {
        return payways;
    }

    public void setPayways(String payways) {
        this.payways = payways;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAppPwd() {
        return appPwd;
    }

    public void setAppPwd(String appPwd) {
        this.appPwd = appPwd;
    }

    public String getAppManageUrl() {
        return appManageUrl;
    }

    public void setAppManageUrl(String appManageUrl) {
        this.appManageUrl = appManageUrl;
    }

    public String getServiceOrgId() {
        return serviceOrgId;
    }

    public void setServiceOrgId(String serviceOrgId) {
        this.serviceOrgId = serviceOrgId;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
