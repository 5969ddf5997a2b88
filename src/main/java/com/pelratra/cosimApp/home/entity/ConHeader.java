/*
 * Node of a category tree that Gson fills from JSON and that LitePal's DataSupport can also store
 * as a database row. Each node carries its type code names and a status, the apps under it (key
 * cnDetailList) and child headers (key conHeaderList). The children are ConHeader objects too, so
 * the nesting can go to any depth the reply has.
 */
package com.pelratra.cosimApp.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.litepal.crud.DataSupport;

public class ConHeader  extends DataSupport{
    @SerializedName("cnDetailList")
    List<AppsEntity> appsEntity;


    /**
     * The element type is ConHeader itself, so Gson parses each child header recursively with the
     * same mapping.
     */
    @SerializedName("conHeaderList")
    List<ConHeader> conHeadersList;
    
    String typeCodeName;
    String typeCodeGroupName;
    String status;

    public List<AppsEntity> getAppsEntity() {
        return appsEntity;
    }

    public void setAppsEntity(List<AppsEntity> appsEntity) {
        this.appsEntity = appsEntity;
    }

    public List<ConHeader> getConHeadersList() {
        return conHeadersList;
    }

    public void setConHeadersList(List<ConHeader> conHeadersList) {
        this.conHeadersList = conHeadersList;
    }

    public String getTypeCodeName() {
        return typeCodeName;
    }

    public void setTypeCodeName(String typeCodeName) {
        this.typeCodeName = typeCodeName;
    }

    public String getTypeCodeGroupName() {
        return typeCodeGroupName;
    }

    public void setTypeCodeGroupName(String typeCodeGroupName) {
        this.typeCodeGroupName = typeCodeGroupName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
