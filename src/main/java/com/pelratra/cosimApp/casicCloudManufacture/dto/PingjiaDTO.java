/*
 * Carries one evaluation of an order: the order and company ids, comment text,
 * addusercompany_type, three numeric score fields and a list of Pj items. Gson maps the three
 * score fields to the numeric JSON keys given in @SerializedName and maps the list to
 * scoreitemId_list, while the other fields use their own names as keys.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

import com.pelratra.cosimApp.casicCloudManufacture.entity.Pj;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PingjiaDTO {
    /**
     * The id and score fields are longs, so any that are not set go out as 0, never null.
     */
    private long order_id;
    /**
     * The JSON key is the literal digit string in the annotation, so renaming the field leaves the
     * wire format alone, while editing the annotation changes it.
     */
    @SerializedName("10000042960000")
    private long wuliu;
    @SerializedName("10000042900000")
    private long fuwu;
    @SerializedName("10000042900001")
    private long miaoshu;
    private long company_id;
    private String comment;
    private String addusercompany_type;
    /**
     * Read and written under scoreitemId_list, not under the field name list.
     */
    @SerializedName("scoreitemId_list")
    private List<Pj> list;

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public long getWuliu() {
        return wuliu;
    }

    public void setWuliu(long wuliu) {
        this.wuliu = wuliu;
    }

    public long getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(long miaoshu) {
        this.miaoshu = miaoshu;
    }

    public long getFuwu() {
        return fuwu;
    }

    public void setFuwu(long fuwu) {
        this.fuwu = fuwu;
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

    public List<Pj> getList() {
        return list;
    }

    public void setList(List<Pj> list) {
        this.list = list;
    }
}
