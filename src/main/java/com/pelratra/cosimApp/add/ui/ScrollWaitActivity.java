package com.pelratra.cosimApp.add.ui;

import android.support.design.widget.TabLayout;
import android.widget.LinearLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.view.HoverScrollView;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

/**
 * Sticky-tab page shell on the app detail layout: a holder tab bar inside the scrolling content,
 * the real (floating) tab bar and the section container. Its views are bound by
 * ScrollWaitActivity_ViewBinding; nothing starts this screen, AppsInfosNewActivity carries the
 * working version.
 */
public class ScrollWaitActivity extends BaseTitleActivity {

    TabLayout holderTabLayout;
    TabLayout realTabLayout;
    LinearLayout container;
    HoverScrollView scrollView;

    @Override
    protected int getContentResId() {
        return R.layout.activity_scroll_apps_details;
    }
}
