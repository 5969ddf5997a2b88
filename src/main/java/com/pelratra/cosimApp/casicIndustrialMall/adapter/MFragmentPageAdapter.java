/*
 * Serves a fixed list of fragments to a view pager, titling page n with the name of the n-th sort
 * item. Both lists are kept as passed, not copied, so they must stay aligned by position.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelratra.cosimApp.casicIndustrialMall.entity.MallSortListItem;

import java.util.ArrayList;
import java.util.List;

public class MFragmentPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> list = new ArrayList<>();
    private List<MallSortListItem> mPagerItems = new ArrayList<>();

    public MFragmentPageAdapter(FragmentManager fm, List<Fragment> list, List<MallSortListItem> pagerItems) {
        super(fm);
        this.list = list;
        this.mPagerItems = pagerItems;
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
        // Needs at least as many sort items as fragments, or a title lookup goes out of range.
        return mPagerItems.get(position).getName();
    }

}
