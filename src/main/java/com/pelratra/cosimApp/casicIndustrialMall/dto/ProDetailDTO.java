package com.pelratra.cosimApp.casicIndustrialMall.dto;

import com.google.gson.annotations.SerializedName;

/**产品详情参数实体类
 */

public class ProDetailDTO {
    /**
     * The key is product_id whatever the field is called, so proId may be renamed but the
     * annotation string may not. When unset it reads 0.
     */
    @SerializedName("product_id")
    private long proId;
    private String app_key;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public long getProId() {
        return proId;
    }

    public void setProId(long proId) {
        this.proId = proId;
    }
}
