/*
 * Mall home screen: a TabHost with three fragment tabs (home, shopping car, mine) driven by a
 * custom bottom bar, plus a badge with the number of products in the shopping car. initView sets
 * up the icons and the tab manager, then fills the badge from the in-memory car list or, when that
 * list is empty, from stored Product rows. initData wires the bar's click handlers. Switching tabs
 * keeps the selected state of the bar's text views in step with the current tab, and two EventBus
 * events update the badge on the main thread.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.entity.Product;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ShopCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ShoppingCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallHomeFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallMineFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallShoppingCarFragment;
import com.pelratra.cosimApp.casicIndustrialMall.utils.ShoppingCarUtils;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.widget.MyFragmentTabManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class MallHomeActivity extends BaseActivity {

    @BindView(R.id.common_home_tab_home)
    TextView commonHomeTabHome;
    @BindView(R.id.common_home_tab_home_layout)
    LinearLayout commonHomeTabHomeLayout;
    @BindView(R.id.common_home_tab_mine)
    TextView commonHomeTabMine;
    @BindView(R.id.common_home_tab_mine_layout)
    LinearLayout commonHomeTabMineLayout;
    @BindView(R.id.common_home_tab_car)
    TextView commonHomeTabCar;
    @BindView(R.id.common_home_tab_car_layout)
    RelativeLayout commonHomeTabCarLayout;
    @BindView(R.id.common_home_tab_more)
    TextView commonHomeTabMore;
    @BindView(R.id.common_home_tab_more_layout)
    LinearLayout commonHomeTabMoreLayout;
    @BindView(R.id.common_home_layout)
    LinearLayout commonHomeLayout;
    @BindView(R.id.shop_pro_num)
    TextView shopProNum;
    @BindView(android.R.id.tabhost)
    TabHost tabhost;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(android.R.id.tabs)
    TabWidget tabWidgets;

    /**
     * Tab tags. Each index lines up with classes, with bundles and with the indices used by
     * setTextViewSelected, so 0 is home, 1 the car and 2 mine.
     */
    private String[] tabs = {"1", "2", "3"};

    private MyFragmentTabManager tabManager;

    private Class<?>[] classes = new Class[]{
            MallHomeFragment.class,//首页
            MallShoppingCarFragment.class,//购物车
            MallMineFragment.class//我的
    };

    /**
     * One slot per tab; none is filled in this class, so each holds null.
     */
    private Bundle[] bundles = new Bundle[3];

    public static Intent createIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context, MallHomeActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mall_home_activity;
    }

    @Override
    public void initView() {
        initTab();
        // The in-memory list comes first, and Product rows stored through LitePal are counted only
        // when it is empty. Example: an empty carList with 3 stored rows shows "3"; if both are
        // empty, the badge stays as the layout defines it.
        if (ShoppingCarUtils.carList.size()<=0) {
            if (DataSupport.findAll(Product.class).size()>0) {
                List<Product> productList = DataSupport.findAll(Product.class);
                shopProNum.setVisibility(View.VISIBLE);
                shopProNum.setText(productList.size()+"");
            }
        }else {
            shopProNum.setVisibility(View.VISIBLE);
            shopProNum.setText(ShoppingCarUtils.carList.size()+"");
        }

    }

    @Override
    public void initData() {
        commonHomeTabHomeLayout.setOnClickListener(this);
        commonHomeTabMineLayout.setOnClickListener(this);
        commonHomeTabCarLayout.setOnClickListener(this);
        commonHomeTabMoreLayout.setOnClickListener(this);
    }

    private void initTab(){
        Resources res = getResources();

        Drawable tabHome = getIconDrawable(res, R.drawable.common_tab_home);
        commonHomeTabHome.setCompoundDrawables(null, tabHome, null, null);

        Drawable tabMine = getIconDrawable(res, R.drawable.common_tab_mine);
        commonHomeTabMine.setCompoundDrawables(null,tabMine,null,null);

        Drawable tabMore = getIconDrawable(res, R.drawable.common_tab_more);
        commonHomeTabMore.setCompoundDrawables(null,tabMore,null,null);

        Drawable tabCar = getIconDrawable(res, R.drawable.common_tab_car);
        commonHomeTabCar.setCompoundDrawables(null,tabCar,null,null);

        tabManager = new MyFragmentTabManager(this, tabhost, android.R.id.tabcontent);
        tabManager.setUpIntent(classes, tabs, bundles);
        // Starts on the home tab and marks the home text as selected to match.
        tabhost.setCurrentTabByTag(tabs[0]);

        setTextViewSelected(0);
    }

    private Drawable getIconDrawable(Resources res, int drawableId){
        // setCompoundDrawables uses the drawable's bounds as they stand, so each icon is sized
        // here to the tab icon dimensions first; with no bounds set, the icon would not appear at
        // that size.
        Drawable d = res.getDrawable(drawableId);
        d.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_width), getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_height));
        return d;
    }

    /**
     * Indices 0 to 2 select exactly one of the three text views, and any other index deselects all
     * of them; the more item has no index and is never selected.
     */
    private void setTextViewSelected(int index) {
        commonHomeTabHome.setSelected(0 == index);
        commonHomeTabCar.setSelected(1 == index);
        commonHomeTabMine.setSelected(2 == index);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_home_tab_home_layout:
                setTextViewSelected(0);
                tabhost.setCurrentTabByTag(tabs[0]);
                break;
            case R.id.common_home_tab_car_layout:
                setTextViewSelected(1);
                tabhost.setCurrentTabByTag(tabs[1]);
                break;
            case R.id.common_home_tab_mine_layout:
                setTextViewSelected(2);
                tabhost.setCurrentTabByTag(tabs[2]);
                break;
            // The more item opens a dialog without changing the current tab or the selection.
            case R.id.common_home_tab_more_layout:
                DialogUtils.dialogShow(this,true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {
        event.getStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopCarEvent event){
        // The badge is updated only on a join while the car list is non-empty; this handler never
        // hides it.
        if (event.isJoin()){
            if (ShoppingCarUtils.carList.size()>0) {
                shopProNum.setVisibility(View.VISIBLE);
                shopProNum.setText(ShoppingCarUtils.carList.size()+"");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShoppingCarEvent event){
        // Visibility follows the count in the event, but the text shows the size of
        // ShoppingCarUtils.carList; for example, an event count of 2 with 3 items in the list
        // shows "3".
        if (event.getShoppingCarNumber() == 0) {
            shopProNum.setVisibility(View.GONE);
        }else {
            shopProNum.setVisibility(View.VISIBLE);
            shopProNum.setText(ShoppingCarUtils.carList.size()+"");
        }
    }

}
