/*
 * Carries either a full quotation for an inquiry, with contact details and a list of quoted goods,
 * or just the inquiry id with a status or product id for the list actions. There are only setters,
 * so each caller sets the fields its action needs. The rest keep their defaults: 0 for the ids and
 * null for the strings and the goods list.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

import com.pelratra.cosimApp.casicCloudManufacture.entity.Goods;

import java.util.List;

/**
 * Quotation for an inquiry, and the inquiry id (plus status or product) for the inquiry
 * list actions: delete, publish, withdraw, close and the per-product quote lists.
 */
public class QuoteDTO {
    /**
     * Key of the inquiry that every action needs. It is 0 until setInquiry_id is called, so an
     * action that skips that call carries 0.
     */
    private long inquiry_id;
    private long product_id;
    private String status;
    private String publisher;
    private String delivery_remark;
    private String description;
    private String attachment;
    private String end_time;
    private String address;
    private String mobile;
    private String contact;
    private String fax;
    private String telephone;
    private String performance_satisfied;
    /**
     * Quoted goods, one Goods per released item with its amount, price and tax rate. The setter
     * stores the caller's list reference, so later changes to that list show here.
     */
    private List<Goods> goods_list;

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setDelivery_remark(String delivery_remark) {
        this.delivery_remark = delivery_remark;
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

    public void setPerformance_satisfied(String performance_satisfied) {
        this.performance_satisfied = performance_satisfied;
    }

    public void setGoods_list(List<Goods> goods_list) {
        this.goods_list = goods_list;
    }
}
