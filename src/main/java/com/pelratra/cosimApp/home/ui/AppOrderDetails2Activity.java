/*
 * Shows one order that is fetched from the server by the id passed in the Intent, and lets the
 * user cancel it or phone the serving organisation. initView records an optional status override
 * from the Intent. initData wires the two buttons and then requests the order, and the success
 * callback fills every view. A status override of "0" turns the cancel button into a how-to-use
 * button. Cancelling asks for confirmation and then calls updateOrder. Phone calls go through the
 * permissions dispatcher, which calls back into callPhone, showDialog or onShowDenied.
 */
package com.pelratra.cosimApp.home.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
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
import com.pelratra.cosimApp.common.utils.PhoneUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.DetailsDTO;
import com.pelratra.cosimApp.home.result.AppOrderDetailsResult;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

public class AppOrderDetails2Activity extends BaseTitleActivity {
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
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.order_server_layout)
    LinearLayout llServer;

    /**
     * Defaults to "1" and is replaced only when the Intent carries a non-empty status. onSuccess
     * reads it to choose the completed layout.
     */
    private String status0 = "1";
    @BindView(R.id.layout_pay)
    LinearLayout layoutPay;
    @BindView(R.id.top_tip)
    TextView topTip;

    /**
     * This variant sends no status extra, so status0 keeps its default.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("orderId", id);
        intent.setClass(context, AppOrderDetails2Activity.class);
        return intent;
    }

    public static Intent createIntent(Context context, String id, String status) {
        Intent intent = new Intent();
        intent.putExtra("orderId", id);
        intent.putExtra("status", status);
        intent.setClass(context, AppOrderDetails2Activity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_app_order_details2;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.order_details_info));

        // TextUtils.isEmpty rejects both a missing and an empty extra, and either keeps the
        // default.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("status"))) {
            status0 = getIntent().getStringExtra("status");
        }

    }

    @Override
    public void initData() {
        // Listeners are attached before the request, so both buttons respond while the order is
        // still loading.
        setOnClick();

        getOrderData();
    }

    private void getOrderData() {
        DetailsDTO detailsDTO = new DetailsDTO();

        detailsDTO.setId(getIntent().getStringExtra("orderId"));

        NewApiClient.getOrderInfo(this, detailsDTO, new CallBack<AppOrderDetailsResult>() {
              @Override
      public void onSuccess(AppOrderDetailsResult result) {
            // The views are filled only for status 200. Any other status leaves the layout as it
            // was and shows no message.
            if (result.getStatus()==200){
                orderId.setText(result.getOrderInfoList().getDetailses().getOrderNo());
                String orderTime0 = null;
                try {
                    // If formatting throws, orderTime0 stays null and the time view is set with
                    // null.
                    orderTime0=DateUtils.getStringByFormat(result.getOrderInfoList().getDetailses().getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                orderTime.setText(orderTime0);
                orderStatus.setTextColor(getResources().getColor(R.color.orange));
                int status = result.getOrderInfoList().getDetailses().getStatus();
                // A status code outside these five leaves the status text as the layout set it.
                if (status == -1)
                    orderStatus.setText("已取消");
                else if (status == 1)
                    orderStatus.setText("待支付");
                else if (status == 0)
                    orderStatus.setText("已完成");
                else if (status == 2)
                    orderStatus.setText("待授权");
                else if (status == 3)
                    orderStatus.setText("线下支付待确认");

                // The Intent override beats the server status. With "0" the text is forced to
                // completed, the pay button is hidden and the cancel button is relabelled. onClick
                // checks that label to show a tip instead of cancelling.
                if (status0.equals("0")) {
                    orderStatus.setText("已完成");
                    tvGoPay.setVisibility(View.GONE);
                    layoutPay.setVisibility(View.VISIBLE);
                    tvCancelOrder.setTextColor(getResources().getColor(R.color.white));
                    tvCancelOrder.setBackgroundColor(getResources().getColor(R.color.blue));
                    tvCancelOrder.setText("如何使用");
                }

                Long quality = result.getOrderInfoList().getDetailses().getQuantity();
                Long price = result.getOrderInfoList().getDetailses().getPrice();

                // Both Longs are unboxed, so a null quantity or price throws here. For example,
                // quantity 2 and price 50 show ¥100 with no decimal formatting.
                orderMoney.setText("¥" + quality * price);
                orderAppName.setText(result.getOrderInfoList().getDetailses().getAppDetails().getAppname());
                // Without a specification, the version view keeps its layout text.
                if (result.getOrderInfoList().getDetailses().getSpecifications() != null) {
                    orderVersion.setText(result.getOrderInfoList().getDetailses().getSpecifications().getName());
                }
                orderNumber.setText(quality + "套");
                orderRemark.setText(result.getOrderInfoList().getDetailses().getPayComments());
                // With no service organisation, the whole server block is hidden, including the
                // phone number.
                if (result.getOrderInfoList().getDetailses().getServiceOrgInfo() == null){
                    llServer.setVisibility(View.GONE);
                }else {
                    orderServerName.setText(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getName());
                    orderMobile.setText(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getTel());
                    //拨打电话
                    if (!TextUtils.isEmpty(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getTel())) {
                        orderMobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        orderMobile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The call goes through the dispatcher rather than callPhone, so
                                // the CALL_PHONE permission is checked or requested first.
                                AppOrderDetails2ActivityPermissionsDispatcher.callPhoneWithPermissionCheck(AppOrderDetails2Activity.this);
                            }
                        });
                    }
                }

            } }
        });

    }

    private void setOnClick() {
        tvCancelOrder.setOnClickListener(this);
        tvGoPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handler runs before this screen's own cases.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_go_pay: {
                showMsg(getString(R.string.order_details_tip));
                break;
            }

            case R.id.tv_cancel_order: {

                // The branch depends on the button text matching the literal set in onSuccess.
                // Changing either string sends completed orders into the cancel dialog.
                if (tvCancelOrder.getText().equals("如何使用")) {
                    showMsg(getString(R.string.order_details_tip2));
                } else {
                    // dialog参数设置
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("确定要取消订单吗?"); //设置标题

                    builder.setPositiveButton(getString(R.string.common_ensure),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelOrder();
                                }
                            });
                    // A null listener means the negative button only closes the dialog.
                    builder.setNegativeButton(getString(R.string.user_icon_cancel), null);
                    // The dialog cannot be dismissed with back or an outside touch, only with its
                    // buttons.
                    builder.setCancelable(false);
                    AlertDialog mDialog = builder.create();
                    // 显示dialog
                    mDialog.show();
                }
                break;
            }

        }
    }

    private void cancelOrder() {
        DetailsDTO detailsDTO = new DetailsDTO();
        // Sends the same order id that was used to fetch the details.
        detailsDTO.setId(getIntent().getStringExtra("orderId"));

        NewApiClient.updateOrder(this, detailsDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // On 200 the screen closes. Otherwise the server message is shown and the screen
                // stays open.
                if (result.getStatus() == 200) {
                    showMsg("取消订单成功");
                    finish();
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * The dispatcher runs this only once CALL_PHONE is granted. It dials whatever text the mobile
     * view shows.
     */
    @NeedsPermission({Manifest.permission.CALL_PHONE})
    void callPhone() {

        PhoneUtils.callPhone(this, orderMobile.getText().toString());

    }

    //权限说明提示框

    @OnShowRationale({Manifest.permission.CALL_PHONE})
    void showDialog(final PermissionRequest request) {

        // Runs when the system says a rationale is due. Yes proceeds to the permission request,
        // and No cancels, which leads to onShowDenied.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("你要开启打电话这个权限吗,如果不开启将无法拨打电话");

        builder.setPositiveButton("Yes",

                new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {

                        request.proceed();

                    }
                });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                request.cancel();

            }

        });

        // Not cancelable, so the request always ends in either proceed or cancel.
        builder.setCancelable(false);

        builder.show();

    }

    //  权限被拒绝后的提示

    @OnPermissionDenied({Manifest.permission.CALL_PHONE})

    void onShowDenied() {


        // Reached after a denied request or a No in the rationale dialog.
        ToastUtils.showShort(this, "你已经拒绝了开启电话权限, 请在系统设置中开启");

    }

    @Override

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]

            grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result so the dispatcher can match its request code and call callPhone or
        // onShowDenied.
        AppOrderDetails2ActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

}
