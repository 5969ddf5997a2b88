/*
 * Parameters for submitting a quote on a mall purchase request. They hold the quoting company's
 * description, an attachment, contact details, a validity date, a delivery date and the quoted
 * goods lines. Dates are plain strings, so no format is enforced here.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

import com.pelratra.cosimApp.casicCloudManufacture.entity.Goods2;

import java.util.List;

/**
 * 商城报价提交的参数实体类
 */
public class MallQuoteDTO {
    /**
     * The purchase request this quote answers.
     */
    private long inquiry_id;
    private String publisher;
    private String tenant_name;
    private String description;
    /**
     * A single string, so any number of attachments has to fit in this one value.
     */
    private String attachment;
    private String end_time;//报价有效期
    private String address;
    private String mobile;
    private String contact;
    private String fax;
    private String telephone;
    private String quote_number;
    private String deli_time;//交货日期
    /**
     * The setter keeps the caller's list reference, not a copy.
     */
    private List<Goods2> goods_list;

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setQuote_number(String quote_number) {
        this.quote_number = quote_number;
    }

    public void setDeli_time(String deli_time) {
        this.deli_time = deli_time;
    }

    public void setGoods_list(List<Goods2> goods_list) {
        this.goods_list = goods_list;
    }
}
