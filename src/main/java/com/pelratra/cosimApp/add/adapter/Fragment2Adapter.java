package com.pelratra.cosimApp.add.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, without page titles. Position n shows entry n of
 * the list.
 */
public class Fragment2Adapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public Fragment2Adapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
