package com.pelratra.cosimApp.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One supplier company. The same type is the page wrapper: on the wrapper only supplierList
 * ("result_array") is filled, on its elements the other fields.
 */
public class Supplier {
    @SerializedName("result_array")
    private List<Supplier> supplierList;
    private long tenantIdSup;
    private String suppliersName;

    public List<Supplier> getSupplierList() {
        return supplierList;
    }

    public long getTenantIdSup() {
        return tenantIdSup;
    }

    public void setTenantIdSup(long tenantIdSup) {
        this.tenantIdSup = tenantIdSup;
    }

    public String getSuppliersName() {
        return suppliersName;
    }

    public void setSuppliersName(String suppliersName) {
        this.suppliersName = suppliersName;
    }
}
