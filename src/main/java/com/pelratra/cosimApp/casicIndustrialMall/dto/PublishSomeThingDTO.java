/*
 * Holds one posted wanted-goods listing: goods class and name, quantity and unit, original and
 * discounted price, the wanted goods, condition, detail, public flag, flaws, keywords, location,
 * contact details, publisher, remark and an image link. Every field is a String with a plain
 * getter and setter and no validation, conversion or defaults, so anything unset reads as null. It
 * implements Serializable with only String state, so instances can go through Java object
 * serialization. There are two separate status fields, status and goods_status, and nothing in the
 * class links their values.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

import java.io.Serializable;

/**发布求购实体类
 */

public class PublishSomeThingDTO implements Serializable{
    /**
     * The goods category is free text, and no fixed set of classes is enforced.
     */
    private String goods_class;
    /**品名*/
    private String goods_name;
    /**数量*/
    private String amount;
    /**计量单位*/
    private String good_unit;
    /**原价*/
    private String org_price;
    /**折后价格*/
    private String depreciation_price;
    /**求购的商品*/
    private String wand_for_goods;
    /**
     * Listing status is text and independent of goods_status below; neither is limited to fixed
     * values here.
     */
    private String status;
    /**新旧程度*/
    private String new_old;
    /**
     * Free-text detail of the goods, kept apart from remark and goods_flaw; all three are stored
     * exactly as given.
     */
    private String goods_detail;
    /**是否公开true false*/
    private String is_public;
    /**其他联系方式*/
    private String other_link_method;
    /**瑕疵*/
    private String goods_flaw;
    /**搜索关键字*/
    private String search_keyword;
    /**所在地*/
    private String goods_address;
    /**联系人*/
    private String link_name;
    /**发布人*/
    private String publisher;
    /**手机号码*/
    private String mobile;
    /**
     * Optional like every other field: a null set here is returned as null.
     */
    private String fax;//传真
    /**邮箱*/
    private String email;
    /**备注*/
    private String remark;
    /**图片地址*/
    private String img_url;

    /**
     * A second status field, set and read only through its own accessors, so a change to status
     * leaves it untouched.
     */
    private String goods_status;


    public String getGoods_class() {
        return goods_class;
    }

    public void setGoods_class(String goods_class) {
        this.goods_class = goods_class;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Quantity is text here, unlike the int amount in ShoppingDTO, so values such as "10" or
     * "10.5" pass unchanged.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGood_unit() {
        return good_unit;
    }

    public void setGood_unit(String good_unit) {
        this.good_unit = good_unit;
    }

    public String getOrg_price() {
        return org_price;
    }

    /**
     * Prices are kept as text, and org_price and depreciation_price are never compared, so a
     * discounted price above the original is stored as is.
     */
    public void setOrg_price(String org_price) {
        this.org_price = org_price;
    }

    public String getDepreciation_price() {
        return depreciation_price;
    }

    public void setDepreciation_price(String depreciation_price) {
        this.depreciation_price = depreciation_price;
    }

    public String getWand_for_goods() {
        return wand_for_goods;
    }

    public void setWand_for_goods(String wand_for_goods) {
        this.wand_for_goods = wand_for_goods;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNew_old() {
        return new_old;
    }

    public void setNew_old(String new_old) {
        this.new_old = new_old;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    public String getIs_public() {
        return is_public;
    }

    /**
     * No parsing to boolean happens here, so a value other than "true" or "false" is stored just
     * the same.
     */
    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    public String getOther_link_method() {
        return other_link_method;
    }

    public void setOther_link_method(String other_link_method) {
        this.other_link_method = other_link_method;
    }

    public String getGoods_flaw() {
        return goods_flaw;
    }

    public void setGoods_flaw(String goods_flaw) {
        this.goods_flaw = goods_flaw;
    }

    public String getSearch_keyword() {
        return search_keyword;
    }

    /**
     * Keywords are one String, and no splitting or trimming is done.
     */
    public void setSearch_keyword(String search_keyword) {
        this.search_keyword = search_keyword;
    }

    public String getGoods_address() {
        return goods_address;
    }

    public void setGoods_address(String goods_address) {
        this.goods_address = goods_address;
    }

    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Mobile, fax and email are stored verbatim, with no format checks.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getGoods_status() {
        return goods_status;
    }

    /**
     * Assigns goods_status only; the separate status field keeps its own value.
     */
    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }
}
