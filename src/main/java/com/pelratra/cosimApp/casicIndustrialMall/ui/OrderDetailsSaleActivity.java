/*
 * Shows one mall order from the seller side: it reads an order id from the launching Intent,
 * requests the order's details and fills the bound views from the reply. The pay status, and for
 * pay status "2" also the rec status, choose the status text, which action buttons appear and
 * their labels. The main button's click checks the same statuses again to open another screen or
 * ask for confirmation. Confirming receipt calls setData and confirming a cancellation calls
 * setBackData; each posts a CancelEvent on the default EventBus with its own code. A positive
 * "number" extra hides both buttons after loading.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.BackDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.BuyDetailDTO;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.CancelEvent;
import com.pelratra.cosimApp.casicIndustrialMall.dto.GetGoodsDTO;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyDetailResult;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * 订单详情,销售方
 * */
public class OrderDetailsSaleActivity extends BaseTitleActivity {

    /**
     * The views below are bound by ButterKnife to ids in R.layout.activity_order_detail.
     */
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.d_order_number)
    TextView dOrderNumber;
    @BindView(R.id.ctd_img)
    ImageView ctdImg;
    @BindView(R.id.d_ctd_name)
    TextView dCtdName;
    @BindView(R.id.d_contact)
    TextView dContact;
    @BindView(R.id.d_contact_phone)
    TextView dContactPhone;
    /**
     * Main action button; its label and what a click does both depend on the loaded pay and rec
     * status.
     */
    @BindView(R.id.btn)
    TextView btn;
    /**
     * Secondary button, turned visible here only for orders awaiting receipt; a click opens
     * BackActivity.
     */
    @BindView(R.id.btnLeft)
    TextView btnLeft;
    /**
     * Caption above dContent, switched between the cancel-reason and return/exchange-reason
     * labels.
     */
    @BindView(R.id.detailF)
    TextView detailF;
    @BindView(R.id.d_content)
    TextView dContent;
    @BindView(R.id.d_ctd)
    TextView dCtd;
    @BindView(R.id.d_order_time)
    TextView dOrderTime;
    @BindView(R.id.d_order_pay)
    TextView dOrderPay;
    @BindView(R.id.d_order_fa)
    TextView dOrderFa;
    @BindView(R.id.d_order_send)
    TextView dOrderSend;
    @BindView(R.id.d_order_cash)
    TextView dOrderCash;
    @BindView(R.id.d_order_all)
    TextView dOrderAll;
    @BindView(R.id.d_order_all_money)
    TextView dOrderAllMoney;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.d_status)
    TextView dStatus;
    @BindView(R.id.d_address)
    TextView dAddress;
    @BindView(R.id.d_express)
    TextView dExpress;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Logistics row; it is made clickable and given a click listener only when the order has a
     * logistics org.
     */
    @BindView(R.id.rl_wuliu)
    RelativeLayout rlWuliu;
    /**
     * Reason row, shown for a cancel request or when a return/exchange reason exists.
     */
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;

    /**
     * Order id from the Intent; it stays null when the extra is missing or empty, and then no
     * request is made.
     */
    private String pid;
    /**
     * Read with -1 as the default when absent; any value above 0 hides both buttons once the
     * details load.
     */
    private int number;
    /**
     * Null when the one-argument createIntent was used; it is parsed as a long only when the
     * evaluate action is clicked.
     */
    private String suppId;

    /**
     * Passes only the order id, so suppId stays null and the evaluate click, which parses it with
     * Long.parseLong, needs one of the other overloads.
     */
    public static Intent createIntent(Context context, String pid) {
        Intent intent = new Intent();
        intent.putExtra("pid", pid);
        intent.setClass(context, OrderDetailsSaleActivity.class);
        return intent;
    }

    public static Intent createIntent(Context context, String pid, String suppId) {
        Intent intent = new Intent();
        intent.putExtra("pid", pid);
        intent.putExtra("suppId", suppId);
        intent.setClass(context, OrderDetailsSaleActivity.class);
        return intent;
    }

    /**
     * Adds "number"; passing anything above 0 opens the page with no action buttons.
     */
    public static Intent createIntent(Context context, String pid, String suppId, int number) {
        Intent intent = new Intent();
        intent.putExtra("pid", pid);
        intent.putExtra("suppId", suppId);
        intent.putExtra("number", number);
        intent.setClass(context, OrderDetailsSaleActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        setTitleText("订单详情");
        // suppId is read here, while pid and number are read in initData; suppId is only used by
        // the main button's click.
        suppId = getIntent().getStringExtra("suppId");
    }

    @Override
    public void initData() {
        // Without this extra, number is -1, so the buttons keep whatever the status logic sets.
        number = getIntent().getIntExtra("number", -1);
        // A null or empty pid only shows a message, so no request is sent and no click listeners
        // are attached.
        if (getIntent().getStringExtra("pid") == null || getIntent().getStringExtra("pid").equals("")) {
            showMsg("订单id为空");
        } else {
            pid = getIntent().getStringExtra("pid");

            BuyDetailDTO buyDetailDTO = new BuyDetailDTO();
            buyDetailDTO.setId(pid);
            // Each listener below captures this result, so every click acts on the data from this
            // one load.
            UserInfoApiClient.myBuyOrderDetails(this, buyDetailDTO, new CallBack<BuyDetailResult>() {
                @Override
                public void onSuccess(BuyDetailResult result) {
                    // Views are filled only for status 200, but the click listeners after this
                    // block are attached whatever the status.
                    if (200 == result.getStatus()) {
                        if (result.getResult().getPay_status() != null) {
                            // Pay status "7" is a cancel request: the reason row shows the cancel
                            // reason and btn reads "confirm cancel", which leads to the dialog
                            // that calls setBackData.
                            if (result.getResult().getPay_status().toString().equals("7")) {
                                dStatus.setText(Config.PayStatus[6]);
                                rlCancel.setVisibility(View.VISIBLE);
                                detailF.setText("取消订单原因:");
                                btn.setVisibility(View.VISIBLE);
                                btn.setText("确认取消");
                                dContent.setText(result.getResult().getCancel_reason());
                            } else if (result.getResult().getPay_status().toString().equals("0")) {
                                dStatus.setText(Config.PayStatus[0]);
                            } else if (result.getResult().getPay_status().toString().equals("1")) {
                                // Pay status "1": btn reads "ship", and its click falls through to
                                // the last branch, which opens SendProActivity.
                                dStatus.setText(Config.PayStatus[1]);
                                btn.setVisibility(View.VISIBLE);
                                btn.setText("发货");
                            } else if (result.getResult().getPay_status().toString().equals("2")) {
                                //退换货原因
                                if (result.getResult().getBack_change_reason() != null) {
                                    // Pay status "2": the reason row appears only when a
                                    // return/exchange reason is present; the rec status checks
                                    // further down then overwrite the status text.
                                    rlCancel.setVisibility(View.VISIBLE);
                                    detailF.setText("退换货原因:");
                                    dContent.setText(result.getResult().getBack_change_reason());
                                } else {
                                    rlCancel.setVisibility(View.GONE);
                                }

                                //物流
                                //有物流
                                if (result.getResult().getLogistics_org() != null) {
                                    // With a logistics org, the row becomes clickable and shows
                                    // the org and an arrow.
                                    rlWuliu.setClickable(true);
                                    dExpress.setVisibility(View.VISIBLE);
                                    ivRight.setVisibility(View.VISIBLE);
                                    dExpress.setText(result.getResult().getLogistics_org());
                                    rlWuliu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The org is checked again at click time before the
                                            // tracking URL is built.
                                            if (result.getResult().getLogistics_org() != null) {
                                                if (result.getResult().getLogistics_org().equals("zixingpeisong")) {
                                                    // The org value "zixingpeisong" opens the tracking
                                                    // page without a tracking number.
                                                    startActivity(BrowserActivity.createIntent(OrderDetailsSaleActivity.this, "https://m.kuaidi100.com/index_all.html?type=zixingpeisong", "物流详情"));
                                                } else {
                                                    // Other orgs put the org and the logistics number
                                                    // into the query; for example, org "abc" and number
                                                    // "123" give "...type=abc&postid=123#result".
                                                    startActivity(BrowserActivity.createIntent(OrderDetailsSaleActivity.this, "https://m.kuaidi100.com/index_all.html?type=" + ((result.getResult().getLogistics_org())) + "&postid=" + result.getResult().getLogistics_no() + "#result", "物流详情"));
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    //无物流
                                    rlWuliu.setClickable(false);
                                    // Without a logistics org, both the express text and the arrow
                                    // are hidden.
                                    dExpress.setVisibility(View.GONE);
                                    ivRight.setVisibility(View.GONE);
                                }

                                //退换货
                                if (result.getResult().getRec_status().equals("13")) {

                                    // Rec status "13" replaces the status text with "returned" and
                                    // fills the express and reason fields again.
                                    dStatus.setText("已退货");
                                    detailF.setText("退换货原因:");
                                    dExpress.setText(result.getResult().getLogistics_org());
                                    dContent.setText(result.getResult().getBack_change_reason());
                                } else if (result.getResult().getRec_status().equals("12")) {
                                    dStatus.setText("换货中");
                                } else if (result.getResult().getRec_status().equals("9")) {

                                    dStatus.setText("待确认退货");
                                } else if (result.getResult().getRec_status().equals("10")) {
                                    dStatus.setText("退货中");
                                } else if (result.getResult().getRec_status().equals("11")) {
                                    dStatus.setText("待确认换货");
                                } else if (result.getResult().getRec_status().equals("14")) {
                                    dStatus.setText("已换货");
                                } else if (result.getResult().getRec_status().equals("0")) {
                                    //待收货
                                    dStatus.setText("待收货");

                                    // Only rec status "0" (awaiting receipt) turns both buttons on
                                    // here: btn confirms receipt and btnLeft starts a
                                    // return/exchange.
                                    btn.setVisibility(View.VISIBLE);
                                    btnLeft.setVisibility(View.VISIBLE);
                                    btn.setText("确认收货");
                                    btnLeft.setText("退换货");
                                }

                            } else if (result.getResult().getPay_status().toString().equals("4")) {
                                // Pay status "4" only sets the status text; no button is turned
                                // on.
                                dStatus.setText(Config.PayStatus[4]);
                            } else if (result.getResult().getPay_status().equals("5") || result.getResult().getPay_status().equals("3")) {
                                // Pay status "5" or "3": isScore picks between "evaluated", with
                                // btn hidden, and "awaiting evaluation", with btn labelled
                                // "evaluate".
                                if (result.getResult().isScore()) {
                                    //已评价
                                    dStatus.setText("已评价");
                                    btn.setVisibility(View.GONE);
                                } else {
                                    dStatus.setText("待评价");
                                    btn.setVisibility(View.VISIBLE);
                                    btn.setText("评价");
                                }
                            } else if (result.getResult().getPay_status().toString().equals("3")) {
                                dStatus.setText(Config.PayStatus[3]);
                                btn.setVisibility(View.VISIBLE);
                                btn.setText("评价");
                            } else if (result.getResult().getPay_status().toString().equals("8")) {
                                // Pay status "8" shows "cancelled" and turns on no button.
                                dStatus.setText("已取消");
                            }
                        }

                        // Buyer name, contact and mobile go into the buyer section.
                        dCtd.setText(result.getResult().getBuyer_name());
                        dContact.setText(result.getResult().getContact());
                        dContactPhone.setText(result.getResult().getMobile());

                        //地址
                        dAddress.setText("地址:" + result.getResult().getReceive_address());
                        // The supplier name labels the product card.
                        dCtdName.setText(result.getResult().getSupplier_name());
                        // With no images, the default drawable is set as the background. Otherwise
                        // Glide loads the first image's path appended to a fixed host, shows the
                        // default icon while loading, and caches the decoded resource on disk.
                        if (result.getResult().getImageUrlItemList() == null || result.getResult().getImageUrlItemList().size() == 0) {
                            ctdImg.setBackgroundResource(R.drawable.icon_default);
                        } else {
                            Glide.with(OrderDetailsSaleActivity.this)
                                    .load("https://images.example/" + result.getResult().getImageUrlItemList().get(0).getImgUrl())
                                    .placeholder(R.drawable.icon_default)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(ctdImg);
                        }
                        // With no detail entries, the name is blanked and the product row is made
                        // unclickable; its click listener also returns early for this case.
                        if (result.getResult().getDetailsList() == null || result.getResult().getDetailsList().size() == 0) {
                            orderName.setText("");
                            rlProduct.setClickable(false);
                        } else {

                            // Only the first detail entry is shown, even when the order has
                            // several.
                            orderName.setText(result.getResult().getDetailsList().get(0).getCapAndproName());
                        }
                        // The order id and creation time are shown as received.
                        dOrderNumber.setText(result.getResult().getId());
                        dOrderTime.setText(result.getResult().getCreate_time());


                        // Pay type "0" maps to the first MallPayArray entry; any other value is
                        // shown as received.
                        if (result.getResult().getPay_type().toString().equals("0")) {
                            dOrderPay.setText(Config.MallPayArray[0]);
                        } else {
                            dOrderPay.setText(result.getResult().getPay_type().toString());
                        }

                        //发票
                        if (result.getResult().getInvoice_type().toString().equals("0")) {
                            // The invoice mapping runs in reverse order: "0" gives index 2, "1"
                            // gives index 1 and "2" gives index 0; any other value is shown as
                            // received.
                            dOrderFa.setText(Config.invoideArray[2]);
                        } else if (result.getResult().getInvoice_type().toString().equals("1")) {
                            dOrderFa.setText(Config.invoideArray[1]);
                        } else if (result.getResult().getInvoice_type().toString().equals("2")) {
                            dOrderFa.setText(Config.invoideArray[0]);
                        } else {
                            dOrderFa.setText(result.getResult().getInvoice_type());
                        }

                        // Freight borne 0, 1 or 2 selects the postStyle entry at the same index;
                        // any other value leaves the text as it was.
                        if (result.getResult().getFreight_borne() == 0) {
                            dOrderSend.setText(Config.postStyle[0]);
                        }
                        if (result.getResult().getFreight_borne() == 1) {
                            dOrderSend.setText(Config.postStyle[1]);
                        }
                        if (result.getResult().getFreight_borne() == 2) {
                            dOrderSend.setText(Config.postStyle[2]);
                        }
                        // The total amount is turned into text by concatenation, and the total
                        // price gets a yuan sign in front.
                        dOrderCash.setText(result.getResult().getTotal_amount() + "");
                        dOrderAllMoney.setText("￥" + result.getResult().getTotal_price());
                    }
                    // The click routes by pay status again. For example, pay "2" with rec "0"
                    // opens the receipt dialog, pay "2" with any other rec does nothing, pay "7"
                    // opens the cancel dialog, and every unmatched status goes to shipping.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (result.getResult().getPay_status().toString().equals("3") || result.getResult().getPay_status().toString().equals("5")) {
                                // suppId must be a numeric string here, or Long.parseLong throws.
                                startActivity(PActivity.createIntent(OrderDetailsSaleActivity.this, Long.parseLong(suppId), result.getResult().getOrder_id(), true));
                            } else if (result.getResult().getPay_status().toString().equals("2")) {
                                if (result.getResult().getRec_status().equals("0")) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailsSaleActivity.this);
                                    builder.setMessage("确定要确认收货吗?");
                                    builder.setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                                    int which) {
                                                    // Appending "" turns the order id into the String
                                                    // that setData expects.
                                                    setData(result.getResult().getOrder_id() + "");
                                                    dialog.dismiss();
                                                }
                                            });
                                    // The dialog can be dismissed by back or by tapping outside,
                                    // and the null negative listener just closes it.
                                    builder.setCancelable(true);
                                    builder.setNegativeButton("取消",
                                            null);
                                    builder.create().show();
                                }
                            } else if (result.getResult().getPay_status().equals("7")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailsSaleActivity.this);
                                builder.setMessage("确认要取消订单吗?");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // setBackData parses this string back into a long, so the
                                        // order id must be numeric.
                                        setBackData(result.getResult().getOrder_id() + "");
                                        dialog.dismiss();
                                    }
                                });
                                builder.setCancelable(true);
                                builder.setNegativeButton("取消",
                                        null);
                                builder.create().show();

                            } else {

                                //发货
                                startActivity(SendProActivity.createIntent(OrderDetailsSaleActivity.this, result.getResult().getOrder_id() + ""));
                            }
                        }
                    });
                    // Product row click opens the first detail entry's product page.
                    rlProduct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // no product to open when the order has no details
                            if (result.getResult().getDetailsList() == null || result.getResult().getDetailsList().size() == 0) {
                                return;
                            }
                            // It opens the product page using the first entry's release id and its
                            // name.
                            startActivity(MallProductDetailActivity.createIntent(OrderDetailsSaleActivity.this, result.getResult().getDetailsList().get(0).getReleaseId(), result.getResult().getDetailsList().get(0).getCapAndproName()));
                        }
                    });
                    // Starts the return/exchange screen for this order; the button is only made
                    // visible for rec status "0".
                    btnLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(BackActivity.createIntent(OrderDetailsSaleActivity.this, result.getResult().getOrder_id()));
                        }
                    });
                    // This runs last, so a positive number overrides every visibility the status
                    // logic set.
                    if (number > 0) {
                        btn.setVisibility(View.GONE);
                        btnLeft.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Confirms receipt by sending the order id through getGoods. A 200 reply posts a CancelEvent
     * with code 500, shows a success toast and finishes the activity. Any other status only shows
     * a failure toast and leaves the page open.
     */
    private void setData(String pid) {
        GetGoodsDTO getGoodsDTO = new GetGoodsDTO();
        getGoodsDTO.setId(pid);
        UserInfoApiClient.getGoods(this, getGoodsDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (200 == result.getStatus()) {
                    CancelEvent cancelEvent = new CancelEvent();
                    cancelEvent.setCancel(500);
                    EventBus.getDefault().post(cancelEvent);
                    ToastUtils.showShort(OrderDetailsSaleActivity.this, "收货成功");
                    finish();
                } else {
                    ToastUtils.showShort(OrderDetailsSaleActivity.this, "收货失败");
                }

            }

            @Override
            public void onError(int status, String msg) {
                // The base error handling runs first, and then the server message is appended to
                // the failure toast.
                super.onError(status, msg);
                ToastUtils.showShort(OrderDetailsSaleActivity.this, "收货失败" + msg);
            }
        });
    }

    /**
     * Sends a BackDTO with status "9" and the order id for a cancel request. A 200 reply posts a
     * CancelEvent with code 900 and shows a toast, but the page is not finished. No onError
     * override is given, so errors fall to CallBack's own handling.
     */
    private void setBackData(String id) {
        BackDTO backDTO = new BackDTO();
        backDTO.setStatus("9");
        // Long.parseLong needs a numeric id string and throws NumberFormatException otherwise.
        backDTO.setId(Long.parseLong(id));
        UserInfoApiClient.backOrder(this, backDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    CancelEvent cancelEvent = new CancelEvent();
                    cancelEvent.setCancel(900);
                    EventBus.getDefault().post(cancelEvent);
                    ToastUtils.showShort(OrderDetailsSaleActivity.this, "发货成功");
                } else {
                    ToastUtils.showShort(OrderDetailsSaleActivity.this, "发货失败");
                }
            }
        });
    }

}
