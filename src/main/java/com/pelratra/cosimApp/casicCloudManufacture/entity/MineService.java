package com.pelratra.cosimApp.casicCloudManufacture.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One of the user's own services. The same type is the page wrapper: on the wrapper only
 * data ("result_array") is filled. Status: 0 draft, 1 released, 2 withdrawn, 3 pending
 * review, 7 rejected.
 */
public class MineService {
    @SerializedName("result_array")
    private List<MineService> data;
    private long id;
    private String status;
    private String name;
    private String classify;
    private String code;
    private String create_time;
    private int amount;
    private int price;

    public List<MineService> getData() {
        return data;
    }

    public long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getClassify() {
        return classify;
    }

    public String getCode() {
        return code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getAmount() {
        return amount;
    }

    public int getPrice() {
        return price;
    }
}
