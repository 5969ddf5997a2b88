package com.pelratra.cosimApp.home.entity;

/**
 * One app order of the company. money and quantity are text; createTime is text holding
 * milliseconds. Also used for the status tabs, where only orderNo holds the tab name.
 */
public class OrderDetails {
    private String id;
    private String orderNo;
    private String money;
    private String quantity;
    private String createTime;
    private MyOrders myOrders;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMoney() {
        return money;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public MyOrders getMyOrders() {
        return myOrders;
    }

    /**
     * The ordered app: its name and icon address.
     */
    public static class MyOrders {
        private String orderName;
        private String imgUrl;

        public String getOrderName() {
            return orderName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
