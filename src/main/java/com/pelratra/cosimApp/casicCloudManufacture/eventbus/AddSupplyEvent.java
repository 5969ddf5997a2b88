package com.pelratra.cosimApp.casicCloudManufacture.eventbus;

import com.pelratra.cosimApp.home.entity.Supplier;

import java.util.List;

/**
 * Suppliers picked to be invited to an inquiry (AddInquiryActivity.supplyLists).
 */
public class AddSupplyEvent {
    private List<Supplier> list;

    public AddSupplyEvent(List<Supplier> list) {
        this.list = list;
    }

    public List<Supplier> getList() {
        return list;
    }
}
