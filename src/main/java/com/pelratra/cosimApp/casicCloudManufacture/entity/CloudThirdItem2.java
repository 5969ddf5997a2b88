package com.pelratra.cosimApp.casicCloudManufacture.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One service in the service mall lists. The same type is the page wrapper: on the
 * wrapper only itemList ("result_array") is filled, on its elements the other fields.
 */
public class CloudThirdItem2 {
    @SerializedName("result_array")
    private List<CloudThirdItem2> itemList;
    private long id;
    private String name;
    private String tenant;
    private String img_url;
    private List<ImageUrlItem> image_list;

    public List<CloudThirdItem2> getItemList() {
        return itemList;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTenant() {
        return tenant;
    }

    public String getImg_url() {
        return img_url;
    }

    public List<ImageUrlItem> getImage_list() {
        return image_list;
    }
}
