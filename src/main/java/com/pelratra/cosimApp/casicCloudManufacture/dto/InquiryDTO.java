/*
 * Collects a buyer's inquiry for one released item: the release id, the buyer's tenant, the
 * publisher, the requested amount, delivery and contact details, and trade terms. Each field has
 * only a setter, so a caller fills the object field by field before passing it on whole. Nothing
 * here checks or converts the values.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

/**
 * Body of the inquiry a buyer sends for one released service.
 */
public class InquiryDTO {
    /**
     * Id of the released item the inquiry is about. It is a long, so it holds ids beyond the int
     * range, and it reads 0 until set.
     */
    private long release_id;
    private String tenant_id;
    private String tenant_name;
    private String publisher;
    /**
     * Requested quantity as a whole number. There is no range check, so zero or negative values
     * pass through unchanged.
     */
    private int amount;
    private String address;
    private String contact;
    /**
     * Delivery time and closing time are plain strings, so their format is whatever the caller
     * sets.
     */
    private String deli_time;
    private String end_time;
    private String invoice_type;
    private String email;
    private String inquiry_theme;
    private String deal_method;
    private String freight_borne;
    private String pay_method;

    public void setRelease_id(long release_id) {
        this.release_id = release_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDeli_time(String deli_time) {
        this.deli_time = deli_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInquiry_theme(String inquiry_theme) {
        this.inquiry_theme = inquiry_theme;
    }

    public void setDeal_method(String deal_method) {
        this.deal_method = deal_method;
    }

    public void setFreight_borne(String freight_borne) {
        this.freight_borne = freight_borne;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}
