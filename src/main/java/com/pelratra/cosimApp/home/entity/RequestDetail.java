/*
 * Read-only holder of a stored demand's values: fields are private with getters only, so they are
 * filled by reflection and not changed here. Every value is text except the product list, so
 * dates, flags and choices come back as raw strings that the reader must parse or compare.
 */
package com.pelratra.cosimApp.home.entity;

import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryItem;

import java.util.List;

/**
 * Detail of one purchase demand as loaded for editing.
 */
public class RequestDetail {
    private String name;
    private String classify;
    /**
     * end_time and deli_time are unparsed text; no date format is enforced here.
     */
    private String end_time;
    private String deli_time;
    /**
     * is_urgent and show_expected are text flags, null when the input lacks them.
     */
    private String is_urgent;
    private String show_expected;
    /**
     * deal_method and deli_time appear only here, not in CloudSerDetail, so the two detail types
     * cannot stand in for each other.
     */
    private String deal_method;
    private String release_mode;
    private String invoice_type;
    private String pay_demand;
    private String freight_borne;
    private String address;
    private String details;
    private String delivery_schedule;
    private String contact_name;
    private String mobile;
    private String telephone;
    private String email;
    private String fax;
    /**
     * Uses InquiryItem, the same element type as CloudSerDetail's product_list; it stays null if
     * the input has no such key.
     */
    private List<InquiryItem> product_list;

    public String getName() {
        return name;
    }

    public String getClassify() {
        return classify;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDeli_time() {
        return deli_time;
    }

    public String getIs_urgent() {
        return is_urgent;
    }

    public String getShow_expected() {
        return show_expected;
    }

    public String getDeal_method() {
        return deal_method;
    }

    public String getRelease_mode() {
        return release_mode;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public String getPay_demand() {
        return pay_demand;
    }

    public String getFreight_borne() {
        return freight_borne;
    }

    public String getAddress() {
        return address;
    }

    public String getDetails() {
        return details;
    }

    public String getDelivery_schedule() {
        return delivery_schedule;
    }

    public String getContact_name() {
        return contact_name;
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

    public String getFax() {
        return fax;
    }

    public List<InquiryItem> getProduct_list() {
        return product_list;
    }
}
