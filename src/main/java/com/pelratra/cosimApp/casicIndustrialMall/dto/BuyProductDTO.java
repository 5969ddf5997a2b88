/*
 * Parameters for placing an order from the shopping cart: delivery contact details, a remark,
 * three coded choices held as strings, and the list of goods. The class has only setters, so
 * nothing inside it reads the fields.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

import com.pelratra.cosimApp.casicIndustrialMall.entity.Goods;

import java.util.List;

/**
 * 购物车下单的参数实体类
 */
public class BuyProductDTO {
    private String publisher;
    private String address;
    private String contact;
    private String mobile;
    private String remark;
    private String freight_borne;//运费承担方 0/1/2
    private String invoice_type;//发票类型 0/1/2
    private String pay_type;//付款方式 0/1
    /**
     * The setter keeps the caller's list reference, so later changes to that list show up here.
     */
    private List<Goods> list;

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFreight_borne(String freight_borne) {
        this.freight_borne = freight_borne;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setList(List<Goods> list) {
        this.list = list;
    }
}
