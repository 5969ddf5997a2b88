/*
 * A shopping-cart product that Gson can fill from JSON. Because it extends LitePal's DataSupport,
 * it can also be stored in the local database, with its fields as columns. Only shoppingcart_id is
 * rebound, into shoppingCarId; other keys match the field names.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.DataSupport;

public class Product extends DataSupport {
    public long getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(long tenant_id) {
        this.tenant_id = tenant_id;
    }

    private long tenant_id;

    public String getTenant_name() {
        return tenant_name;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    private String tenant_name;

    public String getTotal_pay() {
        return total_pay;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    /**
     * total_pay is a String while price is a double, so nothing here keeps total_pay equal to
     * price times buy_amount. For example, price 2.5 and buy_amount 4 does not set total_pay to
     * 10.
     */
    private String total_pay;

    public long getShoppingCarId() {
        return shoppingCarId;
    }

    public void setShoppingCarId(long shoppingCarId) {
        this.shoppingCarId = shoppingCarId;
    }

    /**
     * Package-private like buy_amount, index, product_id, amount and the goods fields below, so
     * callers outside this package must go through the accessors.
     */
    @SerializedName("shoppingcart_id")
    long shoppingCarId; // 购物车id

    public int getBuy_amount() {
        return buy_amount;
    }

    public void setBuy_amount(int buy_amount) {
        this.buy_amount = buy_amount;
    }

    /**
     * buy_amount and amount are separate ints; nothing here keeps buy_amount within amount.
     */
    int buy_amount;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    int index;// 该件商品在购物车中或下订单时的索引
    long product_id;
    int amount;

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoodsimg_url() {
        return goodsimg_url;
    }

    public void setGoodsimg_url(String goodsimg_url) {
        this.goodsimg_url = goodsimg_url;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    String goods_name;
    String goodsimg_url;
    double price;
}
