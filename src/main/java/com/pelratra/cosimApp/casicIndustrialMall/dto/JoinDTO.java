/*
 * Parameters for adding one product to the cart: its id, the quantity, and its image URL, name and
 * price. They are stored through setters and never read inside the class.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**
 * 加入购物车的参数实体类
 */
public class JoinDTO {
    private long product_id;
    private int amount;
    private String goodsimg_url;
    private String goods_name;
    /**
     * The price is a double and is kept apart from amount; nothing here multiplies them.
     */
    private double price;

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setGoodsimg_url(String goodsimg_url) {
        this.goodsimg_url = goodsimg_url;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
