package com.pelratra.cosimApp.add.entity;

import com.pelratra.cosimApp.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

/**
 * A device group of the filter tree, drawn as a folder row (item_dir).
 */
public class Groups implements LayoutItemType {
    private String groupName;
    private String groupId;

    public Groups(String groupName, String groupId) {
        this.groupName = groupName;
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dir;
    }
}
