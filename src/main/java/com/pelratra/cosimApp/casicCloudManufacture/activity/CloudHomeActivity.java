/*
 * Runs a two-tab home screen on a TabHost set up through MyFragmentTabManager with one fragment
 * class per tab, while custom text-view buttons drive the tab switches. initView builds the tabs
 * and selects the first. initData wires the buttons. onClick keeps the selected state of the
 * buttons in step with the current tab tag. The more button plays a rotation and opens a dialog
 * instead of switching tabs.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudHomeFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudMineFragment;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.AnimatorUtils;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.widget.MyFragmentTabManager;

public class CloudHomeActivity extends BaseActivity {
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(android.R.id.tabs)
    TabWidget tabWidgets;
    @BindView(android.R.id.tabhost)
    TabHost tabhost;
    /**
     * tabs, classes and bundles are parallel arrays: index 0 pairs tag "1" with CloudHomeFragment
     * and index 1 pairs tag "2" with CloudMineFragment, and both bundle entries are left null.
     */
    private String[] tabs = {"1", "2"};
    private Class<?>[] classes = {CloudHomeFragment.class, CloudMineFragment.class};
    private Bundle[] bundles = new Bundle[2];
    private MyFragmentTabManager tabManager;
    @BindView(R.id.common_home_tab_home)
    TextView commonHomeTabHome;
    @BindView(R.id.common_home_tab_home_layout)
    LinearLayout commonHomeTabHomeLayout;
    @BindView(R.id.common_home_tab_more)
    TextView commonHomeTabMore;
    @BindView(R.id.common_home_tab_more_layout)
    LinearLayout commonHomeTabMoreLayout;
    @BindView(R.id.common_home_tab_mine)
    TextView commonHomeTabMine;
    @BindView(R.id.common_home_tab_mine_layout)
    LinearLayout commonHomeTabMineLayout;
    @BindView(R.id.common_home_layout)
    LinearLayout commonHomeLayout;

    public static Intent createIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context,CloudHomeActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cloud_home_activity;
    }

    @Override
    public void initView() {
        //初始化tab
        initTab();
    }

    @Override
    public void initData() {
        commonHomeTabHomeLayout.setOnClickListener(this);
        commonHomeTabMineLayout.setOnClickListener(this);
        commonHomeTabMoreLayout.setOnClickListener(this);
        commonHomeTabMore.setOnClickListener(this);
    }

    /**
     * 初始化tab
     */
    private void initTab(){
        final Resources res = getResources();
        // setCompoundDrawables draws a drawable only within bounds already set on it, which
        // getIconDrawable does; each icon goes in the top slot above its text.
        commonHomeTabHome.setCompoundDrawables(null,getIconDrawable(res,R.drawable.common_tab_home),null,null);
        commonHomeTabMine.setCompoundDrawables(null,getIconDrawable(res,R.drawable.common_tab_mine),null,null);

        //初始化tab的fragment
        tabManager = new MyFragmentTabManager(this,tabhost,android.R.id.tabcontent);
        tabManager.setUpIntent(classes,tabs,bundles);
        // The tab is chosen by tag, not index, so these tags must be the ones passed to
        // setUpIntent; setTextViewSelected(0) then marks the home button to agree with it.
        tabhost.setCurrentTabByTag(tabs[0]);
        setTextViewSelected(0);
    }

    /**
     * 获取drawable
     */
    private Drawable getIconDrawable(Resources res ,int drawableId){
        Drawable drawable = res.getDrawable(drawableId);
        // Both icons get the same pixel size from dimension resources, whatever their own
        // intrinsic size.
        drawable.setBounds(0,0,getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_width),
                getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_height));
        return drawable;
    }

    /**
     * 设置textview选中
     */
    private void setTextViewSelected(int index){
        // Both buttons are cleared first so at most one stays selected; an index other than 0 or 1
        // leaves neither selected.
        commonHomeTabHome.setSelected(false);
        commonHomeTabMine.setSelected(false);

        switch (index){
            case 0:
                commonHomeTabHome.setSelected(true);
                break;
            case 1:
                commonHomeTabMine.setSelected(true);
                break;
        }
    }
    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {
        errorEvent.getStatus();
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each tab case updates the button state before switching the tab by tag, keeping the two
        // in step; the more button changes neither.
        switch (view.getId()) {
            case R.id.common_home_tab_home_layout:
                setTextViewSelected(0);
                tabhost.setCurrentTabByTag(tabs[0]);
                break;
            case R.id.common_home_tab_mine_layout:
                setTextViewSelected(1);
                tabhost.setCurrentTabByTag(tabs[1]);
                break;
            case R.id.common_home_tab_more:
                AnimatorUtils.rotateCButton(commonHomeTabMore);
                DialogUtils.dialogShow(this,false);
                break;
        }
    }
}
