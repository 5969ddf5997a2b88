/*
 * Has no constructor arguments: the poster fills id, name, original price and depreciated price
 * through the setters before posting. Subscribers read the same four values back through the
 * getters.
 */
package com.pelratra.cosimApp.casicIndustrialMall.eventbus;

/**
 * Event carrying the own exchange item picked for an exchange request.
 */
public class ExSelectEvent {
    private String id;
    private String goods_name;
    /**
     * Prices are float, so cent amounts can carry binary rounding.
     */
    private float org_price;
    /**
     * Kept separate from org_price; this class never derives one from the other.
     */
    private float depreciation_price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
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
}
