/*
 * Shows one of three quote lists in content_frame, switched by three text buttons that act as
 * tabs. initView paints the waiting-quote button as selected. initData makes this activity the
 * click listener of all three buttons and loads the waiting list. onClick repaints the buttons and
 * puts a new fragment in the frame for the one clicked.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.ServiceMyQuoteFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.ServiceOrderFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.ServiceWaitListFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class AmServiceActivity extends BaseTitleActivity {
    @BindView(R.id.service_wait_quote)
    TextView serviceWaitQuote;
    @BindView(R.id.service_mine_quote)
    TextView serviceMineQuote;
    @BindView(R.id.service_order)
    TextView serviceOrder;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    /**
     * Of these three, only wait is used here: it is passed to ServiceWaitListFragment.newInstance
     * at start and on each click of the first button.
     */
    public static final int wait = 123;
    public static final int mquote = 125;
    public static final int mservice = 128;

    public static Intent createIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context,AmServiceActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("方案报价管理");
        // This is the same styling onClick gives the first button, so the screen opens with it
        // selected; the other two keep their layout text colour until a button is clicked.
        serviceWaitQuote.setBackgroundResource(R.color.orange);
        serviceWaitQuote.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        serviceWaitQuote.setOnClickListener(this);
        serviceOrder.setOnClickListener(this);
        serviceMineQuote.setOnClickListener(this);
        //默认第一个选中
        switchFragment(ServiceWaitListFragment.newInstance(wait));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // All three backgrounds are reset first so each case paints only the clicked button; a
        // click whose id matches no case still resets them but changes no text colour or fragment.
        serviceWaitQuote.setBackgroundResource(R.drawable.btn_service_orange_bg);
        serviceMineQuote.setBackgroundResource(R.drawable.btn_service_orange_bg);
        serviceOrder.setBackgroundResource(R.drawable.btn_service_orange_bg);

        switch (view.getId()){
            //待报价列表
            case R.id.service_wait_quote:
                serviceWaitQuote.setBackgroundResource(R.color.orange);
                serviceWaitQuote.setTextColor(getResources().getColor(R.color.white));
                serviceMineQuote.setTextColor(getResources().getColor(R.color.orange));
                serviceOrder.setTextColor(getResources().getColor(R.color.orange));
                switchFragment(ServiceWaitListFragment.newInstance(wait));
                break;
            //我的报价列表
            case R.id.service_mine_quote:
                serviceMineQuote.setBackgroundResource(R.color.orange);
                serviceWaitQuote.setTextColor(getResources().getColor(R.color.orange));
                serviceMineQuote.setTextColor(getResources().getColor(R.color.white));
                serviceOrder.setTextColor(getResources().getColor(R.color.orange));
                switchFragment(ServiceMyQuoteFragment.newInstance());
                break;
            //我的订单列表
            case R.id.service_order:
                switchFragment(ServiceOrderFragment.newInstance());
                serviceOrder.setBackgroundResource(R.color.orange);
                serviceWaitQuote.setTextColor(getResources().getColor(R.color.orange));
                serviceMineQuote.setTextColor(getResources().getColor(R.color.orange));
                serviceOrder.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /*Fragment切换方法*/
    private void switchFragment(Fragment fragment){
        // replace drops the fragment now in content_frame, and with no back stack entry the Back
        // key leaves the activity instead of returning to the previous list; a fresh instance is
        // built even when the same button is clicked again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame,fragment)
                .commit();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_am_service;
    }
}
