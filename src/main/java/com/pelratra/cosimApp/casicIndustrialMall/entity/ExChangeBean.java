/*
 * Describes an idle-goods exchange listing, and also the response that wraps a list of them. The
 * result_array key is read into beanList, whose elements are ExChangeBean objects carrying the
 * listing fields. The listing fields are private, exposed only through getter and setter pairs,
 * and mapped to JSON keys by their own names. Nothing is validated or derived here: the two prices
 * are floats and every other scalar field is a String.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 闲置物资
 */

public class ExChangeBean {
    public List<ExChangeBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<ExChangeBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * On the wrapper object this holds the parsed listings. On each listing it stays null unless
     * that listing's JSON also contains result_array.
     */
    @SerializedName("result_array")
    List<ExChangeBean> beanList;
    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    private String goods_name;//物品名称
    private String link_name; //联系人姓名
    private String mobile;//联系人电话
    /**
     * The annotation names the same key as the field, so it changes nothing now. It keeps the key
     * bound to new_old if the field is renamed.
     */
    @SerializedName("new_old")
    private String new_old;//新旧程度
    /**
     * goods_img and img_url are separate fields filled from separate keys; neither is derived from
     * the other.
     */
    private String goods_img; //物品图片


    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNew_old() {
        return new_old;
    }

    public void setNew_old(String new_old) {
        this.new_old = new_old;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_flaw() {
        return goods_flaw;
    }

    public void setGoods_flaw(String goods_flaw) {
        this.goods_flaw = goods_flaw;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    private String goods_flaw;//瑕疵描述
    private String goods_detail;//详情描述
    private String company_name;//发布公司名称
    private String publisher;//发布人姓名
    private String company_id;//发布公司id
    private String remark;//发布备注
    private String goods_status;//交换状态

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    private String img_url;

    public String getWand_for_goods() {
        return wand_for_goods;
    }

    public void setWand_for_goods(String wand_for_goods) {
        this.wand_for_goods = wand_for_goods;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    private String create_time;//发布时间


    /**
     * id and publisher_id are Strings, so a missing key yields null rather than 0.
     */
    private String id;//主键id
    private String publisher_id;//发布人id
    private String goods_address;//物品发布时所填写的位置
    /**
     * Both prices are float, so a missing key reads as 0.0 and values with many decimal places
     * lose precision. Nothing here checks that the depreciated price is below the original.
     */
    private float org_price; //闲置物品原价
    private float depreciation_price; //折旧后的价格

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublisher_id() {
        return publisher_id;
    }

    public void setPublisher_id(String publisher_id) {
        this.publisher_id = publisher_id;
    }

    public String getGoods_address() {
        return goods_address;
    }

    public void setGoods_address(String goods_address) {
        this.goods_address = goods_address;
    }

    public float getOrg_price() {
        return org_price;
    }

    public void setOrg_price(float org_price) {
        this.org_price = org_price;
    }

    public float getDepreciation_price() {
        return depreciation_price;
    }

    public void setDepreciation_price(float depreciation_price) {
        this.depreciation_price = depreciation_price;
    }

    /**
     * Declared last but, like every other field, it is filled by key name, so its position in the
     * class has no effect on parsing.
     */
    private String wand_for_goods;  //想要交换什么的描述

}
