/*
 * Wraps a name as a first-level tree node whose getLayoutId returns R.layout.item_dir, the row
 * layout the tree view library pairs with this node type.
 */
package com.pelratra.cosimApp.add.entity;

import com.pelratra.cosimApp.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class LevelOne implements LayoutItemType {
    private String mFname;

    public String getmFname() {
        return mFname;
    }

    public void setmFname(String mFname) {
        this.mFname = mFname;
    }

    public LevelOne(String mFname) {
        this.mFname = mFname;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dir;
    }
}
