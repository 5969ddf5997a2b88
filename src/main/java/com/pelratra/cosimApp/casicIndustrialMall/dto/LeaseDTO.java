/*
 * Holds one equipment leasing listing: device name, brand, industry, type, model, production time,
 * remark and description, plus quantity, pricing unit, minimum quantity, price, deposit and
 * maximum time, location, contact, publisher, status and an image link. Every field is a String
 * behind a plain getter and setter, with no validation or conversion, so unset fields read as null
 * and numeric-looking values are kept exactly as their text. It implements Serializable, and
 * because all of its state is String it can pass through Java object serialization.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

import java.io.Serializable;

/**
 * 发布租赁实体类
 */

public class LeaseDTO implements Serializable{
    /**
     * The device fields below are each set one at a time, and no field's setter changes any other
     * field.
     */
    private String device_name;//设备名称
    private String device_brand;//设备品牌
    private String indestry;//所属行业
    private String device_type;//设备类别
    /**
     * The production time is text, and no date format is parsed or checked here.
     */
    private String production_time;//生产时间
    private String divece_model;//设备型号
    private String divece_remark;//设备备注
    private String divece_describe;//设备描述
    /**
     * Quantity is text, and the class keeps no relation between total_amount and min_amount, so
     * any ordering between them must be kept by the code that fills this object.
     */
    private String total_amount;//数量
    private String valuation_unit;//计价单位
    private String service;//客户服务
    private String device_address;//设备所在地
    private String min_amount;//最低起租量
    private String link_name;//联系人
    private String link_method;//联系方式
    /**
     * Price is stored as text, so a value such as "100.00" keeps its trailing zeros, and any
     * arithmetic needs the caller to parse it first.
     */
    private String price;//租赁价格
    private String remark;//备注
    /**
     * Status is free text, and no fixed set of values is enforced.
     */
    private String status;//状态
    private String publisher;//发布人
    /**
     * This flag is a String, not a boolean, so values such as "true", "1" or an empty string are
     * all stored as given.
     */
    private String is_lease;
    /**
     * The deposit, the maximum time and the new_old value are text too, with no unit or range
     * enforced.
     */
    private String deposit_money;
    private String max_time;
    private String new_old;

    /**
     * Only one image link field exists, so a listing carries a single String here.
     */
    private String img_url; // 设备图片的链接



    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public String getIndestry() {
        return indestry;
    }

    public void setIndestry(String indestry) {
        this.indestry = indestry;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getProduction_time() {
        return production_time;
    }

    public void setProduction_time(String production_time) {
        this.production_time = production_time;
    }

    public String getDivece_model() {
        return divece_model;
    }

    public void setDivece_model(String divece_model) {
        this.divece_model = divece_model;
    }

    public String getDivece_remark() {
        return divece_remark;
    }

    public void setDivece_remark(String divece_remark) {
        this.divece_remark = divece_remark;
    }

    public String getDivece_describe() {
        return divece_describe;
    }

    public void setDivece_describe(String divece_describe) {
        this.divece_describe = divece_describe;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    /**
     * Stores the quantity text unchanged, with no numeric check and no comparison to min_amount.
     */
    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getValuation_unit() {
        return valuation_unit;
    }

    public void setValuation_unit(String valuation_unit) {
        this.valuation_unit = valuation_unit;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getDevice_address() {
        return device_address;
    }

    public void setDevice_address(String device_address) {
        this.device_address = device_address;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public String getLink_method() {
        return link_method;
    }

    public void setLink_method(String link_method) {
        this.link_method = link_method;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getIs_lease() {
        return is_lease;
    }

    public void setIs_lease(String is_lease) {
        this.is_lease = is_lease;
    }

    public String getDeposit_money() {
        return deposit_money;
    }

    /**
     * Stores the deposit text unchanged; zero, negative or non-numeric text is accepted alike.
     */
    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public String getNew_old() {
        return new_old;
    }

    public void setNew_old(String new_old) {
        this.new_old = new_old;
    }

    public String getImg_url() {
        return img_url;
    }

    /**
     * Like every setter here, this assigns the field directly, and a null leaves the field null.
     */
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
