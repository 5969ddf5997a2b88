/*
 * Loads one order by the id in its Intent and shows its number, time, status, amount, app,
 * version, quantity, remark and service organization. The order status decides which actions
 * appear: a pending-payment order shows the tip and the pay/cancel bar, a completed order turns
 * the cancel button into a help button, and every other status hides the bar. Cancelling asks for
 * confirmation, then calls the update API and closes the screen on success. Tapping a non-empty
 * service phone number goes through the permission dispatcher, which ends in callPhone, the
 * rationale dialog or the denial toast.
 */
package com.pelratra.cosimApp.home.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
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
import permissions.dispatcher.RuntimePermissions;

/*订单详情*/
@RuntimePermissions
public class OrderMangeAppOrderDetailsActivity extends BaseTitleActivity {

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
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.layout_pay)
    LinearLayout layoutPay;
    @BindView(R.id.top_tip)
    TextView topTip;

    private String ordermange = "";

    /**
     * getOrderData and cancelOrder both read the id again under the key "orderId", so both
     * requests refer to the same order.
     */
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(context, OrderMangeAppOrderDetailsActivity.class);

        return intent;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.order_details_info));
    }

    @Override
    public void initData() {
        setOnClick();
        getOrderData();
    }

    /**
     * The screen is filled only on status 200; with any other status the views keep what the
     * layout sets.
     */
    private void getOrderData() {
        DetailsDTO dto = new DetailsDTO();
        dto.setId(getIntent().getStringExtra("orderId"));
        NewApiClient.getOrderInfo(this, dto, new CallBack<AppOrderDetailsResult>() {
            @Override
            public void onSuccess(AppOrderDetailsResult result) {
                if (result.getStatus() == 200) {
                    //0：已完成 1待支付 2待授权 3线下支付待确认 -1已取消
                    orderId.setText(result.getOrderInfoList().getDetailses().getOrderNo());
                    // A failed date format is only logged and leaves orderTime2 null, so the time
                    // view shows nothing and the rest of the screen is still filled.
                    String orderTime2 = null;
                    try {
                        orderTime2 = DateUtils.getStringByFormat(result.getOrderInfoList().getDetailses().getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    orderTime.setText(orderTime2);
                    orderStatus.setTextColor(getResources().getColor(R.color.orange));
                    int status = result.getOrderInfoList().getDetailses().getStatus();
                    // Both views are hidden before the status check, so only the branches below
                    // can show them; statuses -1, 2 and 3 leave them hidden, and a status not
                    // listed leaves the status text as the layout sets it.
                    topTip.setVisibility(View.GONE);
                    layoutPay.setVisibility(View.GONE);
                    if (status == -1) {
                        orderStatus.setText("已取消");
                    } else if (status == 1) {
                        orderStatus.setText("待支付");
                        topTip.setVisibility(View.VISIBLE);
                        layoutPay.setVisibility(View.VISIBLE);
                    } else if (status == 0) {
                        orderStatus.setText("已完成");
                        // A completed order reuses the cancel button, restyled, as a help button;
                        // onClick tells the two uses apart by this exact text.
                        layoutPay.setVisibility(View.VISIBLE);
                        tvGoPay.setVisibility(View.GONE);
                        tvCancelOrder.setTextColor(getResources().getColor(R.color.white));
                        tvCancelOrder.setBackgroundColor(getResources().getColor(R.color.blue));
                        tvCancelOrder.setText("如何使用");
                    } else if (status == 2) {
                        orderStatus.setText("待授权");
                    } else if (status == 3) {
                        orderStatus.setText("线下支付待确认");
                    }
                    Long number = result.getOrderInfoList().getDetailses().getQuantity();
                    Long price = result.getOrderInfoList().getDetailses().getPrice();
                    // The amount is quantity times unit price, so 3 and 50 show as "¥150".
                    orderMoney.setText("¥" + number * price);
                    orderAppName.setText(result.getOrderInfoList().getDetailses().getAppDetails().getAppname());
                    // The version is set only when the order has specifications; otherwise the
                    // view keeps its layout text.
                    if(result.getOrderInfoList().getDetailses().getSpecifications()!=null){
                        orderVersion.setText(result.getOrderInfoList().getDetailses().getSpecifications().getName());
                    }
                    orderNumber.setText(number + "套");
                    orderRemark.setText(result.getOrderInfoList().getDetailses().getPayComments());
                    // Without service organization info the whole service section is hidden; with
                    // it, the phone becomes tappable only when the number is non-empty.
                    if (result.getOrderInfoList().getDetailses().getServiceOrgInfo() != null) {
                        orderServerName.setText(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getName());
                        orderMobile.setText(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getTel());
                        if (!TextUtils.isEmpty(result.getOrderInfoList().getDetailses().getServiceOrgInfo().getTel())) {
                            // setFlags replaces every paint flag with the underline flag alone.
                            orderMobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                            orderMobile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dispatcher calls callPhone at once if the permission is
                                    // already held; otherwise it shows the rationale or asks the
                                    // system.
                                    OrderMangeAppOrderDetailsActivityPermissionsDispatcher.callPhoneWithPermissionCheck(OrderMangeAppOrderDetailsActivity.this);
                                }
                            });
                        }
                    } else {
                        llServer.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_app_order_details3;
    }

    private void setOnClick() {
        tvCancelOrder.setOnClickListener(this);
        tvGoPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //取消订单
            case R.id.tv_cancel_order:
                // The button text picks the action: the help text set for completed orders shows a
                // tip, and any other text asks the user to confirm cancellation.
                if (tvCancelOrder.getText().equals("如何使用")) {
                    showMsg(getString(R.string.order_details_tip2));
                } else {
                    //弹窗
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("确定要取消订单吗?");
                    builder.setPositiveButton(getString(R.string.common_ensure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelOrder();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.user_icon_cancel), null);
                    // Back and touches outside cannot dismiss the dialog, so the user must press
                    // one of its buttons.
                    builder.setCancelable(false);
                    builder.create().show();
                }
                break;
            //去支付
            case R.id.tv_go_pay:
                // No payment starts here; only a tip message is shown.
                showMsg(getString(R.string.order_details_tip));
                break;
        }
    }

    /**
     * On status 200 this shows a success message and closes the screen; otherwise it shows the
     * server's message and the screen stays open.
     */
    private void cancelOrder() {
        DetailsDTO dto = new DetailsDTO();
        dto.setId(getIntent().getStringExtra("orderId"));
        NewApiClient.updateOrder(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    showMsg("取消订单成功");
                    OrderMangeAppOrderDetailsActivity.this.finish();
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * Dials the number shown in the phone view; the dispatcher calls this only when the permission
     * is held or has just been granted.
     */
    @NeedsPermission({Manifest.permission.CALL_PHONE})
    void callPhone() {
        PhoneUtils.callPhone(this, orderMobile.getText().toString());
    }

    /**
     * Yes goes on to the system permission request, and No ends in onShowDenied through the
     * request's cancel.
     */
    @OnShowRationale({Manifest.permission.CALL_PHONE})
    void showDialog(final PermissionRequest request) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage("你要开启打电话这个权限吗,如果不开启将无法拨打电话");
        alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        });
        alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        });
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    /**
     * Runs when the system result refuses the permission or the user presses No in the rationale
     * dialog.
     */
    @OnPermissionDenied({Manifest.permission.CALL_PHONE})
    void onShowDenied() {
        ToastUtils.showShort(OrderMangeAppOrderDetailsActivity.this, "你已经拒绝了开启电话权限, 请在系统设置中开启");
    }

    /**
     * The result must be passed on, or callPhone and onShowDenied would never run after the system
     * dialog closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OrderMangeAppOrderDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
