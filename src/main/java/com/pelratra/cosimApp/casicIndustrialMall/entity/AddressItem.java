/*
 * One delivery address, used both ways: getters read a listed address and setters fill one to add
 * or edit. id has only a getter and address_id only a setter, so an edit copies the listed id
 * across through setAddress_id.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

/**
 * 收货地址实体类：列表中的一条地址，也作为新增/修改地址的参数发送
 */
public class AddressItem {
    /**
     * Read-only here; the value comes in with a listed address.
     */
    private long id;
    private long address_id;//修改时指定的地址id
    private String contact;
    private String mobile;
    private String telephone;
    private String post_code;
    private String address;
    private String is_default;//"1" 为默认地址

    public long getId() {
        return id;
    }

    public void setAddress_id(long address_id) {
        this.address_id = address_id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A string, so checks must compare with "1" as text.
     */
    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
