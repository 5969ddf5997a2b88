/*
 * Bean for a purchase request with its contact, payment, delivery and review details and a list of
 * ReProEntity items. By default Gson maps fields by their own names, so the snake_case names must
 * match the JSON keys. Only release_list carries @SerializedName, with a key equal to its name.
 * Apart from the two long ids, every scalar is a String, including dates, flags and statuses, and
 * no method converts or validates them.
 */
package com.pelratra.cosimApp.home.dto;

import com.pelratra.cosimApp.home.entity.ReProEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReleaseBuyEntityDTO {

    /**
     * Primitive long, so it reads 0 when the JSON omits the key; the same holds for
     * invitedTenant_id.
     */
    private long inquiry_id;
    private long invitedTenant_id;
    /**
     * A separate string from invitedTenant_id; nothing keeps the two consistent.
     */
    private String invitedTenant_name;
    /**
     * A second status string next to status; the class keeps them independent and sets neither
     * from the other.
     */
    private String status2;

    private String theme;
    /**
     * Held as raw text with no date parsing here, so comparing end times needs whatever format the
     * sender used.
     */
    private String end_time;
    private String pay_method;
    private String invoice_type;
    private String freight_borne;
    private String address;
    private String remark;
    private String attachment_path;
    private String release_mode;
    private String contact;
    private String mobile;
    private String telephone;
    /**
     * contact, mobile, telephone, email and fax are kept as given, with no format check.
     */
    private String email;
    private String fax;
    /**
     * is_urgent and is_checked are strings, not booleans, so their values arrive exactly as sent.
     */
    private String is_urgent;
    private String classify_name;
    private String attachment_name;
    private String delivery;
    /**
     * The field name is upper case, so with name matching the JSON key must be "DPA" in that exact
     * case; getDPA and setDPA wrap it.
     */
    private String DPA;
    private String show_expected;
    /**
     * image_url and attachment_path are stored as given, with no check that they form a valid
     * address.
     */
    private String image_url;
    private String sys_demand_no;
    private String dep_demand_no;
    /**
     * check_unit, inquiry_unit and make_unit are three separate names, with no link enforced
     * between them.
     */
    private String check_unit;
    private String inquiry_unit;
    private String make_unit;
    private String screen;
    /**
     * deli_time sits alongside delivery and end_time, and each is an independent string.
     */
    private String deli_time;
    private String is_checked;
    /**
     * status and deal_method are plain strings; their allowed values are neither listed nor
     * checked here.
     */
    private String status;
    private String deal_method;

    /**
     * The key equals the field name, so without a naming policy the annotation does not change the
     * mapping.
     */
    @SerializedName("release_list")
    private List<ReProEntity> release_list;


    public String getStatus2() {
        return status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }

    public String getInvitedTenant_name() {
        return invitedTenant_name;
    }

    public void setInvitedTenant_name(String invitedTenant_name) {
        this.invitedTenant_name = invitedTenant_name;
    }

    public long getInvitedTenant_id() {
        return invitedTenant_id;
    }

    public void setInvitedTenant_id(long invitedTenant_id) {
        this.invitedTenant_id = invitedTenant_id;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getFreight_borne() {
        return freight_borne;
    }

    public void setFreight_borne(String freight_borne) {
        this.freight_borne = freight_borne;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttachment_path() {
        return attachment_path;
    }

    public void setAttachment_path(String attachment_path) {
        this.attachment_path = attachment_path;
    }

    public String getRelease_mode() {
        return release_mode;
    }

    public void setRelease_mode(String release_mode) {
        this.release_mode = release_mode;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getIs_urgent() {
        return is_urgent;
    }

    public void setIs_urgent(String is_urgent) {
        this.is_urgent = is_urgent;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public String getAttachment_name() {
        return attachment_name;
    }

    public void setAttachment_name(String attachment_name) {
        this.attachment_name = attachment_name;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getShow_expected() {
        return show_expected;
    }

    public void setShow_expected(String show_expected) {
        this.show_expected = show_expected;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getSys_demand_no() {
        return sys_demand_no;
    }

    public void setSys_demand_no(String sys_demand_no) {
        this.sys_demand_no = sys_demand_no;
    }

    public String getDep_demand_no() {
        return dep_demand_no;
    }

    public void setDep_demand_no(String dep_demand_no) {
        this.dep_demand_no = dep_demand_no;
    }

    public String getCheck_unit() {
        return check_unit;
    }

    public void setCheck_unit(String check_unit) {
        this.check_unit = check_unit;
    }

    public String getInquiry_unit() {
        return inquiry_unit;
    }

    public void setInquiry_unit(String inquiry_unit) {
        this.inquiry_unit = inquiry_unit;
    }

    public String getMake_unit() {
        return make_unit;
    }

    public void setMake_unit(String make_unit) {
        this.make_unit = make_unit;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getDPA() {
        return DPA;
    }

    public void setDPA(String DPA) {
        this.DPA = DPA;
    }

    public String getDeli_time() {
        return deli_time;
    }

    public void setDeli_time(String deli_time) {
        this.deli_time = deli_time;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeal_method() {
        return deal_method;
    }

    public void setDeal_method(String deal_method) {
        this.deal_method = deal_method;
    }

    /**
     * Returns the same list instance that was deserialized or passed to the setter, so edits to it
     * change this object; it is null if the key was absent.
     */
    public List<ReProEntity> getRelease_list() {
        return release_list;
    }

    public void setRelease_list(List<ReProEntity> release_list) {
        this.release_list = release_list;
    }

    /**
     * These accessors use the publisher field declared at the end of the class; field order does
     * not affect Gson's mapping.
     */
    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public long getInquiry_id() {
        return inquiry_id;
    }

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    /**
     * Declared last but mapped like any other field, under the key "publisher".
     */
    private String publisher;

}
