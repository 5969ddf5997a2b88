/*
 * Gson model for an exchange goods detail response. The top-level object maps onto this class, and
 * its "results" object is parsed into a second ExchangeDetailsResult held in result. Callers
 * therefore read the goods fields through getResult(); the same fields on the outer instance stay
 * unset unless the top level carries them. The fields cover publisher, contact name and phone,
 * title, company, status, process remark, images, creation time, detail text, location, wanted
 * item, flaw and its detail, two prices and a condition level.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class ExchangeDetailsResult extends Result {

    private String id;
    private String publisher_id;

    private String publisher;//发布人
    private String link_name;//联系人
    private String mobile;//电话
    private String goods_name;//标题
    private String company_name;//公司名称
    private String company_id;//公司id
    private String goods_status;//状态
    private String remark;//流程描述
    /**
     * Holds several URLs in one string separated by commas, e.g. "a.jpg,b.jpg" for two images;
     * this class does not split it.
     */
    private String goods_img;//图片url 逗号隔开
    private String create_time;//创建时间
    private String goods_detail;//详情
    private String goods_address;//闲置地区
    private String wand_for_goods;//	你想交换的物品
    private String goods_flaw;//缺陷
    private String goodsflaw_detail;//缺陷详情
    /**
     * Missing prices stay 0.0f because primitive floats cannot be null, so an absent price reads
     * the same as one of zero.
     */
    private float depreciation_price;
    private float org_price;
    /**
     * Separate from goods_img: this carries the image as base64 text rather than as URLs.
     */
    private String img_url;//base64图片
    /**
     * The JSON key is "new_old", not the field name.
     */
    @SerializedName("new_old")
    private String new_old_level;//新旧程度

    /**
     * Same type as the enclosing class, so Gson fills the nested instance with the same field
     * mapping.
     */
    @SerializedName("results")
    private ExchangeDetailsResult result;

    public ExchangeDetailsResult getResult() {
        return result;
    }

    public void setResult(ExchangeDetailsResult result) {
        this.result = result;
    }

    public String getGoodsflaw_detail() {
        return goodsflaw_detail;
    }

    public void setGoodsflaw_detail(String goodsflaw_detail) {
        this.goodsflaw_detail = goodsflaw_detail;
    }

    public float getDepreciation_price() {
        return depreciation_price;
    }

    public void setDepreciation_price(float depreciation_price) {
        this.depreciation_price = depreciation_price;
    }

    public float getOrg_price() {
        return org_price;
    }

    public void setOrg_price(float org_price) {
        this.org_price = org_price;
    }

    public String getGoods_address() {
        return goods_address;
    }

    public void setGoods_address(String goods_address) {
        this.goods_address = goods_address;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getWand_for_goods() {
        return wand_for_goods;
    }

    public void setWand_for_goods(String wand_for_goods) {
        this.wand_for_goods = wand_for_goods;
    }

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

    public String getNew_old_level() {
        return new_old_level;
    }

    public void setNew_old_level(String new_old_level) {
        this.new_old_level = new_old_level;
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

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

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
}
