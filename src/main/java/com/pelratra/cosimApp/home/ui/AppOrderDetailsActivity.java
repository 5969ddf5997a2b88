/*
 * Shows the details of one order, fetched by the id from the launching intent, and lets the user
 * cancel it. initData attaches click handling, then requests the order through
 * NewApiClient.getOrderInfo. The callback fills the bound views and uses the status code to choose
 * the label and which controls appear. onClick picks the cancel button's action from its current
 * label: the help label shows a message, and any other label opens a confirm dialog that calls
 * cancelOrder, which closes the screen once the server accepts.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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

public class AppOrderDetailsActivity extends BaseTitleActivity {
    /**
     * Builds the launch intent. The order id stored under the "orderId" extra is read back by both
     * getOrderData and cancelOrder, so both requests use the same id.
     */
    public static Intent createIntent(Context context,String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId",orderId);
        intent.setClass(context, AppOrderDetailsActivity.class);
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

    private String ordermange="";

    @Override
    protected int getContentResId() {
        return R.layout.activity_app_order_details;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.order_details_info));
    }

    @Override
    public void initData() {
        // Listeners go on before the request, so the buttons react while the order is still
        // loading, using whatever label the layout gives the cancel button.
        setOnClick();
        getOrderData();
    }

    private void getOrderData() {

        DetailsDTO detailsDTO=new DetailsDTO();
        detailsDTO.setId(getIntent().getStringExtra("orderId"));
        NewApiClient.getOrderInfo(this, detailsDTO, new CallBack<AppOrderDetailsResult>() {
            @Override
            public void onSuccess(AppOrderDetailsResult result) {
                // A response with any other status leaves every field as the layout set it, with
                // no message shown.
                if(result.getStatus()==200){
                    orderId.setText(result.getOrderInfoList().getDetailses().getOrderNo());
                    String time = null;
                    try {
                        // If formatting fails, the exception is only printed and time stays null,
                        // which leaves orderTime empty.
                        time = DateUtils.getStringByFormat(result.getOrderInfoList().getDetailses().getCreateTime(),"yyyy-MM-dd HH:mm:ss");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    orderTime.setText(time);
                    orderStatus.setTextColor(getResources().getColor(R.color.orange));

                    int status = result.getOrderInfoList().getDetailses().getStatus();

                    // Both are hidden first so that only status 1 and status 0 show them again.
                    // For -1, 2, 3 or an unknown code the payment row stays hidden, and an unknown
                    // code keeps the layout's status text, now in orange.
                    topTip.setVisibility(View.GONE);
                    layoutPay.setVisibility(View.GONE);
                    if (status == -1) {
                        orderStatus.setText("已取消");
                    } else if (status == 1) {
                        orderStatus.setText("待支付");
                        topTip.setVisibility(View.VISIBLE);
                        // tvGoPay's visibility is not touched here, so it shows as the layout
                        // declares it.
                        layoutPay.setVisibility(View.VISIBLE);
                    } else if (status == 0) {
                        orderStatus.setText("已完成");
                        // A completed order keeps only the cancel button, restyled as a help
                        // button. The label set below is the text onClick compares to choose the
                        // help message over the cancel dialog.
                        tvGoPay.setVisibility(View.GONE);
                        layoutPay.setVisibility(View.VISIBLE);
                        tvCancelOrder.setTextColor(getResources().getColor(R.color.white));
                        tvCancelOrder.setBackgroundColor(getResources().getColor(R.color.blue));
                        tvCancelOrder.setText("如何使用");
                    }else if(status==2){
                        orderStatus.setText("待授权");
                    }else if(status==3){
                        orderStatus.setText("线下支付待确认");
                    }
                    Long number = result.getOrderInfoList().getDetailses().getQuantity();
                    Long money = result.getOrderInfoList().getDetailses().getPrice();
                    // Price times quantity, both unboxed from Long, so neither may be null. For
                    // example, quantity 3 and price 200 show "¥600".
                    orderMoney.setText("¥"+number * money);
                    orderAppName.setText(result.getOrderInfoList().getDetailses().getAppDetails().getAppname());
                    if(result.getOrderInfoList().getDetailses().getSpecifications()!=null){
                        orderVersion.setText(result.getOrderInfoList().getDetailses().getSpecifications().getName());
                    }
                    // Shows the quantity with the fixed suffix, so 3 becomes "3套".
                    orderNumber.setText(number+"套");
                    orderRemark.setText(result.getOrderInfoList().getDetailses().getPayComments());
                    // Service name and phone are filled only together, and only when service org
                    // info is present.
                    if(result.getOrderInfoList().getDetailses().getServiceOrgInfo()!=null) {
                        orderServerName.setText(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getName());
                        orderMobile.setText(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getTel());
                    }

                }
            }
        });


    }

    private void setOnClick(){
        tvCancelOrder.setOnClickListener(this);
        tvGoPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_cancel_order:
                // The decision rests on the displayed label, so this literal must match the one
                // set for status 0, or the help button would open the cancel dialog.
                if(tvCancelOrder.getText().toString().equals("如何使用")){
                    showMsg(getString(R.string.order_details_tip2));
                }else{
                    // Back and outside touches cannot dismiss the dialog. The negative button has
                    // no listener and only closes it.
                    new AlertDialog.Builder(this)
                            .setTitle("确定要取消订单吗?")
                            .setPositiveButton(getString(R.string.common_ensure), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelOrder();
                                }

                            }).setNegativeButton(getString(R.string.user_icon_cancel), null)
                            .setCancelable(false)
                            .create()
                            .show();
                }
                break;
            case R.id.tv_go_pay:
                showMsg(getString(R.string.order_details_tip));
                break;
        }
    }

    private void cancelOrder(){

        DetailsDTO detailsDTO=new DetailsDTO();
        detailsDTO.setId(getIntent().getStringExtra("orderId"));
        // On status 200 the screen closes after the success message. Otherwise the server's
        // message is shown and the screen stays open.
        NewApiClient.updateOrder(this, detailsDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if(result.getStatus()==200){
                    showMsg("取消订单成功");
                    finish();
                }else{
                    showMsg(result.getMsg());
                }
            }
        });
    }

}
