/*
 * Models an inquiry record and, in the same class, the response that carries a page of them: Gson
 * fills the JSON "result_array" into a list of nested RequestItem objects and "return_number" into
 * an int. The per-item fields (account, ids, theme, status, times) are plain strings or longs with
 * getters and setters and no checks or conversion.
 */
package com.pelratra.cosimApp.casicCloudManufacture.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem {
    private String isBeyond;
    private String account;
    /**
     * Ids are primitive longs, so a missing JSON value leaves them 0 rather than null.
     */
    private long relId;
    private long inquiry_id;
    private String release_mode;
    /**
     * Times stay as raw strings; this class does no parsing or validation of them.
     */
    private String create_time;
    private String end_time;
    private String pay_method;
    private String inquiry_theme;
    private String status;
    private String remark;
    /**
     * The annotation names the same key as the field, so renaming the Java field alone keeps the
     * JSON mapping intact.
     */
    @SerializedName("return_number")
    private  int return_number;
    /**
     * Self-referencing list filled from "result_array"; null when the JSON has no such key, so
     * callers must check before iterating.
     */
    @SerializedName("result_array")
    List<RequestItem> list;


    public int getReturn_number() {
        return return_number;
    }

    public void setReturn_number(int return_number) {
        this.return_number = return_number;
    }

    public List<RequestItem> getList() {
        return list;
    }

    public void setList(List<RequestItem> list) {
        this.list = list;
    }

    public String getIsBeyond() {
        return isBeyond;
    }

    public void setIsBeyond(String isBeyond) {
        this.isBeyond = isBeyond;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public long getRelId() {
        return relId;
    }

    public void setRelId(long relId) {
        this.relId = relId;
    }

    public long getInquiry_id() {
        return inquiry_id;
    }

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public String getRelease_mode() {
        return release_mode;
    }

    public void setRelease_mode(String release_mode) {
        this.release_mode = release_mode;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getInquiry_theme() {
        return inquiry_theme;
    }

    public void setInquiry_theme(String inquiry_theme) {
        this.inquiry_theme = inquiry_theme;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
