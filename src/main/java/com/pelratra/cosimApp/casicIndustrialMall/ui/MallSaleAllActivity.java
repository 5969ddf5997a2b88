/*
 * Hosts three tabs for the product side's bids (待报价, 我的报价, 我的总包) above one content area, and swaps
 * a fragment into content_frame for whichever tab is tapped. initView highlights the 待报价 tab, and
 * initData registers this activity as the click listener on all three tabs and shows the wait-list
 * fragment, so the first screen and the highlighted tab agree. onClick restyles the tabs and then
 * calls switchFragment, which is the only path here that changes the shown fragment.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallMineProductFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallMineQuoteFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallWaitListFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

/*
 * 产品方投标总界面
 */
public class MallSaleAllActivity extends BaseTitleActivity {

    // 招标看板,待报价
    public static final int wait = 123;
    //我的报价
    public static final int mquote = 125;
    //我的总包
    public static final int mservice = 128;
    @BindView(R.id.wait_quote)
    TextView waitQuote;
    @BindView(R.id.my_quote)
    TextView myQuote;
    @BindView(R.id.my_product)
    TextView myProduct;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    /**
     * Builds an explicit intent with no extras, so the screen always opens on the 待报价 tab that
     * initData loads.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MallSaleAllActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.mall_am_sale;
    }

    @Override
    public void initView() {
        setTitleText("方案报价管理");
        // Marks 待报价 as selected to match the first fragment; the other two tabs keep the look set
        // in the layout until a tab is clicked.
        waitQuote.setBackgroundResource(R.color.orange_bg);
        waitQuote.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        waitQuote.setOnClickListener(this);
        myQuote.setOnClickListener(this);
        myProduct.setOnClickListener(this);
        switchFragment(MallWaitListFragment.newInstance());
    }

    @Override
    public void onClick(View v) {
        // Every click that reaches here first resets all three tab backgrounds, even a click on a
        // view that matches no tab, so after a tab click exactly one tab has the orange
        // background.
        super.onClick(v);
        waitQuote.setBackgroundResource(R.drawable.btn_service_orange_bg);
        myQuote.setBackgroundResource(R.drawable.btn_service_orange_bg);
        myProduct.setBackgroundResource(R.drawable.btn_service_orange_bg);
        switch (v.getId()) {
            case R.id.wait_quote: // 待报价
                waitQuote.setBackgroundResource(R.color.orange_bg);
                waitQuote.setTextColor(getResources().getColor(R.color.white));
                myQuote.setTextColor(getResources().getColor(R.color.orange_bg));
                myProduct.setTextColor(getResources().getColor(R.color.orange_bg));
                // Each tap builds a new fragment instance, even when this tab is already selected.
                switchFragment(MallWaitListFragment.newInstance());
                break;
            case R.id.my_quote:// 我的报价
                myQuote.setBackgroundResource(R.color.orange_bg);
                waitQuote.setTextColor(getResources().getColor(R.color.orange_bg));
                myQuote.setTextColor(getResources().getColor(R.color.white));
                myProduct.setTextColor(getResources().getColor(R.color.orange_bg));
                switchFragment(MallMineQuoteFragment.newInstance());
                break;
            case R.id.my_product://我的总包
                myProduct.setBackgroundResource(R.color.orange_bg);
                waitQuote.setTextColor(getResources().getColor(R.color.orange_bg));
                myQuote.setTextColor(getResources().getColor(R.color.orange_bg));
                myProduct.setTextColor(getResources().getColor(R.color.white));
                switchFragment(MallMineProductFragment.newInstance());
                break;
            default:
                break;
        }

    }

    /**
     * replace drops whatever fragment content_frame holds and adds the new one; since no back
     * stack entry is added, Back does not step through earlier tabs.
     */
    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();

    }

}
