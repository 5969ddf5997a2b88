/*
 * Describes a service order between a buyer and a supplier, with contact, invoicing, delivery and
 * payment details, and doubles as the response envelope: Gson maps the JSON "result_array" into a
 * list of nested ServiceOrder objects. Every field is read and written only through a matching
 * getter and setter with no validation. Most values, including the amount and the tax rate, are
 * strings; only total_price is numeric.
 */
package com.pelratra.cosimApp.casicCloudManufacture.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceOrder {

    /**
     * Buyer and supplier each keep their own name and status string, so the order's state is
     * recorded separately for each side.
     */
    private String buyer_name;
    private String supplier_name;
    private String receive_address;
    private String buyer_status;
    private String supplier_status;
    /**
     * The id is a string rather than a number, unlike the long ids in RequestItem, so compare it
     * with equals, not ==.
     */
    private String id;
    private  String publisher;
    private String pay_type;
    private String invoice_type;
    private String contact;
    private String email;
    /**
     * Email, mobile and telephone are separate fields with separate setters, so filling one leaves
     * the others null.
     */
    private String mobile;
    private String check_type;
    private String telephone;
    private String remark;
    /**
     * Amount and tax rate are kept as text; any arithmetic needs parsing first, and a malformed or
     * null value would fail there, not here.
     */
    private String total_amount;
    private String tax_rate;
    /**
     * The receiving company and address are plain strings and neither is checked for presence.
     */
    private String receive_company;
    private String freight_borne;
    private String create_time;
    /**
     * The only numeric money field; a missing JSON value leaves it 0.0, which cannot be told apart
     * from a real zero price.
     */
    private double total_price;

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /**
     * An ordinary field despite sitting among the accessors; null when the response has no
     * result_array, so check before iterating. Each element is a full ServiceOrder with its own
     * data field.
     */
    @SerializedName("result_array")
    private List<ServiceOrder> data;

    public List<ServiceOrder> getData() {
        return data;
    }

    public void setData(List<ServiceOrder> data) {
        this.data = data;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getSupplier_status() {
        return supplier_status;
    }

    public void setSupplier_status(String supplier_status) {
        this.supplier_status = supplier_status;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getCheck_type() {
        return check_type;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReceive_company() {
        return receive_company;
    }

    public void setReceive_company(String receive_company) {
        this.receive_company = receive_company;
    }


    public String getFreight_borne() {
        return freight_borne;
    }

    public void setFreight_borne(String freight_borne) {
        this.freight_borne = freight_borne;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getBuyer_status() {
        return buyer_status;
    }

    public void setBuyer_status(String buyer_status) {
        this.buyer_status = buyer_status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
