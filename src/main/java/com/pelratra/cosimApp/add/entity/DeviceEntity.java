/*
 * Holds one device's identity and location fields and tells the tree view library, through
 * getLayoutId, which row layout to inflate for it.
 */
package com.pelratra.cosimApp.add.entity;

import com.pelratra.cosimApp.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

/**
 * A device row of the filter tree (item_file); groupName is set when the entry stands for a group.
 */
public class DeviceEntity implements LayoutItemType {
    private String devId;
    private String devName;
    private String devnum;
    private String devModel;
    private String devAddress;
    private String groupId;
    /**
     * groupName has no constructor parameter or setter, so an entity made with the constructor
     * keeps it null and getGroupName returns null for a plain device row.
     */
    private String groupName;

    public DeviceEntity(String devId, String devName, String devnum, String devModel, String devAddress, String groupId) {
        this.devId = devId;
        this.devName = devName;
        this.devnum = devnum;
        this.devModel = devModel;
        this.devAddress = devAddress;
        this.groupId = groupId;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevnum() {
        return devnum;
    }

    public String getDevModel() {
        return devModel;
    }

    public String getDevAddress() {
        return devAddress;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Every DeviceEntity answers item_file, the same layout File rows use.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_file;
    }
}
