/*
 * Pairs a long shopping cart id with an int amount; both default to 0 until set.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**购物车的参数实体类
 */

public class ShoppingDTO {
    private long shoppingcart_id;
    private int amount;

    public int getAmount() {
        return amount;
    }

    /**
     * Stores any int unchanged, including zero or a negative number.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getShoppingcart_id() {
        return shoppingcart_id;
    }

    public void setShoppingcart_id(long shoppingcart_id) {
        this.shoppingcart_id = shoppingcart_id;
    }
}
