/*
 * One type serves as both the Gson reply wrapper and each product in it. The outer instance's
 * itemlist holds instances of this same class, and on those inner items the other fields (id,
 * name, supplier, cover image and image list) describe one product each.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商城产品列表：外层对象的 "result_array" 是产品列表，其余字段属于每个产品
 */
public class MallProductList {
    /**
     * Maps the JSON key result_array onto this field; without the annotation Gson would look for a
     * key named itemlist.
     */
    @SerializedName("result_array")
    private List<MallProductList> itemlist;
    private long product_id;
    private String name;
    private String tenant_name;//供应商名称
    private String img_url;
    private List<ImageUrlItem> image_list;

    public List<MallProductList> getItemlist() {
        return itemlist;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getTenant_name() {
        return tenant_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public List<ImageUrlItem> getImage_list() {
        return image_list;
    }
}
