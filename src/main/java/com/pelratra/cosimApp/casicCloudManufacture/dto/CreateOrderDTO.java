/*
 * Carries the fields of the order request as plain values that the caller sets one by one. It has
 * only setters and no checks, so each setter keeps exactly what it is given and a later call
 * overwrites an earlier one. Fields never set keep their defaults: 0 for the three ids and amount,
 * null for every String.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

/**
 * Body of the cloud "生成订单" call, built from the preferred quote and the order form.
 */
public class CreateOrderDTO {
    /**
     * The three ids are longs, so an unset id reads 0 rather than null and cannot be told apart
     * from a real 0.
     */
    private long preference_id;
    private long release_id;
    private long supplier_id;
    /**
     * Quantity is an int, while the money and tax values, total_pay and taxrate, are Strings, so
     * this class neither parses nor rounds them.
     */
    private int amount;
    private String publisher;
    private String taxrate;
    private String check_type;
    private String email;
    private String pay_type;
    private String freight_borne;
    private String invoice_type;
    private String receiver;
    private String address;
    private String zip_code;
    private String contact;
    private String mobile;
    private String telephone;
    private String remark;
    private String supplier_name;
    private String total_pay;
    /**
     * Both dates are kept as Strings, in whatever format the caller supplies.
     */
    private String delivery_date;
    private String platdate;

    public void setPreference_id(long preference_id) {
        this.preference_id = preference_id;
    }

    public void setRelease_id(long release_id) {
        this.release_id = release_id;
    }

    public void setSupplier_id(long supplier_id) {
        this.supplier_id = supplier_id;
    }

    /**
     * No range check: 0 or a negative amount is stored as given.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setFreight_borne(String freight_borne) {
        this.freight_borne = freight_borne;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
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

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public void setPlatdate(String platdate) {
        this.platdate = platdate;
    }
}
