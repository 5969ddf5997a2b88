/*
 * Holds one purchase order as read from JSON: order, payment, logistics and party fields, plus a
 * list of released line items (Details) and a list of images. Most fields are filled from JSON
 * keys with exactly the same name. @SerializedName rebinds three of them: status fills rec_status,
 * release_list fills detailsList and image_list fills imageUrlItemList. The class only stores
 * values through getter and setter pairs and computes or checks nothing. A field absent from the
 * JSON keeps its Java default: null for strings and lists, 0 for numbers, false for score.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyDetails {
    public boolean isScore() {
        return score;
    }

    public void setScore(boolean score) {
        this.score = score;
    }

    /**
     * Package-private with no annotation, so it is filled from a JSON key named score. When that
     * key is missing it stays false, which callers cannot tell apart from an explicit false.
     */
    boolean score;

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }

    public String getRec_status() {
        return rec_status;
    }

    public void setRec_status(String rec_status) {
        this.rec_status = rec_status;
    }

    public String getBack_change_reason() {
        return back_change_reason;
    }

    public void setBack_change_reason(String back_change_reason) {
        this.back_change_reason = back_change_reason;
    }

    public String getLogistics_org() {
        return logistics_org;
    }

    public void setLogistics_org(String logistics_org) {
        this.logistics_org = logistics_org;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getSupplier_status() {
        return supplier_status;
    }

    public void setSupplier_status(String supplier_status) {
        this.supplier_status = supplier_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public int getFreight_borne() {
        return freight_borne;
    }

    public void setFreight_borne(int freight_borne) {
        this.freight_borne = freight_borne;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getBuyer_status() {
        return buyer_status;
    }

    public void setBuyer_status(String buyer_status) {
        this.buyer_status = buyer_status;
    }

    public List<ImageUrlItem> getImageUrlItemList() {
        return imageUrlItemList;
    }

    public void setImageUrlItemList(List<ImageUrlItem> imageUrlItemList) {
        this.imageUrlItemList = imageUrlItemList;
    }

    String back_change_reason;//退货(退款)理由
    String logistics_org;// 物流公司
    String supplier_name;// 供应商名称
    String mobile;// 联系方式
    /**
     * A long, unlike the String id, so an absent key reads as 0 rather than null.
     */
    long order_id;// 订单编号
    /**
     * The total price stays a String, so any arithmetic needs parsing by the caller, whereas
     * total_amount below is an int.
     */
    String total_price;// 订单总金额
    String create_time;// 订单生成时间
    String buyer_name;// 采购商名称
    String supplier_status;// 供应商订单状态
    String pay_status;// 支付状态
    String cancel_reason;// 取消订单理由
    int freight_borne;// 运费承担方
    String contact;// 收货人
    int total_amount;// 订单总数量
    String pay_type;// 付款方式
    String invoice_type;// 发票类型
    String id;// 主键id
    String receive_address;// 收货地址
    String buyer_status;// 采购商订单状态
    String logistics_no;// 物流单号
    /**
     * The JSON key status lands here, so a key named rec_status in the payload would not be read
     * into this field.
     */
    @SerializedName("status")
    String rec_status;//采购商收货状态

    public List<Details> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<Details> detailsList) {
        this.detailsList = detailsList;
    }

    /**
     * The list is whatever the JSON array release_list holds. It is null, not empty, when the key
     * is absent, so callers must check before iterating.
     */
    @SerializedName("release_list")
    List<Details> detailsList;

    @SerializedName("image_list")
    List<ImageUrlItem> imageUrlItemList;

    /**
     * Not static, so creating a Details with new requires an enclosing BuyDetails instance,
     * written as order.new Details(). Each instance also keeps a reference to that outer object.
     */
    public class Details {
        long releaseId;
        String tenant_name;

        public String getTenant_name() {
            return tenant_name;
        }

        public void setTenant_name(String tenant_name) {
            this.tenant_name = tenant_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Amount and price are Strings here even though the outer order uses an int total_amount,
         * so summing line items needs parsing first.
         */
        String amount;
        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        String STATUS;

        public long getReleaseId() {
            return releaseId;
        }

        public void setReleaseId(long releaseId) {
            this.releaseId = releaseId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCapAndproName() {
            return capAndproName;
        }

        public void setCapAndproName(String capAndproName) {
            this.capAndproName = capAndproName;
        }

        String price;

        String capAndproName;
    }

}
