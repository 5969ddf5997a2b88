/*
 * Extends the shared Result reply with the preferred-quote record found under the results key.
 * GoodInfo holds both naming schemes side by side, so one class can read either reply. A caller
 * must use the getter that matches the source, because the other one stays null or 0.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

/**
 * The preferred quote (优选信息) of an inquiry, read from "results". The cloud reply fills the
 * camel-case names (tenantName, tenantId, releaseId, preference_id, code), the mall reply the
 * snake-case ones (tenant_name, tenant_id, product_id, pre_id, material_code). Numbers that are
 * shown are kept as the server's strings.
 */
public class GoodInfoResult extends Result {

    /**
     * The JSON key is results while the Java field is data. The field can be renamed, but the
     * annotation value must match the reply.
     */
    @SerializedName("results")
    private GoodInfo data;

    public GoodInfo getData() {
        return data;
    }

    public static class GoodInfo {
        /**
         * The ids are longs, so an id missing from the reply reads 0, not null, and the getter
         * alone cannot tell it apart from a real id of 0.
         */
        private long preference_id;
        private long releaseId;
        private long pre_id;
        private long product_id;
        private String tenantId;
        private String tenant_id;
        private String tenantName;
        private String tenant_name;
        private String shopName;
        private String unit;
        private String code;
        private String material_code;
        private String classify_name;
        /**
         * price, amount and pre_amount stay strings, so text such as "12.50" keeps its digits as
         * sent. A caller that needs arithmetic must parse them and handle null or malformed text.
         */
        private String price;
        private String amount;
        private String pre_amount;
        private String goodRemark;
        /**
         * delitime is also a string, kept in whatever format the server sends.
         */
        private String delitime;

        public long getPreference_id() {
            return preference_id;
        }

        public long getReleaseId() {
            return releaseId;
        }

        public long getPre_id() {
            return pre_id;
        }

        public long getProduct_id() {
            return product_id;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getTenant_id() {
            return tenant_id;
        }

        public String getTenantName() {
            return tenantName;
        }

        public String getTenant_name() {
            return tenant_name;
        }

        public String getShopName() {
            return shopName;
        }

        public String getUnit() {
            return unit;
        }

        public String getCode() {
            return code;
        }

        public String getMaterial_code() {
            return material_code;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }

        public String getPre_amount() {
            return pre_amount;
        }

        public String getGoodRemark() {
            return goodRemark;
        }

        public String getDelitime() {
            return delitime;
        }
    }
}
