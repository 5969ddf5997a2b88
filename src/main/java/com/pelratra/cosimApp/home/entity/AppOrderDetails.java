package com.pelratra.cosimApp.home.entity;

/**
 * One app order as returned by the order detail call. createTime is in milliseconds; status is
 * the order state code; quantity and price are whole numbers.
 */
public class AppOrderDetails {
    private String orderNo;
    private long createTime;
    private int status;
    private Long quantity;
    private Long price;
    private String payComments;
    private AppDetail appDetails;
    private Specification specifications;
    private ServiceOrgInfo serviceOrgInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public Long getQuantity() {
        return quantity;
    }

    public Long getPrice() {
        return price;
    }

    public String getPayComments() {
        return payComments;
    }

    public AppDetail getAppDetails() {
        return appDetails;
    }

    public Specification getSpecifications() {
        return specifications;
    }

    public ServiceOrgInfo getServiceOrgInfo() {
        return serviceOrgInfo;
    }

    /**
     * The organisation that serves the order, with its phone number.
     */
    public static class ServiceOrgInfo {
        private String name;
        private String tel;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }
}
