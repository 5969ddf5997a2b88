package com.pelratra.cosimApp.casicCloudManufacture.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One inquiry waiting for the supplier's quote, or one quote the supplier sent. The same
 * type is the page wrapper: on the wrapper only dataList ("result_array") is filled.
 */
public class ServiceWaitList {
    @SerializedName("result_array")
    private List<ServiceWaitList> dataList;
    private long inquiry_id;
    private String name;
    private String theme;
    private String end_time;
    private String create_time;
    private String inquiry_status;
    private String status;
    private String remark;

    public List<ServiceWaitList> getDataList() {
        return dataList;
    }

    public long getInquiry_id() {
        return inquiry_id;
    }

    public String getName() {
        return name;
    }

    public String getTheme() {
        return theme;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getInquiry_status() {
        return inquiry_status;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
