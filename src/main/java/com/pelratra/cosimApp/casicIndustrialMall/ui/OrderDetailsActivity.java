/*
 * Shows one order's details and offers only the actions that fit its state. initView stores the
 * optional suppId extra. initData reads the number and pid extras, stops with a message when pid
 * is absent or empty, and otherwise fetches the order through UserInfoApiClient.myBuyOrderDetails.
 * The success callback sets the status text from pay_status (and, for status "2", from
 * rec_status), fills the buyer, product, payment, invoice, freight and amount fields, then wires
 * the buttons and rows to the fetched result. Confirming receipt goes through setData, which posts
 * a CancelEvent and closes the screen on success.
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

public class OrderDetailsActivity extends BaseTitleActivity {
    @BindView(R.id.d_status)
    TextView dStatus;
    @BindView(R.id.ctd_img)
    ImageView ctdImg;
    @BindView(R.id.d_ctd_name)
    TextView dCtdName;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.d_order_number)
    TextView dOrderNumber;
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
    @BindView(R.id.d_ctd)
    TextView dCtd;
    @BindView(R.id.d_contact)
    TextView dContact;
    @BindView(R.id.d_contact_phone)
    TextView dContactPhone;
    @BindView(R.id.d_address)
    TextView dAddress;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.d_express)
    TextView dExpress;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_wuliu)
    RelativeLayout rlWuliu;
    @BindView(R.id.d_content)
    TextView dContent;
    @BindView(R.id.detail_f)
    TextView detailF;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    /**
     * Order id taken from the pid extra; it is set only when non-empty and is then sent as the
     * BuyDetailDTO id.
     */
    private String pid;
    /**
     * Optional extra read in initView. The evaluate action parses it with Long.parseLong, so it
     * must hold a decimal number by the time that button is tapped.
     */
    private String suppId;
    /**
     * Defaults to 0 when the extra is absent; any positive value hides both action buttons once
     * the details load.
     */
    private int number;


    /**
     * The three overloads write the same keys. Omitted extras read back as null for suppId and 0
     * for number.
     */
    public static Intent createIntent(Context context, String pid) {
        Intent intent = new Intent();
        intent.putExtra("pid", pid);
        intent.setClass(context, OrderDetailsActivity.class);
        return intent;
    }
    public static Intent createIntent(Context context, String pid,String suppId) {
        Intent intent = new Intent();
        intent.putExtra("pid", pid);
        intent.putExtra("suppId", suppId);
        intent.setClass(context, OrderDetailsActivity.class);
        return intent;
    }
    public static Intent createIntent(Context context, String pid, String suppId, int number) {
        Intent intent = new Intent();
        intent.putExtra("pid", pid);
        intent.putExtra("suppId", suppId);
        intent.putExtra("number", number);
        intent.setClass(context, OrderDetailsActivity.class);
        return intent;
    }


    @Override
    public void initView() {
        setTitleText("订单详情");
        if (getIntent().getStringExtra("suppId") != null) {
            suppId = getIntent().getStringExtra("suppId");
        }

    }

    @Override
    public void initData() {

        number = getIntent().getIntExtra("number", 0);
        // A null pid and an empty pid both skip the request and only show a message, leaving every
        // field at its layout default.
        if (getIntent().getStringExtra("pid") != null && !getIntent().getStringExtra("pid").equals("")) {
            pid = getIntent().getStringExtra("pid");
            BuyDetailDTO buyDetailDTO = new BuyDetailDTO();
            buyDetailDTO.setId(pid);
            UserInfoApiClient.myBuyOrderDetails(this, buyDetailDTO, new CallBack<BuyDetailResult>() {
                @Override
                public void onSuccess(BuyDetailResult result) {

                    // Field filling runs only for status 200, but the listeners further down are
                    // attached whatever the status is.
                    if (result.getStatus() == 200) {
                        // pay_status is compared through its string form. Each branch sets the
                        // status text and reveals the rows or buttons that state needs; a value
                        // matching no branch leaves the status text as the layout sets it.
                        if (result.getResult().getPay_status() != null) {
                            // Status "7" reveals the reason row and fills it with the cancel
                            // reason.
                            if (result.getResult().getPay_status().toString().equals("7")) {
                                dStatus.setText(Config.PayStatus[6]);
                                rlCancel.setVisibility(View.VISIBLE);
                                detailF.setText("取消订单原因:");
                                dContent.setText(result.getResult().getCancel_reason());
                            } else if (result.getResult().getPay_status().toString().equals("0")) {
                                dStatus.setText(Config.PayStatus[0]);
                            } else if (result.getResult().getPay_status().toString().equals("1")) {
                                // Status "1" offers cancelling. A later tap on btn opens
                                // CancelOrderActivity with the order id, because the click handler
                                // sends every status other than "2", "3" and "5" there.
                                dStatus.setText(Config.PayStatus[1]);
                                btn.setVisibility(View.VISIBLE);
                                btn.setText("取消订单");
                            } else if (result.getResult().getPay_status().toString().equals("2")) {
                                // For status "2", the reason row appears only when a return or
                                // exchange reason exists, and the logistics row only when a
                                // carrier is set.
                                if (result.getResult().getBack_change_reason() != null) {
                                    rlCancel.setVisibility(View.VISIBLE);
                                    detailF.setText("退换货原因:");
                                    dContent.setText(result.getResult().getBack_change_reason());
                                } else {
                                    rlCancel.setVisibility(View.GONE);
                                }
                                if (result.getResult().getLogistics_org() != null) {
                                    rlWuliu.setClickable(true);
                                    dExpress.setVisibility(View.VISIBLE);
                                    ivRight.setVisibility(View.VISIBLE);
                                    dExpress.setText(result.getResult().getLogistics_org());
                                    // The tracking page opens in BrowserActivity. For the
                                    // "zixingpeisong" carrier no tracking number is added; for any
                                    // other carrier, both the carrier and logistics_no go into the
                                    // query.
                                    rlWuliu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (result.getResult().getLogistics_org() != null) {
                                                if (result.getResult().getLogistics_org().equals("zixingpeisong")) {
                                                    startActivity(BrowserActivity.createIntent(OrderDetailsActivity.this, "https://m.kuaidi100.com/index_all.html?type=" + "zixingpeisong", "物流详情"));
                                                } else {
                                                    startActivity(BrowserActivity.createIntent(OrderDetailsActivity.this, "https://m.kuaidi100.com/index_all.html?type=" + result.getResult().getLogistics_org() + "&postid=" + result.getResult().getLogistics_no() + "#result", "物流详情"));
                                                }

                                            }

                                        }
                                    });
                                } else {
                                    // With no carrier, the row cannot be clicked and its carrier
                                    // text and arrow are hidden.
                                    rlWuliu.setClickable(false);
                                    dExpress.setVisibility(View.GONE);
                                    ivRight.setVisibility(View.GONE);
                                }

                                // For status "2", the status text comes from rec_status. Only "0"
                                // reveals btn (confirm receipt) and btnLeft (return or exchange).
                                // Values other than 0 and 9 to 14 leave the status text as it was.
                                if (result.getResult().getRec_status().equals("13")) {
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
                                    dStatus.setText("待收货");
                                    btn.setVisibility(View.VISIBLE);
                                    btnLeft.setVisibility(View.VISIBLE);
                                    btn.setText("确认收货");
                                    btnLeft.setText("退换货");
                                }


                            } else if (result.getResult().getPay_status().toString().equals("4")) {
                                dStatus.setText(Config.PayStatus[4]);
                            } else if (result.getResult().getPay_status().equals("5") || result.getResult().getPay_status().equals("3")) {
                                if (result.getResult().isScore()) {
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
                                dStatus.setText("已取消");
                            }
                        }
                        // These fields are filled for every 200 response, whatever pay_status is,
                        // including when pay_status is null.
                        dCtd.setText(result.getResult().getBuyer_name());
                        dContact.setText(result.getResult().getContact());
                        dContactPhone.setText(result.getResult().getMobile());
                        dAddress.setText("地址:" + result.getResult().getReceive_address());
                        dCtdName.setText(result.getResult().getSupplier_name());
                        // Only the first image is shown, with its imgUrl appended to a fixed image
                        // host; with no images, the view keeps a default background. Glide's
                        // RESOURCE strategy caches the decoded, transformed image rather than the
                        // original download.
                        if (result.getResult().getImageUrlItemList() != null && result.getResult().getImageUrlItemList().size() != 0) {
                            Glide.with(OrderDetailsActivity.this).load("https://images.example/" + result.getResult().getImageUrlItemList().get(0).getImgUrl()).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ctdImg);
                        } else {
                            ctdImg.setBackgroundResource(R.drawable.icon_default);
                        }
                        // Only the first detail line names the product. With no detail lines, the
                        // name is blank and the product row cannot be clicked.
                        if (result.getResult().getDetailsList() != null && result.getResult().getDetailsList().size() != 0) {
                            orderName.setText(result.getResult().getDetailsList().get(0).getCapAndproName());
                        } else {
                            orderName.setText("");
                            rlProduct.setClickable(false);
                        }

                        dOrderNumber.setText(result.getResult().getId());
                        dOrderTime.setText(result.getResult().getCreate_time());
                        // Pay type "0" maps to the first entry of MallPayArray; any other value is
                        // shown as its raw string.
                        if (result.getResult().getPay_type().toString().equals("0")) {
                            dOrderPay.setText(Config.MallPayArray[0]);
                        } else {
                            dOrderPay.setText(result.getResult().getPay_type().toString());
                        }

                        // Invoice codes index invoideArray in reverse: "0" shows entry 2, "1"
                        // shows entry 1 and "2" shows entry 0. Any other code is shown as it is.
                        if (result.getResult().getInvoice_type().toString().equals("0")) {

                            dOrderFa.setText(Config.invoideArray[2]);
                        } else if (result.getResult().getInvoice_type().toString().equals("1")) {
                            dOrderFa.setText(Config.invoideArray[1]);
                        } else if (result.getResult().getInvoice_type().toString().equals("2")) {
                            dOrderFa.setText(Config.invoideArray[0]);
                        } else {
                            dOrderFa.setText(result.getResult().getInvoice_type());
                        }
                        // freight_borne 0, 1 or 2 selects the matching postStyle entry; any other
                        // value leaves the freight text unchanged.
                        if (result.getResult().getFreight_borne() == 0) {
                            dOrderSend.setText(Config.postStyle[0]);
                        }
                        if (result.getResult().getFreight_borne() == 1) {
                            dOrderSend.setText(Config.postStyle[1]);
                        }
                        if (result.getResult().getFreight_borne() == 2) {
                            dOrderSend.setText(Config.postStyle[2]);
                        }
                        // The total amount is shown as a bare number, and the total price with a ¥
                        // prefix.
                        dOrderCash.setText(result.getResult().getTotal_amount() + "");
                        dOrderAllMoney.setText("¥" + result.getResult().getTotal_price());
                    }


                    // One button serves several actions. The click decides by the fetched status,
                    // not by the label, so the labels set above and this handler must stay in
                    // agreement.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Statuses "3" and "5" open PActivity with suppId parsed as a long and
                            // the order_id.
                            if (result.getResult().getPay_status().toString().equals("3") || result.getResult().getPay_status().toString().equals("5")) {
                                startActivity(PActivity.createIntent(OrderDetailsActivity.this, Long.parseLong(suppId), result.getResult().getOrder_id()));
                            } else {
                                if (result.getResult().getPay_status().toString().equals("2")) {
                                    // Under status "2", only rec_status "0" reacts, by asking for
                                    // confirmation; other rec_status values make the tap do
                                    // nothing.
                                    if (result.getResult().getRec_status().equals("0")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailsActivity.this);
                                        builder.setMessage("确定要确认收货吗?");
                                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // order_id is turned into a string and passed to
                                                // setData, which sends the receipt request.
                                                setData(result.getResult().getOrder_id() + "");
                                                dialog.dismiss();
                                            }

                                        });

                                        builder.setCancelable(true);
                                        // A null listener on the negative button simply closes the
                                        // dialog.
                                        builder.setNegativeButton("取消", null);
                                        builder.create().show();
                                    }

                                } else {
                                    startActivity(CancelOrderActivity.createIntent(OrderDetailsActivity.this, result.getResult().getId()));
                                }

                            }

                        }
                    });
                    // The click rechecks the status, the result and the detail list. It is ignored
                    // for a failed or empty response, and otherwise opens the first product by its
                    // releaseId.
                    rlProduct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (result.getStatus() == 200 && result.getResult() != null && result.getResult().getDetailsList() != null && result.getResult().getDetailsList().size() != 0) {
                                startActivity(MallProductDetailActivity.createIntent(OrderDetailsActivity.this, result.getResult().getDetailsList().get(0).getReleaseId(), result.getResult().getDetailsList().get(0).getCapAndproName()));
                            }
                        }
                    });
                    btnLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The return or exchange screen is keyed by order_id, while cancelling
                            // uses id.
                            startActivity(BackActivity.createIntent(OrderDetailsActivity.this, result.getResult().getOrder_id()));

                        }
                    });

                    // This runs last, so it overrides every visibility set above; with a positive
                    // number, neither button is ever shown.
                    if (number > 0) {
                        btn.setVisibility(View.GONE);
                        btnLeft.setVisibility(View.GONE);
                    }


                }
            });
        } else {
            showMsg("订单id为空");
        }
    }

    /**
     * Sends the confirm-receipt request for the given order id. Only status 200 counts as success:
     * it posts a CancelEvent with cancel set to 500 on the default EventBus, shows a toast and
     * finishes the activity. The screen therefore closes only after the server accepts the
     * request.
     */
    private void setData(String id) {
        GetGoodsDTO getGoodsDTO = new GetGoodsDTO();
        getGoodsDTO.setId(id);
        UserInfoApiClient.getGoods(this, getGoodsDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (200 == result.getStatus()) {
                    CancelEvent cancelEvent=new CancelEvent();
                    cancelEvent.setCancel(500);
                    EventBus.getDefault().post(cancelEvent);
                    ToastUtils.showShort(OrderDetailsActivity.this, "收货成功");
                    finish();
                } else {
                    ToastUtils.showShort(OrderDetailsActivity.this, "收货失败");
                }

            }

            @Override
            public void onError(int code, String error) {
                // The base handler runs first, then the error text is added to the failure toast.
                super.onError(code, error);
                ToastUtils.showShort(OrderDetailsActivity.this, "收货失败" + error);
            }
        });
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_order_detail;
    }

}
