/*
 * Gson response model that extends Result and maps the JSON "data" array to a list of EquInfoBean.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListResult extends Result {
    /**
     * Package-private, and null when "data" is missing from the response.
     */
    @SerializedName("data")
    List<EquInfoBean> equInfoBean;

    public List<EquInfoBean> getEquInfoBean() {
        return equInfoBean;
    }

    public void setEquInfoBean(List<EquInfoBean> equInfoBean) {
        this.equInfoBean = equInfoBean;
    }
}
