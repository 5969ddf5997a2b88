/*
 * Read-only holder for one demand's detail: every field is private with only a getter and there is
 * no constructor, so values arrive only through reflection, as a JSON mapper does, and nothing
 * here changes them afterwards. With default field-name matching, each snake_case field name is
 * the input key that fills it, so renaming a field changes which key it reads. Most values are
 * text, a few are numeric, and the two lists carry images and product lines typed by the
 * casicCloudManufacture entity package.
 */
package com.pelratra.cosimApp.home.entity;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryItem;

import java.util.List;

/**
 * Detail of one published service or purchase demand. Prices and amounts are whole numbers; a
 * price of -1 means "negotiable".
 */
public class CloudSerDetail {
    /**
     * The tenant id is text while company_id is a long, so the two ids cannot be compared without
     * converting one of them.
     */
    private String tenant_id;
    private String tenant;
    private String tenant_name;
    /**
     * company_id is a primitive long, so a missing value reads as 0, not null, and 0 cannot be
     * told apart from an absent id.
     */
    private long company_id;
    private String company_name;
    private String name;
    private String theme;
    private String code;
    private String classify;
    private String classify_name;
    private String description;
    private String details;
    private String unit;
    /**
     * price and amount are ints that read as 0 when missing; the -1 marker must be tested before
     * showing or multiplying the price, since amount 3 at price -1 would give -3.
     */
    private int price;
    private String price_explanation;
    private int amount;
    /**
     * isQuote is the only camelCase key among the snake_case ones; it is text, so any test of it
     * compares strings.
     */
    private String isQuote;
    /**
     * create_time and end_time are kept as raw text; no date format is parsed or checked here.
     */
    private String create_time;
    private String end_time;
    /**
     * Flags such as is_urgent, show_expected and is_checked are Strings, not booleans, so they can
     * be null when absent and must be compared as text.
     */
    private String is_urgent;
    private String show_expected;
    private String release_mode;
    private String invoice_type;
    private String pay_demand;
    private String account;
    private String freight_borne;
    private String address;
    private String delivery;
    private String delivery_schedule;
    private String attachment_path;
    private String operator;
    private String contact;
    private String contact_name;
    private String contact_mobile;
    private String mobile;
    private String telephone;
    private String email;
    private String fax;
    private String DPA;
    private String screen;
    private String is_checked;
    private String sys_demand_no;
    private String dep_demand_no;
    private String check_unit;
    private String inquiry_unit;
    private String make_unit;
    /**
     * Both lists stay null when the input omits them, so check for null before looping.
     */
    private List<ImageUrlItem> image_list;
    private List<InquiryItem> product_list;

    public String getTenant_id() {
        return tenant_id;
    }

    public String getTenant() {
        return tenant;
    }

    public String getTenant_name() {
        return tenant_name;
    }

    public long getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getName() {
        return name;
    }

    public String getTheme() {
        return theme;
    }

    public String getCode() {
        return code;
    }

    public String getClassify() {
        return classify;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public String getUnit() {
        return unit;
    }

    public int getPrice() {
        return price;
    }

    public String getPrice_explanation() {
        return price_explanation;
    }

    public int getAmount() {
        return amount;
    }

    public String getIsQuote() {
        return isQuote;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIs_urgent() {
        return is_urgent;
    }

    public String getShow_expected() {
        return show_expected;
    }

    public String getRelease_mode() {
        return release_mode;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public String getPay_demand() {
        return pay_demand;
    }

    public String getAccount() {
        return account;
    }

    public String getFreight_borne() {
        return freight_borne;
    }

    public String getAddress() {
        return address;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDelivery_schedule() {
        return delivery_schedule;
    }

    public String getAttachment_path() {
        return attachment_path;
    }

    public String getOperator() {
        return operator;
    }

    public String getContact() {
        return contact;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getDPA() {
        return DPA;
    }

    public String getScreen() {
        return screen;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public String getSys_demand_no() {
        return sys_demand_no;
    }

    public String getDep_demand_no() {
        return dep_demand_no;
    }

    public String getCheck_unit() {
        return check_unit;
    }

    public String getInquiry_unit() {
        return inquiry_unit;
    }

    public String getMake_unit() {
        return make_unit;
    }

    public List<ImageUrlItem> getImage_list() {
        return image_list;
    }

    public List<InquiryItem> getProduct_list() {
        return product_list;
    }
}
