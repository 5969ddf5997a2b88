/*
 * Parameters for an action on one mall purchase request: the request's id and a status string,
 * each set through a setter.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**
 * 商城采购需求的删除、撤回、关闭等操作的参数实体类
 */
public class CommonDTO {
    private long inquiry_id;
    private String status;

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
