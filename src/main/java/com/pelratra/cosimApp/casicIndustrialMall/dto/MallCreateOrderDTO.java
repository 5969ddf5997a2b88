/*
 * Parameters for turning a preferred quote into a mall order. They cover the product and quote
 * ids, the buyer's company, delivery contacts, payment, invoice and freight choices, quantity,
 * unit price and total. The class has only setters, so every value is stored as given and none is
 * checked or derived here.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**
 * 由优选报价生成商城订单的参数实体类
 */
public class MallCreateOrderDTO {
    private String publisher;
    private long product_id;
    /**
     * Identifies the preferred quote the order is built from, alongside product_id for the product
     * itself.
     */
    private long preference_id;
    /**
     * pay_type, invoice_type and freight_borne are coded choices held as strings, not numbers.
     */
    private String pay_type;
    private String invoice_type;
    private String address;
    private String zip_code;
    private String contact;
    private String mobile;
    private String telephone;
    private String remark;
    /**
     * Company name and id travel together; nothing here checks that they match.
     */
    private String tenant_name;
    private long tenant_id;
    private int amount;
    /**
     * total_pay is a string stored as given; it is not computed from amount and price.
     */
    private String total_pay;
    private String email;
    private String freight_borne;
    private double price;

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setPreference_id(long preference_id) {
        this.preference_id = preference_id;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    public void setTenant_id(long tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFreight_borne(String freight_borne) {
        this.freight_borne = freight_borne;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
