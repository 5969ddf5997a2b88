package com.pelratra.cosimApp.casicCloudManufacture.entity;

/**
 * The order created for one inquiry; details holds the ordered product. Amount and price are
 * kept as the server's strings.
 */
public class OrderDetails {
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {
        private String per_id;
        private String name;
        private String tenant_name;
        private String code;
        private String amount;
        private String price;
        private String deli_time;

        public String getPer_id() {
            return per_id;
        }

        public String getName() {
            return name;
        }

        public String getTenant_name() {
            return tenant_name;
        }

        public String getCode() {
            return code;
        }

        public String getAmount() {
            return amount;
        }

        public String getPrice() {
            return price;
        }

        public String getDeli_time() {
            return deli_time;
        }
    }
}
