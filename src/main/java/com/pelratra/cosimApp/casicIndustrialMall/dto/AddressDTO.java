/*
 * Carries a single long address id, which stays 0 until the setter is called.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**收货地址实体类
 */

public class AddressDTO {
    private long address_id;

    public long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(long address_id) {
        this.address_id = address_id;
    }

}
