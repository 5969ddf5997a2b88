package com.pelratra.cosimApp.casicCloudManufacture.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One idle-goods exchange offer in the mall lists. The same type is the page wrapper:
 * on the wrapper only goods ("result_array") is filled.
 */
public class ExchangeDetails {
    @SerializedName("result_array")
    private List<ExchangeDetails> goods;
    private String id;
    private String goods_name;
    private String company_name;
    private String new_old;
    private List<ImageUrlItem> image_list;

    public List<ExchangeDetails> getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getNew_old() {
        return new_old;
    }

    public List<ImageUrlItem> getImage_list() {
        return image_list;
    }
}
