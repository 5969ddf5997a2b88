/*
 * Extends the shared Result reply with one order's details, read from the results key. Details
 * holds each order attribute as a string, including the totals, tax rate and statuses, plus the
 * ordered products as Goods2 items. Everything is exposed through getters only, so a caller
 * receives the raw codes and values and turns them into labels or numbers itself.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.Goods2;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One order (订单详情), read from "results". Type, status and amount fields are the server's
 * codes and strings; CommonOrderDetailsActivity maps them to labels.
 */
public class RequestOrderDetailsResult extends Result {

    /**
     * The JSON key results maps to the field details. The annotation value, not the field name,
     * must match the reply.
     */
    @SerializedName("results")
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {
        /**
         * The order id is a string here, unlike the long id in OverOrderDTO, so a caller passing
         * it on to that request must parse it.
         */
        private String id;
        private String check_type;
        private String pay_type;
        private String invoice_type;
        /**
         * tax_rate is text, so a rate such as "0.13" arrives unparsed. The totals are text too, so
         * nothing here checks that they add up.
         */
        private String tax_rate;
        private String freight_borne;
        private String receive_company;
        private String receive_address;
        private String receive_postcode;
        private String contact;
        private String mobile;
        private String telephone;
        private String email;
        private String remark;
        /**
         * Buyer and supplier status are separate codes, so one order can show a different state to
         * each side.
         */
        private String buyer_status;
        private String supplier_status;
        private String supplier_name;
        private String total_amount;
        private String total_price;
        private String create_time;
        private String deli_time;
        /**
         * Products of the order. The field stays null when the reply has no productInfos key, so
         * check it before iterating.
         */
        private List<Goods2> productInfos;

        public String getId() {
            return id;
        }

        public String getCheck_type() {
            return check_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public String getFreight_borne() {
            return freight_borne;
        }

        public String getReceive_company() {
            return receive_company;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public String getReceive_postcode() {
            return receive_postcode;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getEmail() {
            return email;
        }

        public String getRemark() {
            return remark;
        }

        public String getBuyer_status() {
            return buyer_status;
        }

        public String getSupplier_status() {
            return supplier_status;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDeli_time() {
            return deli_time;
        }

        public List<Goods2> getProductInfos() {
            return productInfos;
        }
    }
}
