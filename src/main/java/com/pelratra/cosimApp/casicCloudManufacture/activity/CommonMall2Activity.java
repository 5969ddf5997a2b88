/*
 * Shows a mall screen in one of two modes, chosen by intent extras. With isFirst true it puts a
 * single all-items fragment into fragment_content2 and hides the tab area. Otherwise it fills a
 * ViewPager with one product fragment per category and hooks the pager to SlidingTabLayout; the
 * categories come either from a list passed in the intent or from a network request. The from
 * extra, copied into number, picks the fragment classes and the search hint, and is forwarded to
 * the search and category screens.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.FragmentPageAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudAllItemFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudAllitem2Fragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.Product2Fragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.ProductFragment;
import com.pelratra.cosimApp.casicCloudManufacture.view.SlidingTabLayout;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.CloudSort;
import com.pelratra.cosimApp.home.result.CloudSortFristListResult;
import com.pelratra.cosimApp.home.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonMall2Activity extends BaseActivity {
    @BindView(R.id.base_back_text)
    TextView baseBackText;
    @BindView(R.id.common_home_title_search_tv)
    TextView commonHomeTitleSearchTv;
    @BindView(R.id.iv_delete_search)
    ImageView ivDeleteSearch;
    @BindView(R.id.common_home_title)
    TextView commonHomeTitle;
    @BindView(R.id.common_home_commit)
    TextView commonHomeCommit;
    private FragmentPageAdapter mAdapter;
    @BindView(R.id.id_viewpager)
    ViewPager idViewPager;
    @BindView(R.id.id_sliding_tab_layout)
    SlidingTabLayout idSlidingView;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.fragment_content2)
    FrameLayout fragmentContent2;

    private List<Fragment> fragmentList;
    private List<CloudSort> mPagerItems;
    private boolean isNew = false;
    private int number;//1需求商城，2服务商城
    private CloudSortDTO dto;
    private int mall;

    /**
     * Puts only from and isFirst; setTabLayout also reads the isNew, mylist, fname and sname
     * extras, which this method does not add, and without isNew the tabs come from the network.
     */
    public static Intent createIntent(Context context, int from, boolean isFirst) {
        Intent intent = new Intent();
        intent.putExtra("from", from);
        intent.putExtra("isFirst", isFirst);
        intent.setClass(context, CommonMall2Activity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_request_mall;
    }

    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        mPagerItems = new ArrayList<>();
        // A missing from extra gives 0, which takes every non-1 branch below just as 2 does.
        number = getIntent().getIntExtra("from", 0);
        if (getIntent().getBooleanExtra("isFirst", false)) {
            if (number == 1) {

                switchFragment2(CloudAllItemFragment.newInstance());
            } else {

                switchFragment2(CloudAllitem2Fragment.newInstance());
            }
            // In this mode the ViewPager is never given an adapter; the layout holding it is
            // hidden and fragment_content2 is shown instead.
            llLayout.setVisibility(View.GONE);
            fragmentContent2.setVisibility(View.VISIBLE);
        } else {

            setTabLayout();
        }

    }

    @Override
    public void initData() {
        if (number == 1) {
            commonHomeTitleSearchTv.setText("请输入需求名称");
        } else {
            commonHomeTitleSearchTv.setText("请输入服务名称");
        }
        commonHomeCommit.setOnClickListener(this);
        baseBackText.setOnClickListener(this);
        commonHomeTitleSearchTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.base_back_text:
                finish();
                break;
            case R.id.common_home_commit:
                // The category screen gets 1 when number is 1 and 2 for any other value; this
                // screen then finishes, so Back from there does not return here.
                if (number == 1) {

                    startActivity(ProductSortsActivity.createIntent(this, 1));
                } else {

                    startActivity(ProductSortsActivity.createIntent(this, 2));
                }
                finish();
                break;
            case R.id.common_home_title_search_tv:
                // number is passed as is, so a missing from extra reaches SearchActivity as 0.
                startActivity(SearchActivity.createIntent(this, number));
                break;

        }
    }

    /*Fragment切换方法*/
    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit();
    }

    private void switchFragment2(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content2, fragment)
                .commit();
    }

    //设置tab页，已传入分类列表时不再请求网络
    private void setTabLayout() {
        // Only the intent extra decides between the passed list and the request; the isNew field
        // is not consulted.
        boolean isNew = getIntent().getBooleanExtra("isNew", false);
        int from = getIntent().getIntExtra("from", 0);
        if (!isNew) {
            getThirdData(from);
        } else {
            // The cast expects the mylist extra to hold an ArrayList of CloudSort.
            mPagerItems = (ArrayList<CloudSort>) getIntent().getSerializableExtra("mylist");
            LogUtils.i("fragmentList.size:" + fragmentList.size());
            String fname = getIntent().getStringExtra("fname");
            String sname = getIntent().getStringExtra("sname");
            if (from == 1) {
                for (int i = 0; i < mPagerItems.size(); i++) {
                    // Each tab's fragment gets a path built as fname>sname>item name; for example,
                    // fname "A", sname "B" and an item named "C" give "A>B>C". fragmentList and
                    // mPagerItems are handed to the adapter in the same order.
                    fragmentList.add(ProductFragment.newInstance(fname+">"+sname+">"+mPagerItems.get(i).getName(),from));
                    LogUtils.i("getName:",fname+">"+sname+">"+mPagerItems.get(i).getName());
                }
            }else {
                for (int i = 0; i < mPagerItems.size(); i++) {
                    fragmentList.add(Product2Fragment.newInstance(fname+">"+sname+">"+mPagerItems.get(i).getName(),from));
                    LogUtils.i("getName:",fname+">"+sname+">"+mPagerItems.get(i).getName());
                }
            }

            mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, mPagerItems);
            idViewPager.setAdapter(mAdapter);
            // The tab count passed is the list size, matching the number of fragments built.
            idSlidingView.setViewPager(idViewPager, mPagerItems.size());
        }
    }

    private void getThirdData(int from) {
        dto = new CloudSortDTO();
        // The request always carries the same fixed id and app key in the DTO.
        dto.setId(10100L);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getCloudSecondOrThirdList(this, dto, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                // Only status 200 builds the tabs; any other status leaves the pager without an
                // adapter from this path.
                if (result.getStatus() == 200) {
                    fragmentList = new ArrayList<>();
                    mPagerItems = new ArrayList<>();
                    // from is read again from the intent with default -1, so a missing extra
                    // builds Product2Fragment tabs.
                    int from = getIntent().getIntExtra("from", -1);
                    if (from == 1) {
                        for (int i = 0; i < result.getData().getSortList().size(); i++) {
                            // Here each fragment gets only its category name, not the fname>sname>
                            // path used for an intent-supplied list.
                            fragmentList.add(ProductFragment.newInstance(result.getData().getSortList().get(i).getName(),from));
                        }
                    }else {
                        for (int i = 0; i < result.getData().getSortList().size(); i++) {
                            fragmentList.add(Product2Fragment.newInstance(result.getData().getSortList().get(i).getName(),from));
                        }
                    }
                    // mPagerItems becomes the server list itself, in the same order as the
                    // fragments just built.
                    mPagerItems = result.getData().getSortList();
                    mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, mPagerItems);
                    idViewPager.setAdapter(mAdapter);
                    idSlidingView.setViewPager(idViewPager, result.getData().getSortList().size());
                }
            }
        });

    }


}
