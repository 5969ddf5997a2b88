/*
 * Confirms a single-item purchase. The item data comes from the first entry of the static
 * ShoppingCarUtils.buyList: initView shows it with a computed total and sumbitData copies it into
 * the order, so that list must hold an item before the screen opens. initData sets default
 * payment, freight and invoice labels, wires the rows to wheel dialogs and loads the saved
 * addresses; the default address fills the contact fields, and an AddressEvent can replace it.
 * Submitting checks the selections and sends a BuyProductDTO through
 * UserInfoApiClient.createOrders. On a 200 status it clears buyList, then closes this screen and
 * the product detail screen.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.dto.BuyProductDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.AddressItem;
import com.pelratra.cosimApp.casicIndustrialMall.entity.Goods;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.AddressEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.AddressListResult;
import com.pelratra.cosimApp.casicIndustrialMall.utils.ShoppingCarUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

public class TakeItActivity extends BaseTitleActivity {
    @BindView(R.id.addressContent)
    TextView addressContent;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.freight_style)
    TextView freightStyle;
    @BindView(R.id.fa)
    TextView fa;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.sale_er)
    TextView saleEr;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.price_all)
    TextView priceAll;
    @BindView(R.id.edt_msg)
    EditText edtMsg;
    @BindView(R.id.all_money_number)
    TextView allMoneyNumber;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.rl_layout_address)
    RelativeLayout rlLayoutAddress;
    @BindView(R.id.rl_layout_pay)
    RelativeLayout rlLayoutPay;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.rl_layout_post)
    RelativeLayout rlLayoutPost;
    @BindView(R.id.rl_layout_invoice)
    RelativeLayout rlLayoutInvoice;
    @BindView(R.id.contact_name)
    TextView contactName;
    @BindView(R.id.contact_phone)
    TextView contactPhone;
    @BindView(R.id.contact_address)
    TextView contactAddress;
    @BindView(R.id.rl_layout_new_address)
    RelativeLayout rlLayoutNewAddress;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.is_default)
    TextView isDefault;
    @BindView(R.id.item_price)
    TextView itemPrice;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.item_number)
    TextView itemNumber;
    /**
     * Rebuilt on each submit to hold a single Goods copied from buyList; it only serves to fill
     * the order DTO.
     */
    private List<Goods> goodsList;
    //合计金额
    private double priceall;

    /**
     * These keys must match the getIntent reads; initView reads "tenantName".
     */
    public static Intent createIntent(Context context, String tenantName, long tenantId, long productId, String imgUrl) {
        Intent intent = new Intent();
        intent.putExtra("tenantName", tenantName);
        intent.putExtra("tenant_id", tenantId);
        intent.putExtra("product_id", productId);
        intent.putExtra("imgUrl", imgUrl);
        intent.setClass(context, TakeItActivity.class);
        return intent;
    }
    /**
     * Launches with no extras, so everything shown comes from buyList.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TakeItActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.mall_take_it;
    }

    @Override
    public void initView() {
        setTitleText("立即购买");
        companyName.setText(getIntent().getStringExtra("tenantName"));
        //公司
        companyName.setText(ShoppingCarUtils.buyList.get(0).getTenant_name());
        //商品
        titleName.setText(ShoppingCarUtils.buyList.get(0).getGoods_name());
        itemPrice.setText("￥" + ShoppingCarUtils.buyList.get(0).getPrice());
        //数量
        itemNumber.setText("×" + ShoppingCarUtils.buyList.get(0).getAmount());
        //图片
        if (ShoppingCarUtils.buyList.get(0).getGoodsimg_url() != null) {
            Glide.with(this)
                    .load("https://img.example/https://img.example//" + ShoppingCarUtils.buyList.get(0).getGoodsimg_url())
                    .placeholder(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img);
        }
        price.setText("" + ShoppingCarUtils.buyList.get(0).getPrice());//price
        number.setText("" + ShoppingCarUtils.buyList.get(0).getAmount());//number
        //合计钱
        priceall=new BigDecimal(String.valueOf(ShoppingCarUtils.buyList.get(0).getPrice()))
                .multiply(new BigDecimal(String.valueOf(ShoppingCarUtils.buyList.get(0).getAmount()))).doubleValue();
        // The total above multiplies BigDecimals built from the string forms, which avoids double
        // rounding: a price of 0.1 and an amount of 3 give 0.3 here, whereas 0.1 * 3 in double
        // gives 0.30000000000000004.
        priceAll.setText(String.valueOf(priceall));
        allMoneyNumber.setText("¥"+String.valueOf(priceall));

    }

    @Override
    public void initData() {
        // Each selectable row and the submit button route their clicks to onClick below.
        rlLayoutAddress.setOnClickListener(this);
        rlLayoutNewAddress.setOnClickListener(this);
        rlLayoutInvoice.setOnClickListener(this);
        rlLayoutPay.setOnClickListener(this);
        rlLayoutPost.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // The defaults are index 2 of the invoice array, index 0 of the payment array and index 1
        // of the freight array, so those three submit checks pass unless a dialog writes empty
        // text.
        fa.setText(Config.invoideArray[2]);
        pay.setText(Config.MallPayArray[0]);
        freightStyle.setText(Config.postStyle[1]);
        // The addresses load last, after the rows are wired; the contact fields stay empty until
        // this call or an AddressEvent fills them.
        getData();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The empty-address row and the filled-address row both open the address list screen.
            case R.id.rl_layout_new_address://选择收货地址
                this.startActivity(MallMyAddressListActivity.createIntent(this));
                break;
            case R.id.rl_layout_address:
                this.startActivity(MallMyAddressListActivity.createIntent(this));
                break;
            case R.id.rl_layout_pay:

                // Each picker writes its chosen label into the TextView, and sumbitData later
                // turns that label back into an index code.
                DialogUtils.dialogWheelView(TakeItActivity.this, pay, Config.MallPayArray);
                break;
            case R.id.rl_layout_post:

                DialogUtils.dialogWheelView(TakeItActivity.this, freightStyle, Config.postStyle);
                break;
            case R.id.rl_layout_invoice:

                DialogUtils.dialogWheelView(TakeItActivity.this, fa, Config.invoideArray);
                break;
            case R.id.btn_submit:
                // The checks run in the order invoice, payment, freight, address; the first empty
                // one shows its message and nothing is sent.
                if (TextUtils.isEmpty(fa.getText().toString())) {
                    showMsg("请选择发票类型");
                } else if (TextUtils.isEmpty(pay.getText().toString())) {
                    showMsg("请选择支付方式");
                } else if (TextUtils.isEmpty(freightStyle.getText().toString())) {
                    showMsg("请选择配送方式");
                } else if (TextUtils.isEmpty(contactAddress.getText().toString())) {
                    showMsg("请选择收货地址");
                } else {
                    sumbitData();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Shows the loading dialog, maps each selected label to its array index as a string code, adds
     * the contact data, the remark and the publisher from PrefUtils, then posts the order.
     */
    private void sumbitData() {
        showDialogLoading();
        BuyProductDTO buyProductDTO = new BuyProductDTO();
        // Example: freightStyle showing Config.postStyle[1] sends freight_borne "1"; a label that
        // matches none of the listed entries leaves that field unset.
        if (freightStyle.getText().toString().equals(Config.postStyle[0])) {
            buyProductDTO.setFreight_borne("0");
        } else if (freightStyle.getText().toString().equals(Config.postStyle[1])) {
            buyProductDTO.setFreight_borne("1");
        } else if (freightStyle.getText().toString().equals(Config.postStyle[2])) {
            buyProductDTO.setFreight_borne("2");
        }
//        付款方式
        if (pay.getText().toString().equals(Config.MallPayArray[0])) {
            buyProductDTO.setPay_type("0");
        } else if (pay.getText().toString().equals(Config.MallPayArray[1])) {
            buyProductDTO.setPay_type("1");
        }
//       发票类型
        if (fa.getText().toString().equals(Config.invoideArray[0])) {
            buyProductDTO.setInvoice_type("0");
        } else if (fa.getText().toString().equals(Config.invoideArray[1])) {
            buyProductDTO.setInvoice_type("1");
        } else if (fa.getText().toString().equals(Config.invoideArray[2])) {
            buyProductDTO.setInvoice_type("2");

        }
        buyProductDTO.setPublisher(PrefUtils.getInstance(this).getPublisher());
        buyProductDTO.setAddress(contactAddress.getText().toString());
        buyProductDTO.setContact(contactName.getText().toString());
        buyProductDTO.setMobile(contactPhone.getText().toString());
        buyProductDTO.setRemark(edtMsg.getText().toString());
        // The order always holds exactly one line, copied from the first entry of buyList.
        goodsList = new ArrayList<>();
            Goods goodsA = new Goods();
            goodsA.setProduct_id(ShoppingCarUtils.buyList.get(0).getProduct_id());
            goodsA.setAmount(ShoppingCarUtils.buyList.get(0).getAmount());
            goodsA.setTenant_name(ShoppingCarUtils.buyList.get(0).getTenant_name());
            goodsA.setTenant_id(ShoppingCarUtils.buyList.get(0).getTenant_id());
            goodsA.setPrice(ShoppingCarUtils.buyList.get(0).getPrice());
            goodsA.setProduct_id(ShoppingCarUtils.buyList.get(0).getProduct_id());
            goodsList.add(goodsA);
        buyProductDTO.setList(goodsList);
        UserInfoApiClient.createOrders(this, buyProductDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result res) {
                // Both branches hide the loading dialog; a non-200 status shows the server's
                // message and keeps the screen open for another try.
                if (res.getStatus() == 200) {
                    hideDialogLoading();
                    // Clearing this shared static list means any screen that next calls
                    // buyList.get(0) needs the list refilled first.
                    ShoppingCarUtils.buyList.clear();
                    // The static MallProductDetailActivity.activity is null when no detail page is
                    // held; when it is set, that page is finished as well as this one.
                    if (MallProductDetailActivity.activity != null) {
                        MallProductDetailActivity.activity.finish();
                    }
                    Toast.makeText(TakeItActivity.this, "订单已生成", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    hideDialogLoading();
                    showMsg(res.getMsg());
                }
            }
        });
    }
    /**
     * Loads the user's addresses with an empty AddressItem as the request. It copies the entry
     * whose is_default is "1" into the contact fields and swaps the empty-address row for the
     * filled one.
     */
    private void getData() {
        showDialogLoading();
        UserInfoApiClient.getAddressList(this, new AddressItem(), new CallBack<AddressListResult>() {
            @Override
            public void onSuccess(AddressListResult res) {
                if (res.getStatus() == 200) {
                    hideDialogLoading();
                    if (res.getAddress().getList().size() > 0) {
                        // Every entry is scanned without breaking, so if several are flagged
                        // default the last one wins; if none is, the fields stay empty and the
                        // empty-address row stays shown.
                        for (int i = 0; i < res.getAddress().getList().size(); i++) {
                            if (res.getAddress().getList().get(i).getIs_default().equals("1")) {
                                rlLayoutNewAddress.setVisibility(View.VISIBLE);
                                rlLayoutAddress.setVisibility(View.GONE);
                                contactName.setText(res.getAddress().getList().get(i).getContact());
                                contactPhone.setText(res.getAddress().getList().get(i).getMobile());
                                contactAddress.setText(res.getAddress().getList().get(i).getAddress());
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the views can be updated directly.
     * The first address in the event replaces whatever getData showed, and an empty list changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressEvent event) {
        if (event.getAddressItemList().size() > 0) {
            rlLayoutNewAddress.setVisibility(View.VISIBLE);
            rlLayoutAddress.setVisibility(View.GONE);
            contactName.setText(event.getAddressItemList().get(0).getContact());
            contactPhone.setText(event.getAddressItemList().get(0).getMobile());
            contactAddress.setText(event.getAddressItemList().get(0).getAddress());

        }
    }

}
