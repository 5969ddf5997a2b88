package com.pelratra.cosimApp.add.entity;

import com.pelratra.cosimApp.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

/**
 * Device row (item_file) of the local sample tree; position indexes CompanyListData.equAlList.
 */
public class File implements LayoutItemType {
    public String fileName;
    private int position;

    public File(String fileName, int position) {
        this.fileName = fileName;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file;
    }
}
