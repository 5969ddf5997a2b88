/*
 * One type serves as both the reply wrapper and each inquiry in it. The outer instance's
 * inviteList holds instances of this same class, and each inner item carries the inquiry id, the
 * asking tenant, theme, creation and end times, and two separate states: inquiry_status for the
 * inquiry itself and status for the quote.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 邀请报价/我的报价：外层对象的 "result_array" 是列表，其余字段属于每条询价
 */
public class WaitInvite {
    @SerializedName("result_array")
    private List<WaitInvite> inviteList;
    private long inquiry_id;
    private String tenant_name;
    private String theme;
    private String create_time;
    /**
     * Times stay strings exactly as received; no parsing or time-zone handling happens here.
     */
    private String end_time;
    private String inquiry_status;//询价状态
    private String status;//报价状态

    public List<WaitInvite> getInviteList() {
        return inviteList;
    }

    public long getInquiry_id() {
        return inquiry_id;
    }

    public String getTenant_name() {
        return tenant_name;
    }

    public String getTheme() {
        return theme;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getInquiry_status() {
        return inquiry_status;
    }

    public String getStatus() {
        return status;
    }
}
