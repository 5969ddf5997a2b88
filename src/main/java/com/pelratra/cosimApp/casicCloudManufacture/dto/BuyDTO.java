/*
 * Holds a payment status, a buyer tenant id, a tenantId_supp value, a page size and page number,
 * and an operator id, all as strings with plain getters and setters. No value is checked or
 * converted here, so page size and page number arrive as text, and any numeric check is left to
 * the code that fills or reads them.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

public class BuyDTO {

    String pay_status;//                    付款状态
    String tenantId_buyer;//                购买方租户
    String tenantId_supp;
    /**
     * Kept as a String, so a value such as "20" is passed on as text and never parsed here.
     */
    String page_size;//                    每页显示行数
    String page_no;//                      页码
    String opertor_Id;//                    操作人id

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getTenantId_buyer() {
        return tenantId_buyer;
    }

    public void setTenantId_buyer(String tenantId_buyer) {
        this.tenantId_buyer = tenantId_buyer;
    }

    public String getTenantId_supp() {
        return tenantId_supp;
    }

    public void setTenantId_supp(String tenantId_supp) {
        this.tenantId_supp = tenantId_supp;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public String getOpertor_Id() {
        return opertor_Id;
    }

    public void setOpertor_Id(String opertor_Id) {
        this.opertor_Id = opertor_Id;
    }
}
