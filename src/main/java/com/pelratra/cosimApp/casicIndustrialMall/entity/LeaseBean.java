/*
 * Describes a device offered for lease, and also the response that lists them. result_array is
 * read into beanList as more LeaseBean objects, and image_list is read into urlItems. It
 * implements Serializable, so a whole bean, including its nested lists, can be written through
 * Java object serialization. Apart from publisher_id, which is a long, every scalar field is a
 * String, including prices, amounts and times, so callers must parse any value they compute with.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping a field changes it, and bytes written before such a change fail to read back.
 */
public class LeaseBean implements Serializable {
    public List<LeaseBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<LeaseBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * Each listing in this list is itself a LeaseBean whose own beanList stays null unless its
     * JSON carries result_array. Serializing the wrapper also serializes every listing.
     */
    @SerializedName("result_array")
    private List<LeaseBean> beanList;
    private String id;
    private String device_name;
    private String company_name;
    private String company_id;
    private String price;

    public List<ImageUrlItem> getUrlItems() {
        return urlItems;
    }

    public void setUrlItems(List<ImageUrlItem> urlItems) {
        this.urlItems = urlItems;
    }

    /**
     * When this list holds items, writing the bean through Java serialization succeeds only if
     * ImageUrlItem is itself serializable; otherwise it throws NotSerializableException.
     */
    @SerializedName("image_list")
    private List<ImageUrlItem> urlItems;
    private String device_brand;
    private String indestry;
    private String device_type;

    public String getProduction_time() {
        return production_time;
    }

    public void setProduction_time(String production_time) {
        this.production_time = production_time;
    }

    public String getIs_lease() {
        return is_lease;
    }

    public void setIs_lease(String is_lease) {
        this.is_lease = is_lease;
    }

    private String production_time;
    private String divece_model;
    private String divece_remark;
    private String divece_describe;
    /**
     * total_amount and min_amount are Strings, so comparing a requested quantity against the
     * minimum needs parsing first. Nothing here enforces that relationship.
     */
    private String total_amount;
    private String valuation_unit;
    private String service;
    private String device_address;
    private String min_amount;
    private String link_name;
    private String link_method;
    private String remark;
    private String status;
    /**
     * deleted and status are free Strings. This class neither interprets them nor filters out
     * deleted listings.
     */
    private String deleted;
    /**
     * The only numeric scalar, so a missing publisher_id reads as 0, which cannot be told apart
     * from a real id of 0.
     */
    private long publisher_id;
    private String publisher;
    private String class_code;


    /**
     * is_lease is a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String is_lease;
    private String deposit_money;
    private String max_time;
    private String new_old;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public long getPublisher_id() {
        return publisher_id;
    }

    public void setPublisher_id(long publisher_id) {
        this.publisher_id = publisher_id;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getClass_code() {
        return class_code;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    /**
     * create_time is declared apart from the other fields, which has no effect because keys are
     * matched by name, not position.
     */
    private String create_time;

    public String getDeposit_money() {
        return deposit_money;
    }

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
}
