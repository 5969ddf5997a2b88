/*
 * Shows the mall listing for one of four centers chosen by the "from" extra, either as a single
 * full-list fragment or as a tabbed pager of category fragments. initView reads the extras, sets
 * the search hint and picks the mode. With "isFirst" true, the tab bar is hidden and one fragment
 * is placed in fragment_content2. Otherwise setTabLayout builds the pager, from the
 * "mylist"/"mylist2" extras when "isNew" is true, or from the server through getThirdData, whose
 * callback replaces fragmentList and mPagerItems wholesale. Clicks on the title bar are routed to
 * this activity's onClick.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.view.SlidingTabLayout;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MFragmentPageAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallSortListItem;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallBuyAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallBuyerFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallExchangeAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallExchangeFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallHomeFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallLeaseAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallLeaseFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallProAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallProductFragment;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallSortListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.home.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城主界面
 */
public class MallActivity extends BaseActivity {
    /**
     * View fields are package-visible so MallActivity_ViewBinding can fill them in; they are null
     * again after its unbind().
     */
    TextView baseBackText;
    TextView commonHomeTitle;
    TextView commonHomeTitleSearchTv;
    ImageView ivDeleteSearch;
    TextView commonHomeCommit;
    FrameLayout fragmentContent;
    FrameLayout fragmentContent2;
    SlidingTabLayout idSlidingView;
    LinearLayout linearLayout;
    ViewPager idViewPager;
    /**
     * Pages handed to the pager adapter; page i pairs with mPagerItems entry i, which the adapter
     * receives for the tabs.
     */
    private List<Fragment> fragmentList;
    private List<MallSortListItem> mPagerItems;
    /**
     * Entries from the "mylist2" extra whose names are passed to each page fragment; read only
     * when "isNew" is true.
     */
    private List<MallSortListItem> mPagerItems2;
    private MallSortDTO dto;
    private MFragmentPageAdapter mAdapter;
    /**
     * Launch code from the "from" extra. MallHomeFragment's PRODUCT_CENTER, BUY_CENTER,
     * EXCHANGE_CENTER and LEASE_CENTER select product, buyer, exchange and lease content; other
     * values set no search hint.
     */
    private int number;//从哪个页面跳转
    private int mall;

    private boolean isNew = false;

    /**
     * Builds a launch intent carrying only the center code, so "isFirst" reads as false and the
     * tabbed layout is used.
     */
    public static Intent createIntent(Context context, int number) {
        Intent intent = new Intent();
        intent.putExtra("from", number);
        intent.setClass(context, MallActivity.class);
        return intent;
    }
    /**
     * Adds "isFirst" to the intent; true shows one full-list fragment with no tabs. Neither
     * factory sets "isNew", so with these intents setTabLayout always fetches the tabs from the
     * server.
     */
    public static Intent createIntent(Context context, int number,boolean isFirst) {
        Intent intent = new Intent();
        intent.putExtra("from", number);
        intent.putExtra("isFirst", isFirst);
        intent.setClass(context, MallActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_request_mall;
    }

    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        mPagerItems = new ArrayList<>();
        // Defaults to 0 when the extra is absent. A code matching none of the four centers leaves
        // the hint unchanged and, in the isFirst path, adds no fragment.
        number = getIntent().getIntExtra("from", 0);

        if(number == MallHomeFragment.PRODUCT_CENTER){
            commonHomeTitleSearchTv.setText("请输入产品名称");
        }else if(number == MallHomeFragment.BUY_CENTER){
            commonHomeTitleSearchTv.setText("请输入采购名称");
        }else if(number == MallHomeFragment.EXCHANGE_CENTER){
            commonHomeTitleSearchTv.setText("请输入易物名称");
        }else if(number == MallHomeFragment.LEASE_CENTER){
            commonHomeTitleSearchTv.setText("请输入租赁名称");
        }

        boolean isFirst = getIntent().getBooleanExtra("isFirst", false);
        if (isFirst){
            //隐藏标签
            linearLayout.setVisibility(View.GONE);
            fragmentContent2.setVisibility(View.VISIBLE);
            if(number == MallHomeFragment.PRODUCT_CENTER){
                switchFragment(MallProAllFragment.newInstance(""));
            }else if(number == MallHomeFragment.BUY_CENTER){
                switchFragment(MallBuyAllFragment.newInstance(""));
            }else if(number == MallHomeFragment.EXCHANGE_CENTER){
                switchFragment(MallExchangeAllFragment.newInstance(""));
            }else if(number == MallHomeFragment.LEASE_CENTER){
                switchFragment(MallLeaseAllFragment.newInstance(""));
            }
        }else {
            // The tab strip and pager sit inside linearLayout, and fragmentContent2 is hidden, so
            // only the pager shows.
            linearLayout.setVisibility(View.VISIBLE);
            fragmentContent2.setVisibility(View.GONE);
            setTabLayout();
        }
    }

    @Override
    public void initData() {
        // The activity itself is the listener, and onClick dispatches on the view id.
        commonHomeCommit.setOnClickListener(this);
        baseBackText.setOnClickListener(this);
        commonHomeTitleSearchTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_home_title_search_tv:
                // Passes the same center code on to SearchActivity.
                startActivity(SearchActivity.createIntent(this,number));
                break;
            case R.id.common_home_commit:
                // Opens the category screen for the current center. For any other code nothing is
                // started, but the activity still finishes.
                if(number == MallHomeFragment.PRODUCT_CENTER){
                    startActivity(MallProductSortsActivity.createIntent(this, MallHomeFragment.PRODUCT_CENTER));
                }else if(number == MallHomeFragment.BUY_CENTER){
                    startActivity(MallProductSortsActivity.createIntent(this, MallHomeFragment.BUY_CENTER));
                }else if(number == MallHomeFragment.EXCHANGE_CENTER){
                    startActivity(MallProductSortsActivity.createIntent(this, MallHomeFragment.EXCHANGE_CENTER));
                }else if(number == MallHomeFragment.LEASE_CENTER){
                    startActivity(MallProductSortsActivity.createIntent(this, MallHomeFragment.LEASE_CENTER));
                }
                // Finishing removes this screen from the back stack, so pressing back on the
                // category screen does not return here.
                finish();
                break;

            case R.id.base_back_text:
                finish();
                break;
        }
    }

    /**
     * Replaces whatever is in fragment_content2 with the given fragment; commit() schedules the
     * transaction rather than running it at once.
     */
    private void switchFragment(Fragment targetFragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content2, targetFragment).commit();
    }

    /**
     * Reads "isNew" and "from" straight from the intent into locals instead of using the fields of
     * the same names.
     */
    private void setTabLayout() {
        Intent intent = getIntent();
        boolean isNew = intent.getBooleanExtra("isNew", false);
        int number = getIntent().getIntExtra("from", 0);
        if (!isNew) {
            getThirdData(number);
        } else {
            // These casts need both extras stored as ArrayList<MallSortListItem>. mylist2 must
            // hold at least as many entries as mylist, because index i is read from it for every
            // page.
            mPagerItems = (ArrayList<MallSortListItem>) getIntent().getSerializableExtra("mylist");
            mPagerItems2 = (ArrayList<MallSortListItem>) getIntent().getSerializableExtra("mylist2");
            LogUtils.i("fragmentList.size:" + fragmentList.size());
            // One page per mylist entry, named from mylist2 at the same index. Lease fragments
            // take only the name; the others also take the center code.
            if (number == MallHomeFragment.PRODUCT_CENTER) {
                for (int i = 0; i < mPagerItems.size(); i++) {
                    fragmentList.add(MallProductFragment.newInstance(mPagerItems2.get(i).getName(), number));
                    LogUtils.i("getName:", mPagerItems2.get(i).getName());
                }
            } else if (number == MallHomeFragment.BUY_CENTER) {
                for (int i = 0; i < mPagerItems.size(); i++) {
                    fragmentList.add(MallBuyerFragment.newInstance(mPagerItems2.get(i).getName(), number));
                    LogUtils.i("getName:", mPagerItems2.get(i).getName());
                }
            } else if (number == MallHomeFragment.EXCHANGE_CENTER) {
                for (int i = 0; i < mPagerItems.size(); i++) {
                    fragmentList.add(MallExchangeFragment.newInstance(mPagerItems2.get(i).getName(), number));
                    LogUtils.i("getName:", mPagerItems2.get(i).getName());
                }
            } else if (number == MallHomeFragment.LEASE_CENTER){
                for (int i = 0; i < mPagerItems.size(); i++) {
                    fragmentList.add(MallLeaseFragment.newInstance(mPagerItems2.get(i).getName()));
                    LogUtils.i("getName:", mPagerItems2.get(i).getName());
                }
            }

            //顶部导航栏
            mAdapter = new MFragmentPageAdapter(getSupportFragmentManager(), fragmentList, mPagerItems);
            idViewPager.setAdapter(mAdapter);
            // The strip is given the page count, which equals mPagerItems.size().
            idSlidingView.setViewPager(idViewPager, mPagerItems.size());
        }
    }

    /**
     * 获取三级分类
     */
    private void getThirdData(int number) {
        // Asks for the list under the fixed id 1100. The request carries no center code, so every
        // center gets the same categories; the center only decides the fragment type in the
        // callback.
        dto = new MallSortDTO();
        dto.setId(1100L);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getIndustrySecondOrThirdList(this, dto, new CallBack<MallSortListResult>() {

            @Override
            public void onSuccess(MallSortListResult result) {
                // Only status 200 changes anything; any other status leaves the pager as it was.
                if (result.getStatus() == 200) {
                    // Fresh lists replace those built in initView, so the new adapter shares no
                    // list with an earlier one.
                    fragmentList = new ArrayList<Fragment>();
                    mPagerItems = new ArrayList<>();
                    int number = getIntent().getIntExtra("from", -1);
                    List<MallSortListItem> mylist2 = new ArrayList<>();
                    mylist2.clear();
                    MallSortListItem item2;
                    // Each fragment name is the server item's name behind a fixed category-path
                    // prefix; an item named "X" becomes "元器件>国产元器件>X".
                    for (int i = 0; i < result.getResult().getItemList().size(); i++) {
                        item2 = new MallSortListItem();
                        item2.setName("元器件>国产元器件>" + result.getResult().getItemList().get(i).getName());
                        mylist2.add(item2);
                    }
                    // PRODUCT_CENTER, EXCHANGE_CENTER and LEASE_CENTER get product, exchange and
                    // lease fragments; every other code, including -1, gets buyer fragments.
                    if (number == MallHomeFragment.PRODUCT_CENTER) {
                        for (int i = 0; i < result.getResult().getItemList().size(); i++) {
                            fragmentList.add(MallProductFragment.newInstance(mylist2.get(i).getName(), number));
                        }
                    } else if (number == MallHomeFragment.EXCHANGE_CENTER) {
                        for (int i = 0; i < result.getResult().getItemList().size(); i++) {
                            fragmentList.add(MallExchangeFragment.newInstance(mylist2.get(i).getName(), number));
                        }
                    } else if (number == MallHomeFragment.LEASE_CENTER) {
                        for (int i = 0; i < result.getResult().getItemList().size(); i++) {
                            fragmentList.add(MallLeaseFragment.newInstance(mylist2.get(i).getName()));
                        }
                    } else {
                        for (int i = 0; i < result.getResult().getItemList().size(); i++) {
                            fragmentList.add(MallBuyerFragment.newInstance(mylist2.get(i).getName(), number));
                        }
                    }
                    // The adapter gets the raw server items, without the prefix. Both lists come
                    // from the same item list in the same order, so page i and item i stay
                    // aligned.
                    mPagerItems = result.getResult().getItemList();
                    mAdapter = new MFragmentPageAdapter(getSupportFragmentManager(), fragmentList, mPagerItems);
                    idViewPager.setAdapter(mAdapter);

                    // The page count equals the number of server items.
                    idSlidingView.setViewPager(idViewPager, result.getResult().getItemList().size());
                }
            }
        });
    }
}
