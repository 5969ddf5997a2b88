/*
 * Holds one row of the mall buyer or seller order lists, with getters only. Each row has two
 * identifiers, id as a string and order_id as a long. It also holds the payment and receipt
 * statuses, the supplier, the totals and the product pictures.
 */
package com.pelratra.cosimApp.casicCloudManufacture.entity;

import java.util.List;

/**
 * One row of the mall buyer/seller order lists. The order id and supplier tenant id are
 * strings; image_list holds the product pictures.
 */
public class Buy {
    private String id;
    private long order_id;
    private String tenantId_supp;
    private String pay_status;
    private String rec_status;
    private String pay_type;
    private String supplier_name;
    private String capAndproName;
    /**
     * The total quantity is an int while total_price is a string, so the price is shown as given
     * and is not computed from the amount.
     */
    private int total_amount;
    private String total_price;
    private List<ImageUrlItem> image_list;
    /**
     * score is false until filled. Its getter is named isScore, following the JavaBean rule for
     * booleans.
     */
    private boolean score;

    public String getId() {
        return id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public String getTenantId_supp() {
        return tenantId_supp;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getRec_status() {
        return rec_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getCapAndproName() {
        return capAndproName;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public String getTotal_price() {
        return total_price;
    }

    public List<ImageUrlItem> getImage_list() {
        return image_list;
    }

    public boolean isScore() {
        return score;
    }
}
