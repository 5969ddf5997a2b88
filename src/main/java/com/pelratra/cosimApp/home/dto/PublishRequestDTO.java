/*
 * Nearly every field is a string set through its own setter; status and release_mode also have
 * getters, so code can read them back from the same object after filling it. The product lines
 * hang off it as ReEnity objects, each Serializable, while the outer class itself does not
 * implement Serializable.
 */
package com.pelratra.cosimApp.home.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase demand to save as draft, publish or update, with its product lines (releaseList).
 */
public class PublishRequestDTO {
    /**
     * inquiry_id stays 0 unless setInquiry_id is called, so a fresh instance and one set to 0 look
     * alike.
     */
    private long inquiry_id;
    private String status;
    /**
     * status2 is a second status string kept next to status with its own setter; nothing here ties
     * their values together.
     */
    private String status2;
    private String theme;
    private String classify_name;
    /**
     * end_time and deli_time are plain strings; no date format is parsed or checked here, so
     * whatever string is passed is kept.
     */
    private String end_time;
    private String deli_time;
    /**
     * is_urgent and show_expected are strings rather than booleans, so any text, null included,
     * can be stored.
     */
    private String is_urgent;
    private String show_expected;
    private String deal_method;
    private String release_mode;
    private String invoice_type;
    private String pay_method;
    private String freight_borne;
    private String address;
    private String remark;
    private String delivery;
    private String contact;
    private String mobile;
    private String telephone;
    private String email;
    private String fax;
    private String attachment_name;
    private String attachment_path;
    private String image_url;
    /**
     * tenant_id and invitedTenant_id are primitives and read 0 when unset, while their name fields
     * read null.
     */
    private long tenant_id;
    private String tenant_name;
    private String publisher;
    private String operator;
    private long invitedTenant_id;
    private String invitedTenant_name;
    /**
     * releaseList is null until setReleaseList is called, so an empty list and no list are
     * different states here.
     */
    private List<ReEnity> releaseList;

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    /**
     * Returns whatever status was last set, or null before any setStatus call.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setDeli_time(String deli_time) {
        this.deli_time = deli_time;
    }

    public void setIs_urgent(String is_urgent) {
        this.is_urgent = is_urgent;
    }

    public void setShow_expected(String show_expected) {
        this.show_expected = show_expected;
    }

    public void setDeal_method(String deal_method) {
        this.deal_method = deal_method;
    }

    /**
     * Same pattern as getStatus: null until setRelease_mode is called.
     */
    public String getRelease_mode() {
        return release_mode;
    }

    public void setRelease_mode(String release_mode) {
        this.release_mode = release_mode;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setFreight_borne(String freight_borne) {
        this.freight_borne = freight_borne;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setAttachment_name(String attachment_name) {
        this.attachment_name = attachment_name;
    }

    public void setAttachment_path(String attachment_path) {
        this.attachment_path = attachment_path;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setTenant_id(long tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setInvitedTenant_id(long invitedTenant_id) {
        this.invitedTenant_id = invitedTenant_id;
    }

    public void setInvitedTenant_name(String invitedTenant_name) {
        this.invitedTenant_name = invitedTenant_name;
    }

    /**
     * Keeps the caller's list itself, not a copy, so adding or removing lines in that list later
     * changes this request too.
     */
    public void setReleaseList(List<ReEnity> releaseList) {
        this.releaseList = releaseList;
    }

    /**
     * One product line of the demand. Serializable because the lines travel in an Intent.
     */
    public static class ReEnity implements Serializable {
        /**
         * rel_id is a primitive long, so a line with no id reads 0.
         */
        private long rel_id;
        private String name;
        private String proCode;
        /**
         * amount and expected_unit_price are boxed, so unlike rel_id they can stay null when left
         * empty, and unboxing either without a null check throws NullPointerException.
         */
        private Integer amount;
        private String unit;
        private Double expected_unit_price;
        private String description;

        public void setRel_id(long rel_id) {
            this.rel_id = rel_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProCode(String proCode) {
            this.proCode = proCode;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Takes a Double, so a price such as 12.5 keeps its fraction; null is accepted as well.
         */
        public void setExpected_unit_price(Double expected_unit_price) {
            this.expected_unit_price = expected_unit_price;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
