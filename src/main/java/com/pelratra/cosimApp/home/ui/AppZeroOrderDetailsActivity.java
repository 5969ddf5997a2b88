/*
 * Shows one order's details, fetched from the server by the id in the launching intent, with an
 * optional "status" extra that can force the completed display. initView reads that extra into
 * status0, and initData attaches click handling and requests the order through
 * NewApiClient.getOrderInfo. The callback fills the bound views. The server's status code picks
 * the label, and a status0 of "0" then overrides it and shows the help button. Both buttons here
 * only show messages.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.NewApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DateUtils;
import com.pelratra.cosimApp.home.dto.DetailsDTO;
import com.pelratra.cosimApp.home.result.AppOrderDetailsResult;

public class AppZeroOrderDetailsActivity extends BaseTitleActivity {
    /**
     * The status string is optional. initView keeps the default in status0 when it is null or
     * empty.
     */
    public static Intent createIntent(Context context, String orderId, String status) {
        Intent intent = new Intent();
        intent.putExtra("orderId",orderId);
        intent.putExtra("status",status);
        intent.setClass(context, AppZeroOrderDetailsActivity.class);
        return intent;
    }

    @BindView(R.id.top_tip)
    TextView topTip;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.layout_pay)
    LinearLayout layoutPay;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.order_app_name)
    TextView orderAppName;
    @BindView(R.id.order_version)
    TextView orderVersion;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_remark)
    TextView orderRemark;
    @BindView(R.id.order_server_name)
    TextView orderServerName;
    @BindView(R.id.order_mobile)
    TextView orderMobile;
    /**
     * Defaults to "1". Only the value "0" changes what the callback shows, and any other string
     * behaves like the default.
     */
    private String status0 = "1";

    @Override
    protected int getContentResId() {
        return R.layout.activity_app_zero_order_details;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.order_details_info));
        // TextUtils.isEmpty is true for both null and "", so a missing or empty extra keeps the
        // default.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("status"))) {
            status0 = getIntent().getStringExtra("status");

        }
    }

    @Override
    public void initData() {
        // Listeners go on before the request, so both buttons respond while the order is still
        // loading.
        setOnClick();

        getOrderData();
    }

    private void getOrderData() {

        DetailsDTO detailsDTO = new DetailsDTO();
        detailsDTO.setId(getIntent().getStringExtra("orderId"));
        NewApiClient.getOrderInfo(this, detailsDTO, new CallBack<AppOrderDetailsResult>() {
            @Override
            public void onSuccess(AppOrderDetailsResult result) {
                // A response with any other status leaves every field as the layout set it.
                if (result.getStatus() == 200) {
                    orderId.setText(result.getOrderInfoList().getDetailses().getOrderNo());
                    String time = null;
                    try {
                        // A formatting failure is only printed, leaving time null and orderTime
                        // empty.
                        time = DateUtils.getStringByFormat(result.getOrderInfoList().getDetailses().getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    orderTime.setText(time);
                    orderStatus.setTextColor(getResources().getColor(R.color.orange));

                    // Unlike the status handling in AppOrderDetailsActivity, no branch here
                    // changes the tip or the payment row. Their visibility comes from the layout
                    // unless status0 is "0".
                    int status = result.getOrderInfoList().getDetailses().getStatus();

                    // An unknown code keeps the layout's status text, now in orange.
                    if (status == -1) {
                        orderStatus.setText("已取消");
                    } else if (status == 1) {
                        orderStatus.setText("待支付");

                    } else if (status == 0) {
                        orderStatus.setText("已完成");

                    } else if (status == 2) {
                        orderStatus.setText("待授权");
                    } else if (status == 3) {
                        orderStatus.setText("线下支付待确认");
                    }

                    // A status of "0" passed in by the caller forces the completed display
                    if (status0.equals("0")) {
                        orderStatus.setText("已完成");
                        // A completed order has nothing to pay: only the help button stays.
                        tvGoPay.setVisibility(View.GONE);
                        layoutPay.setVisibility(View.VISIBLE);

                        tvCancelOrder.setTextColor(getResources().getColor(R.color.white));
                        tvCancelOrder.setBackgroundColor(getResources().getColor(R.color.blue));
                        // Only the label changes here. onClick gives this button the same help
                        // message whatever its text.
                        tvCancelOrder.setText("如何使用");
                    }
                    Long number = result.getOrderInfoList().getDetailses().getQuantity();
                    Long money = result.getOrderInfoList().getDetailses().getPrice();
                    // Price times quantity, both unboxed from Long, so neither may be null. For
                    // example, quantity 3 and price 200 show "¥600".
                    orderMoney.setText("¥" + number * money);
                    orderAppName.setText(result.getOrderInfoList().getDetailses().getAppDetails().getAppname());
                    if (result.getOrderInfoList().getDetailses().getSpecifications() != null) {
                        orderVersion.setText(result.getOrderInfoList().getDetailses().getSpecifications().getName());
                    }
                    orderRemark.setText(result.getOrderInfoList().getDetailses().getPayComments());
                    // Shows the quantity with the fixed suffix, so 3 becomes "3套".
                    orderNumber.setText(number+"套");
                    // Service name and phone are filled only together, and only when service org
                    // info is present.
                    if (result.getOrderInfoList().getDetailses().getServiceOrgInfo() != null) {
                        orderServerName.setText(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getName());
                        orderMobile.setText(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getTel());
                    }

                }
            }
        });


    }

    private void setOnClick() {
        tvCancelOrder.setOnClickListener(this);
        tvGoPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel_order:
                // The cancel button only shows the help message. No confirmation or cancel request
                // starts from here.
                showMsg(getString(R.string.order_details_tip2));
                break;
            case R.id.tv_go_pay:
                showMsg(getString(R.string.order_details_tip));
                break;
        }
    }

    private void cancelOrder() {

        DetailsDTO detailsDTO = new DetailsDTO();
        detailsDTO.setId(getIntent().getStringExtra("orderId"));
        // Sends the id extra as the order to update. Status 200 shows the success text and closes
        // the screen, and anything else shows the server's message.
        NewApiClient.updateOrder(this, detailsDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    showMsg("取消订单成功");
                    finish();
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

}
