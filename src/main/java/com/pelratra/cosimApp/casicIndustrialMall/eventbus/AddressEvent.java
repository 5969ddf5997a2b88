/*
 * Wraps a list of address items for an EventBus post, so a subscriber receives the list.
 */
package com.pelratra.cosimApp.casicIndustrialMall.eventbus;

import com.pelratra.cosimApp.casicIndustrialMall.entity.AddressItem;

import java.util.List;

/**
 * Event carrying the address picked in the address list.
 */
public class AddressEvent {
    /**
     * Stored by reference, not copied, so later changes to the caller's list are visible to
     * receivers.
     */
    private List<AddressItem> addressItemList;

    public AddressEvent(List<AddressItem> addressItemList) {
        this.addressItemList = addressItemList;
    }

    public List<AddressItem> getAddressItemList() {
        return addressItemList;
    }
}
