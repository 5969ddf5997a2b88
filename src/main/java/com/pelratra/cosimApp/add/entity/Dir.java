package com.pelratra.cosimApp.add.entity;

import com.pelratra.cosimApp.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

/**
 * Folder row (item_dir) of the local sample tree; DirectoryNodeBinder reads dirName.
 */
public class Dir implements LayoutItemType {
    public String dirName;

    public Dir(String dirName) {
        this.dirName = dirName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dir;
    }
}
