/*
 * Holds one service listing as eighteen private fields with setters only; id is a primitive long,
 * price and amount are boxed Integers, the rest are strings, and nothing here validates or links
 * them.
 */
package com.pelratra.cosimApp.home.dto;

/**
 * Service to publish or update in the cloud-manufacturing service list.
 */
public class ReleaseServiceDTO {
    /**
     * id stays 0 when setId is never called, so the object cannot tell an unset id from an id of
     * 0.
     */
    private long id;
    private String status;
    private String name;
    private String proCode;
    /**
     * classify_name and classify_code are set separately, so nothing keeps a name matching its
     * code.
     */
    private String classify_name;
    private String classify_code;
    private String description;
    private String unit;
    /**
     * price is an Integer, so only whole values fit: 12.5 cannot be stored and must be rounded
     * first, e.g. Math.round(12.5) gives 13; null is accepted when no price is given.
     */
    private Integer price;
    /**
     * price_remark is free text beside price; either can be set without the other.
     */
    private String price_remark;
    private String details;
    /**
     * amount, like price, is boxed and may be null; unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer amount;
    private String address;
    private String pay_remark;
    private String img_url;
    private String contact;
    private String mobile;
    private String publisher;

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public void setClassify_code(String classify_code) {
        this.classify_code = classify_code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setPrice_remark(String price_remark) {
        this.price_remark = price_remark;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPay_remark(String pay_remark) {
        this.pay_remark = pay_remark;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
