/*
 * Opens a quote list for one inquiry and product, choosing between a mall list fragment and a
 * cloud-manufacture list fragment from an intent flag. It also keeps the live instance reachable
 * through a static field. The ids and the flag travel as intent extras written by the createIntent
 * overloads and read back in initData.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudGoodQuoteListFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallGoodQuoteListFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class CloudGoodQuoteListActivity extends BaseTitleActivity {

    /**
     * Set to the newest instance in initView and cleared when that instance is destroyed.
     */
    public static Activity activity;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;

    private long inquiryId;
    private long proId;
    /**
     * Without the isMall extra, initData reads false and shows CloudGoodQuoteListFragment.
     */
    public static Intent createIntent(Context context, long inquiryId,long proId){
        Intent intent = new Intent();
        intent.putExtra("inquiryId",inquiryId);
        intent.putExtra("proId",proId);
        intent.setClass(context,CloudGoodQuoteListActivity.class);
        return intent;
    }

    public static Intent createIntent(Context context, long inquiryId,long proId,boolean isMall){
        Intent intent = new Intent();
        intent.putExtra("inquiryId",inquiryId);
        intent.putExtra("proId",proId);
        intent.putExtra("isMall",isMall);
        intent.setClass(context,CloudGoodQuoteListActivity.class);
        return intent;
    }

    /**
     * Puts no extras, so initData reads inquiryId 0 and proId 0, the defaults given to
     * getLongExtra, and picks the cloud list.
     */
    public static Intent createIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context,CloudGoodQuoteListActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        activity = this;
        setTitleText("报价列表");
    }

    @Override
    public void initData() {
        inquiryId = getIntent().getLongExtra("inquiryId",0);
        proId = getIntent().getLongExtra("proId",0);
        if (getIntent().getBooleanExtra("isMall",false)){
            switchFragment(MallGoodQuoteListFragment.newsIntance(inquiryId,proId));
        }else {
            switchFragment(CloudGoodQuoteListFragment.newsIntance(inquiryId,proId));
        }
    }

    private void switchFragment(Fragment fragment){
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content,fragment).commit();
    }

    @Override
    protected void onDestroy() {
        // The check matters when a second instance starts before the first is destroyed: the
        // second overwrites activity in initView, and the first one's later onDestroy must not
        // clear it.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentResId() {
        return R.layout.cloud_good_quote_ui;
    }
}
