/*
 * Carries one evaluation of an order: the order and company ids, comment text,
 * addusercompany_type, two numeric score fields and a list of Pj2 items. Gson maps the two score
 * fields to the numeric JSON keys given in @SerializedName and maps the list to scoreitemId_list,
 * while the other fields use their own names as keys.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

import com.pelratra.cosimApp.casicCloudManufacture.entity.Pj2;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pingjia2DTO {
    /**
     * The id and score fields are longs, so any that are not set go out as 0, never null.
     */
    private long order_id;
    /**
     * The JSON key is the literal digit string in the annotation, so renaming the field leaves the
     * wire format alone, while editing the annotation changes it.
     */
    @SerializedName("10000042900003")
    private long fukuan;
    @SerializedName("10000042900002")
    private long queren;
    private long company_id;
    private String comment;
    private String addusercompany_type;
    /**
     * Read and written under scoreitemId_list, not under the field name list.
     */
    @SerializedName("scoreitemId_list")
    private List<Pj2> list;

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public long getFukuan() {
        return fukuan;
    }

    public void setFukuan(long fukuan) {
        this.fukuan = fukuan;
    }

    public long getQueren() {
        return queren;
    }

    public void setQueren(long queren) {
        this.queren = queren;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAddusercompany_type() {
        return addusercompany_type;
    }

    public void setAddusercompany_type(String addusercompany_type) {
        this.addusercompany_type = addusercompany_type;
    }

    public List<Pj2> getList() {
        return list;
    }

    public void setList(List<Pj2> list) {
        this.list = list;
    }
}
