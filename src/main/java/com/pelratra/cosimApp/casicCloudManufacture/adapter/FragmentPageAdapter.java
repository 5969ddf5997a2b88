/*
 * Supplies a ViewPager with a fixed list of fragments and takes each page's title from the
 * CloudSort at the same index. Both lists must stay aligned, and the title list must be at least
 * as long as the fragment list.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelratra.cosimApp.home.entity.CloudSort;

import java.util.ArrayList;
import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> list = new ArrayList<>();
    private List<CloudSort> mPagerItems = new ArrayList<>();
    public FragmentPageAdapter(FragmentManager fm, List<Fragment> list, List<CloudSort> mPagerItems) {
        super(fm);
        // The caller's lists are kept by reference and replace the empty initial ones, so changing
        // them later changes what this adapter reports.
        this.list=list;
        this.mPagerItems=mPagerItems;
    }
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
    @Override
      public CharSequence getPageTitle(int position) {
        // The position indexes mPagerItems directly; a shorter title list throws here.
        return mPagerItems.get(position).getName();
      }
}
