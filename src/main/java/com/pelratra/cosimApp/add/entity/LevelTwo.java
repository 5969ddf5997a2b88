/*
 * Wraps a name as a second-level tree node; it differs from LevelOne only in returning
 * R.layout.item_file, so the two levels get separate row layouts.
 */
package com.pelratra.cosimApp.add.entity;

import com.pelratra.cosimApp.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class LevelTwo implements LayoutItemType {
    private String mSname;

    public String getmSname() {
        return mSname;
    }

    public void setmSname(String mSname) {
        this.mSname = mSname;
    }


    public LevelTwo(String mSname) {
        this.mSname = mSname;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file;
    }
}
