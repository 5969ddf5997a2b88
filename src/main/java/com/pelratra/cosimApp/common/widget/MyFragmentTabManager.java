package com.pelratra.cosimApp.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives the fragments of a home screen's TabHost. The screens draw their own bottom bar and
 * switch tabs with tabHost.setCurrentTabByTag(tag); on each change the fragment of the new tag is
 * shown in the container (created on first show) and the previous one hidden, so a fragment keeps
 * its views, and its late replies find them, while another tab shows.
 */
public class MyFragmentTabManager implements TabHost.OnTabChangeListener {
    private final FragmentActivity mActivity;
    private final TabHost mTabHost;
    private final int mContainerId;
    private final Map<String, TabInfo> mTabs = new HashMap<>();
    private TabInfo mLastTab;

    /**
     * containerId is the view the fragments go in, e.g. android.R.id.tabcontent. The TabHost must
     * hold a TabWidget (android.R.id.tabs) and a FrameLayout (android.R.id.tabcontent).
     */
    public MyFragmentTabManager(FragmentActivity activity, TabHost tabHost, int containerId) {
        mActivity = activity;
        mTabHost = tabHost;
        mContainerId = containerId;
        mTabHost.setup();
        mTabHost.setOnTabChangedListener(this);
    }

    /**
     * Adds one tab per tag, tags[i] showing fragments[i] with args[i] (which may be null). The
     * first tab shows at once.
     */
    public void setUpIntent(Class<?>[] fragments, String[] tags, Bundle[] args) {
        for (int i = 0; i < fragments.length; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tags[i])
                    .setIndicator(tags[i])
                    .setContent(new DummyTabFactory(mActivity));
            addTab(tabSpec, fragments[i], args[i]);
        }
    }

    private void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, clss, args);
        // After the activity is recreated the fragment manager already holds the old fragment:
        // reuse it, hidden until its tab is chosen.
        FragmentManager fm = mActivity.getSupportFragmentManager();
        info.fragment = fm.findFragmentByTag(tag);
        if (info.fragment != null && !info.fragment.isHidden()) {
            fm.beginTransaction().hide(info.fragment).commit();
        }
        mTabs.put(tag, info);
        mTabHost.addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = mTabs.get(tabId);
        if (newTab == null || mLastTab == newTab) {
            return;
        }
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        if (mLastTab != null && mLastTab.fragment != null) {
            ft.hide(mLastTab.fragment);
        }
        if (newTab.fragment == null) {
            newTab.fragment = Fragment.instantiate(mActivity, newTab.clss.getName(), newTab.args);
            ft.add(mContainerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        mLastTab = newTab;
        ft.commit();
    }

    private static final class TabInfo {
        private final String tag;
        private final Class<?> clss;
        private final Bundle args;
        private Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * The TabHost's own content per tab: an empty view, since the fragments are the content.
     */
    private static class DummyTabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }
}
