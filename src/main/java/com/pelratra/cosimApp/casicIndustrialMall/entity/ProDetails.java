/*
 * Holds the details of one released product as parsed from JSON: identity, classification,
 * pricing, quantity limits, contact, dates and images. @SerializedName rebinds several fields, so
 * their Java names differ from the keys that fill them: product_id, classify_name, link_name,
 * link_mobile and create_time. The remaining fields map by their own names. The class only stores
 * values; nothing is computed or checked.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProDetails {
    public List<ImageUrlItem> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageUrlItem> image_list) {
        this.image_list = image_list;
    }

    /**
     * Annotated with the name it already has, so the key stays image_list even if the field is
     * renamed. A missing key leaves it null, not empty.
     */
    @SerializedName("image_list")
    private List<ImageUrlItem> image_list;

    public long getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(long tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getTenant_name() {
        return tenant_name;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    /**
     * tenant_id is a long, so an absent key reads as 0. tenant_name and companyName are separate
     * keys, and neither is derived from the other.
     */
    private long tenant_id;
    private String tenant_name;

    public String getMaterial_remark() {
        return material_remark;
    }

    public void setMaterial_remark(String material_remark) {
        this.material_remark = material_remark;
    }

    public String getCharge_unit() {
        return charge_unit;
    }

    public void setCharge_unit(String charge_unit) {
        this.charge_unit = charge_unit;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Unlike most fields, this key is camelCase, so the JSON must send companyName exactly.
     */
    private String companyName;

    public String getIs_due() {
        return is_due;
    }

    public void setIs_due(String is_due) {
        this.is_due = is_due;
    }

    private String is_due;

    public String getNorms() {
        return norms;
    }

    public void setNorms(String norms) {
        this.norms = norms;
    }

    private String norms;

    public int getMin_number() {
        return min_number;
    }

    public void setMin_number(int min_number) {
        this.min_number = min_number;
    }

    /**
     * min_number and amount are ints while price is a double. Nothing here keeps amount at or
     * above min_number.
     */
    private int min_number;
    private String material_remark;
    private String charge_unit;
    private String batch_number;
    private String model;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public long getProId() {
        return proId;
    }

    public void setProId(long proId) {
        this.proId = proId;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getPay_demand() {
        return pay_demand;
    }

    public void setPay_demand(String pay_demand) {
        this.pay_demand = pay_demand;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getRelease_status() {
        return release_status;
    }

    public void setRelease_status(String release_status) {
        this.release_status = release_status;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getProduction_date() {
        return production_date;
    }

    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    /**
     * The JSON key product_id fills proId, so a payload key named proId would be ignored.
     */
    @SerializedName("product_id")
    private long proId;
    @SerializedName("classify_name")
    private String classify;
    private String name;
    private String description;
    /**
     * A double, so a price such as 0.1 is stored in binary floating point and sums of several
     * prices may show rounding error.
     */
    private double price;
    private int amount;
    private String pay_demand;
    /**
     * link_name and link_mobile are read into contact_name and contact_mobile, so a search for the
     * JSON key names will not find these fields by name.
     */
    @SerializedName("link_name")
    private String contact_name;
    @SerializedName("link_mobile")
    private String contact_mobile;
    private String release_status;
    private String img_url;
    /**
     * Filled from the JSON key create_time, so this holds whatever that key sends. due_date below
     * maps to a key with its own name.
     */
    @SerializedName("create_time")
    private String production_date;//生产日期
    private String due_date;//到期时间
}
