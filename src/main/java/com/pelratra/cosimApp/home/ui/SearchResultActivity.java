/*
 * Shows results for a query by putting one fragment into fragment_content, chosen by the integer
 * "from" received with the query. createIntent packs both values, initView reads them and shows
 * the query in the title bar, and initData then picks the fragment. Tapping the search bar reopens
 * SearchActivity with the same "from" and closes this screen. SearchActivity likewise closes
 * itself after opening results, so the two screens take each other's place rather than stacking.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudInquiryFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudSupplierFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.SearchResultFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.SearchResultServiceFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallBuyAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallExchangeAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallHomeFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallInquiryFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallLeaseAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallProAllFragment;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;

public class SearchResultActivity extends BaseActivity{
    TextView baseBackText;
    ImageView ivDeleteSearch;
    TextView commonHomeTitleSearchTv;
    TextView commonHomeCommit;
    View viewLine;
    FrameLayout fragmentContent;
    TextView commonHomeTitle;
    RelativeLayout rlLayout;

    /**
     * Query text shown in the title bar and handed to the chosen fragment.
     */
    private String content;
    /**
     * Defaults to 0 when the intent has no extra.
     */
    private int from;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    public static Intent createIntent(Context context, String content, int from) {
        Intent intent = new Intent();
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.setClass(context, SearchResultActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        // The commit button is hidden because this screen shows the query only as text.
        commonHomeCommit.setVisibility(View.GONE);
        content = getIntent().getStringExtra("content");
        from = getIntent().getIntExtra("from", 0);
        // initData reads content and from, so both must be set before it runs.
        commonHomeTitleSearchTv.setText(content);
    }

    @Override
    public void initData() {
        baseBackText.setOnClickListener(this);
        rlLayout.setOnClickListener(this);
        // Only the branches for 1 and 2 pass "from" on to the fragment; the others give it just
        // the query. If no branch matches, no fragment is added and the container stays empty.
        if (from== 1) {
            switchFragment(SearchResultFragment.newInstance(content, from));
        }else if (from== 2) {
            switchFragment(SearchResultServiceFragment.newInstance(content, from));
        }else if (from== MallHomeFragment.PRODUCT_CENTER) {
            //云工业商城--产品
            switchFragment(MallProAllFragment.newInstance(content));
        }else if (from== MallHomeFragment.BUY_CENTER) {
            //云工业商城--求购
            switchFragment(MallBuyAllFragment.newInstance(content));
        }else if (from== 100) {
            //云制造--询价
            switchFragment(CloudInquiryFragment.newInstance(content));
        }else if (from== 200) {
            //云制造--供应商
            switchFragment(CloudSupplierFragment.newInstance(content));
        }else if (from== 109090) {
            //工业云商城--询价
            switchFragment(MallInquiryFragment.newInstance(content));
        }else if (from== MallHomeFragment.EXCHANGE_CENTER) {
            //工业云商城--产品置换
            switchFragment(MallExchangeAllFragment.newInstance(content));
        }else if (from== MallHomeFragment.LEASE_CENTER) {
            //工业云商城--产品租赁
            switchFragment(MallLeaseAllFragment.newInstance(content));
        }

    }
    private void switchFragment(Fragment fragment){
        // replace removes any fragment already in the container, and commit schedules the change
        // instead of running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content,fragment).commit();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.base_back_text:
                finish();
                break;
            case R.id.rl_layout:
                // Forwards the same "from" so a new search returns to the same kind of result.
                startActivity(SearchActivity.createIntent(SearchResultActivity.this,from));
                finish();
                break;
        }
    }

    /**
     * Error events reach this screen but trigger no action.
     */
    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {

    }
}
