/*
 * Gson response model that binds the JSON "data" object to one OrgList, held alongside the fields
 * Result declares.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.OrgList;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class OrgListResult extends Result {
    @SerializedName("data")
    OrgList orgList;

    public OrgList getOrgList() {
        return orgList;
    }

    public void setOrgList(OrgList orgList) {
        this.orgList = orgList;
    }
}
