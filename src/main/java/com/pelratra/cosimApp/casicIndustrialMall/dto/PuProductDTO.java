/*
 * Parameters for publishing a product. They cover its identity (name, norms, model, material
 * code), stock and ordering quantities, price, batch, category, company, dates, images and a
 * contact. All values are stored through setters and none is validated here.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**
 * 发布产品的参数实体类
 */
public class PuProductDTO {
    private String name;
    private String norms;
    private String model;
    private String material_code;
    private String material_remark;
    private String charge_unit;
    /**
     * amount is the stock count, separate from min_number; no check keeps min_number at or below
     * amount.
     */
    private int amount;
    private int min_number;//起订量
    /**
     * Price as a double; batch_number next to it is a string.
     */
    private double price;
    private String batch_number;
    private String classify_name;
    private String companyName;
    private String description;
    /**
     * Both dates are plain strings; due_date pairs with the is_due flag.
     */
    private String production_date;
    private String due_date;
    private String is_due;//是否有到期时间 0/1
    private String img_url;//多张图片以逗号分隔
    /**
     * link_name and link_mobile are the contact shown for the product, apart from publisher.
     */
    private String link_name;
    private String link_mobile;
    private String publisher;

    public void setName(String name) {
        this.name = name;
    }

    public void setNorms(String norms) {
        this.norms = norms;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
    }

    public void setMaterial_remark(String material_remark) {
        this.material_remark = material_remark;
    }

    public void setCharge_unit(String charge_unit) {
        this.charge_unit = charge_unit;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMin_number(int min_number) {
        this.min_number = min_number;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public void setIs_due(String is_due) {
        this.is_due = is_due;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public void setLink_mobile(String link_mobile) {
        this.link_mobile = link_mobile;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
