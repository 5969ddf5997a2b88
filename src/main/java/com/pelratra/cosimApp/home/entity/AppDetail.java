/*
 * Mutable bean for one app's details: name, image, supplier, several text sections, URL fields,
 * numeric ids and counters, plus lists of detail items and specifications. Gson binds most fields
 * under their own names, so renaming such a field changes the JSON key it reads. Only the two
 * lists carry SerializedName keys. Every accessor just reads or writes its field, with no checks
 * and no copies.
 */
package com.pelratra.cosimApp.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

 /**
 * 云市场-应用详情
 */
public class AppDetail {

    /**
     * orgid, userid and feedback are primitive longs, so a reply that omits them leaves 0, and a
     * caller cannot tell a missing value from a real zero.
     */
    private long orgid;
    private String appname;
    private String imgurl;
    private String suppliername;
    private String introduction;
    private String appinfo;
    private String solution;
    private String support;

    private String appurl;
    private String authorization;

    private long userid;

    /**
     * id is kept as a String, unlike the long userid and orgid above.
     */
    private String id;

    private String password;
    private String dlup;
    private String dlurl;
    private String backurl;
    private long feedback;
    /**
     * payways is a primitive int and defaults to 0 when the key is absent.
     */
    private int payways;
    /**
     * modelStatus is a boxed Integer, so it stays null when the key is absent; getModelStatus can
     * then return null, and unboxing that into an int throws a NullPointerException.
     */
    private Integer modelStatus;
    private String synopsis;


    /**
     * The JSON keys detailsList and specList differ from the field names, so these annotations
     * bind them. Renaming the Java field keeps parsing working; changing the annotation value does
     * not. Both lists have no access modifier, so code in the same package can reach them without
     * the accessors.
     */
    @SerializedName("detailsList")
    List<DetailItem> detailItemList;

    @SerializedName("specList")
    List<Specification> specificationList;

    /**
     * The list getters hand back the stored list itself, so changes a caller makes to it show up
     * in this object.
     */
    public List<Specification> getSpecificationList() {
        return specificationList;
    }

    public void setSpecificationList(List<Specification> specificationList) {
        this.specificationList = specificationList;
    }

    public List<DetailItem> getDetailItemList() {
        return detailItemList;
    }

    public void setDetailItemList(List<DetailItem> detailItemList) {
        this.detailItemList = detailItemList;
    }

    public Integer getModelStatus() {
        return modelStatus;
    }

    public void setModelStatus(Integer modelStatus) {
        this.modelStatus = modelStatus;
    }

    public String getBackurl() {
        return backurl;
    }

    public void setBackurl(String backurl) {
        this.backurl = backurl;
    }

    public String getDlurl() {
        return dlurl;
    }

    public void setDlurl(String dlurl) {
        this.dlurl = dlurl;
    }

    public String getDlup() {
        return dlup;
    }

    public void setDlup(String dlup) {
        this.dlup = dlup;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getFeedback() {
        return feedback;
    }

    public void setFeedback(long feedback) {
        this.feedback = feedback;
    }

    public int getPayways() {
        return payways;
    }

    public void setPayways(int payways) {
        this.payways = payways;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getOrgid() {
        return orgid;
    }

    public void setOrgid(long orgid) {
        this.orgid = orgid;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getSuppliername() {
        return suppliername;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAppinfo() {
        return appinfo;
    }

    public void setAppinfo(String appinfo) {
        this.appinfo = appinfo;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }


}
