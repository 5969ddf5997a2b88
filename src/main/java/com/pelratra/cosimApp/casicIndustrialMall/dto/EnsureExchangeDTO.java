/*
 * Holds one goods-exchange confirmation with two sides, the "my" side and the "change" side, each
 * with a goods id and name, a company id and a user id. It also holds the exchange type, status,
 * price difference, a difference flag, remark, goods address and contact fields. Every field is a
 * String read and written through a plain getter and setter pair, with no validation, conversion
 * or defaults, so an unset field reads as null. Nothing in the class ties one field to another.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**
 * @描述:确认换货的实体类
 */

public class EnsureExchangeDTO {
    private String myGoods_id; //我的商品的id
    private String myGoods_name; //我的商品的名字
    private String changeGoods_id; //想要换的商品的id
    private String changeGoods_name;//想要换的商品的名字
    /**
     * Status is kept as free text, and no allowed set of values is enforced here.
     */
    private String status;
    private String remark; //备注
    /**
     * Company ids are Strings here, unlike the long ids in AddressDTO and ShoppingDTO, so any text
     * is accepted, not only numbers.
     */
    private String changeCompany_id;
    private String myCompany_id;
    private String user_id; //自己的user_id
    private String changeUser_id; //别的用户的user_id
    /**
     * Exchange type is a String rather than an enum, so whatever value is set is returned
     * unchanged.
     */
    private String exchange_type;
    /**
     * The price difference is kept as text, so no parsing or rounding happens: a value set as
     * "12.50" is read back as exactly "12.50".
     */
    private String difference_price;
    /**
     * Held as text and not linked to difference_price, so setting either one never changes or
     * checks the other.
     */
    private String is_difference;
    /**
     * Address and contact fields are stored verbatim, and the mobile value has no format check.
     */
    private String goods_address;
    private String link_name;
    private String mobile;

    public String getMyGoods_id() {
        return myGoods_id;
    }

    public void setMyGoods_id(String myGoods_id) {
        this.myGoods_id = myGoods_id;
    }

    public String getChangeGoods_id() {
        return changeGoods_id;
    }

    public void setChangeGoods_id(String changeGoods_id) {
        this.changeGoods_id = changeGoods_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getChangeCompany_id() {
        return changeCompany_id;
    }

    public void setChangeCompany_id(String changeCompany_id) {
        this.changeCompany_id = changeCompany_id;
    }

    public String getMyCompany_id() {
        return myCompany_id;
    }

    public void setMyCompany_id(String myCompany_id) {
        this.myCompany_id = myCompany_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getChangeUser_id() {
        return changeUser_id;
    }

    public void setChangeUser_id(String changeUser_id) {
        this.changeUser_id = changeUser_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMyGoods_name() {
        return myGoods_name;
    }

    public void setMyGoods_name(String myGoods_name) {
        this.myGoods_name = myGoods_name;
    }

    public String getChangeGoods_name() {
        return changeGoods_name;
    }

    public void setChangeGoods_name(String changeGoods_name) {
        this.changeGoods_name = changeGoods_name;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public String getDifference_price() {
        return difference_price;
    }

    /**
     * Stores the given text as is; a null or empty string is kept just the same.
     */
    public void setDifference_price(String difference_price) {
        this.difference_price = difference_price;
    }

    public String getIs_difference() {
        return is_difference;
    }

    public void setIs_difference(String is_difference) {
        this.is_difference = is_difference;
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

    public String getMobile() {
        return mobile;
    }

    /**
     * Last setter in the class; like the others, it only assigns the field and returns nothing.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
