/*
 * Shows an order confirmation screen for the items in the shared ShoppingCarUtils.carList and
 * submits them as one order. initView builds the image strip and adds up the total from the cart.
 * initData wires the click handlers, sets default invoice, payment and freight labels, then asks
 * the server for the address list to fill in the default contact. AddressEvent posts overwrite the
 * same contact fields. On submit, the label texts are mapped back to codes in a BuyProductDTO
 * along with the cart lines; a 200 reply clears the cart in memory and in the LitePal Product
 * table, posts the empty cart on EventBus and finishes.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallGridviewAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.BuyProductDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.AddressItem;
import com.pelratra.cosimApp.casicIndustrialMall.entity.Goods;
import com.pelratra.cosimApp.casicIndustrialMall.entity.Product;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.AddressEvent;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ClearShoppingCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ShoppingCarEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class MallTakeItActivity extends BaseTitleActivity {
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressContent)
    TextView addressContent;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_layout_address)
    RelativeLayout rlLayoutAddress;
    @BindView(R.id.contact_name)
    TextView contactName;
    @BindView(R.id.contact_phone)
    TextView contactPhone;
    @BindView(R.id.is_default)
    TextView isDefault;
    @BindView(R.id.contact_address)
    TextView contactAddress;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_layout_new_address)
    RelativeLayout rlLayoutNewAddress;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.rl_layout_pay)
    RelativeLayout rlLayoutPay;
    @BindView(R.id.freight_style)
    TextView freightStyle;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.rl_layout_post)
    RelativeLayout rlLayoutPost;
    @BindView(R.id.fa)
    TextView fa;
    @BindView(R.id.iv_right4)
    ImageView ivRight4;
    @BindView(R.id.rl_layout_invoice)
    RelativeLayout rlLayoutInvoice;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.sale_er)
    TextView saleEr;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.grid_img)
    GridView gridImg;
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
    @BindView(R.id.rl_layout_grid)
    RelativeLayout relativeLayout;

    private MallGridviewAdapter fadapter;
    private List<String> imgUrllist;
    /**
     * Running order total; it starts at 0.0 and initView adds every cart line to it.
     */
    private double priceall;
    /**
     * Built fresh by sumbitData from carList and cleared once the order is accepted.
     */
    private List<Goods> goodsList;

    /**
     * Plain explicit intent with no extras; the screen reads its items from the shared cart list,
     * not from the intent.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, MallTakeItActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("确认订单");
        imgUrllist = new ArrayList<>();
        if (ShoppingCarUtils.carList.size() > 0) {
            for (int i = 0; i < ShoppingCarUtils.carList.size(); i++) {
                if (ShoppingCarUtils.carList.get(i).getGoodsimg_url() != null) {
                    imgUrllist.add(ShoppingCarUtils.carList.get(i).getGoodsimg_url());
                } else {
                    imgUrllist.add("drawable://" + R.drawable.icon_default);
                }
                // Adds price × amount for each line using BigDecimal built from decimal strings,
                // so sums avoid binary rounding; e.g. price 0.1 × amount 3 adds exactly 0.3, where
                // plain double multiplication gives 0.30000000000000004.
                priceall = new BigDecimal(String.valueOf(priceall)).add(new BigDecimal(String.valueOf(ShoppingCarUtils.carList.get(i).getPrice()))
                        .multiply(new BigDecimal(String.valueOf(ShoppingCarUtils.carList.get(i).getAmount())))).doubleValue();
            }
        }
        priceAll.setText(String.valueOf(priceall));
        // Same total as priceAll, with the yuan sign in front.
        allMoneyNumber.setText("¥" + String.valueOf(priceall));
        // Runs after the loop so the grid gets one column per collected image.
        initHoritalView(imgUrllist);
    }

    @Override
    public void initData() {
        // The activity is the listener for every row and the submit button; onClick dispatches on
        // view id.
        rlLayoutAddress.setOnClickListener(this);
        rlLayoutNewAddress.setOnClickListener(this);
        rlLayoutInvoice.setOnClickListener(this);
        rlLayoutPay.setOnClickListener(this);
        rlLayoutPost.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        // Default labels are invoice entry 2, payment entry 0 and freight entry 1; sumbitData maps
        // these texts back to codes by exact string match, so they must stay equal to array
        // entries.
        fa.setText(Config.invoideArray[2]);
        pay.setText(Config.MallPayArray[0]);
        freightStyle.setText(Config.postStyle[1]);
        getData();
    }

    /**
     * Lays the images out as a single horizontal row: the grid is made as wide as all its columns
     * together and given one column per image, so it extends sideways instead of wrapping to new
     * rows.
     */
    private void initHoritalView(List<String> imgUrllist) {
        int size = imgUrllist.size();
        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        float density = dm.density;

        // Each column reserves 110 dp plus 4 dp; e.g. 3 images at density 2.0 give 3 × 114 × 2 =
        // 684 px.
        int gridviewWidth = (int) (size * (110 + 4) * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);
        gridImg.setLayoutParams(params);

        // 110 dp converted to pixels; at density 2.0 this is 220 px.
        int itemWidth = (int) (110 * density);

        gridImg.setColumnWidth(itemWidth); // 设置列表项宽
        gridImg.setHorizontalSpacing(5); // 设置列表项水平间距

        // Without stretching, columns keep the fixed width, so the grid width computed above
        // holds.
        gridImg.setStretchMode(GridView.NO_STRETCH);
        gridImg.setNumColumns(size); // 设置列数量=列表集合数

        fadapter = new MallGridviewAdapter(this, imgUrllist);
        gridImg.setAdapter(fadapter);
        // Tapping any image opens the product list screen; the position is not used.
        gridImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(BuyProductListActivity.createIntent(MallTakeItActivity.this));
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_layout_address:
                startActivity(MallMyAddressListActivity.createIntent(this));
                break;
            case R.id.rl_layout_new_address:
                startActivity(MallMyAddressListActivity.createIntent(this));
                break;
            case R.id.rl_layout_invoice:
                // Hands the label and its option array to the wheel dialog; sumbitData later reads
                // the label's text, not a stored index.
                DialogUtils.dialogWheelView(this, fa, Config.invoideArray);
                break;
            case R.id.rl_layout_pay:
                DialogUtils.dialogWheelView(this, pay, Config.MallPayArray);
                break;
            case R.id.rl_layout_post:
                DialogUtils.dialogWheelView(this, freightStyle, Config.postStyle);
                break;
            // Checks run in a fixed order and only the first empty field is reported; the address
            // check reads contactAddress, which only getData or an AddressEvent fills.
            case R.id.btn_submit:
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
            case R.id.rl_layout_grid:
                startActivity(BuyProductListActivity.createIntent(this));
                break;
            default:
                break;

        }
    }

    /**
     * Turns the displayed labels into codes by comparing text with the Config arrays: freight
     * entry n gives "n", payment entry n gives "n", and invoice runs in reverse (entry 2 gives
     * "0", 1 gives "1", 0 gives "2"). A label that matches no entry leaves that DTO field unset.
     */
    private void sumbitData() {
        BuyProductDTO buyProductDTO = new BuyProductDTO();
        if (freightStyle.getText().toString().equals(Config.postStyle[0])) {
            buyProductDTO.setFreight_borne("0");
        } else if (freightStyle.getText().toString().equals(Config.postStyle[1])) {
            buyProductDTO.setFreight_borne("1");
        } else if (freightStyle.getText().toString().equals(Config.postStyle[2])) {
            buyProductDTO.setFreight_borne("2");
        }

        if (pay.getText().toString().equals(Config.MallPayArray[0])) {
            buyProductDTO.setPay_type("0");
        } else if (pay.getText().toString().equals(Config.MallPayArray[1])) {
            buyProductDTO.setPay_type("1");
        }
        if (fa.getText().toString().equals(Config.invoideArray[2])) {
            buyProductDTO.setInvoice_type("0");
        } else if (fa.getText().toString().equals(Config.invoideArray[1])) {
            buyProductDTO.setInvoice_type("1");
        } else if (fa.getText().toString().equals(Config.invoideArray[0])) {
            buyProductDTO.setInvoice_type("2");
        }
        buyProductDTO.setPublisher(PrefUtils.getInstance(this).getPublisher());
        buyProductDTO.setAddress(contactAddress.getText().toString());
        buyProductDTO.setContact(contactName.getText().toString());
        buyProductDTO.setMobile(contactPhone.getText().toString());
        buyProductDTO.setRemark(edtMsg.getText().toString());
        // One Goods per cart line, copying product id, amount, tenant and unit price; the whole
        // cart is sent, not a selection.
        goodsList = new ArrayList<>();
        for (int j = 0; j < ShoppingCarUtils.carList.size(); j++) {
            Goods goods = new Goods();
            goods.setProduct_id(ShoppingCarUtils.carList.get(j).getProduct_id());
            goods.setAmount(ShoppingCarUtils.carList.get(j).getAmount());
            goods.setTenant_name(ShoppingCarUtils.carList.get(j).getTenant_name());
            goods.setTenant_id(ShoppingCarUtils.carList.get(j).getTenant_id());
            goods.setPrice(ShoppingCarUtils.carList.get(j).getPrice());
            goodsList.add(goods);
        }
        buyProductDTO.setList(goodsList);
        showDialogLoading();
        UserInfoApiClient.createOrders(MallTakeItActivity.this, buyProductDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result retObj) {
                // Only status 200 counts as success; any other status shows the server message and
                // keeps the cart.
                if (retObj.getStatus() == 200) {
                    hideDialogLoading();
                    ShoppingCarUtils.buyList.clear();
                    showMsg("订单已生成");

                    goodsList.clear();
                    // Empties the stored Product rows and the in-memory cart, then posts a count
                    // of 0 and a clear event so other screens can refresh.
                    DataSupport.deleteAll(Product.class);
                    ShoppingCarUtils.carList.clear();
                    EventBus.getDefault().post(new ShoppingCarEvent(ShoppingCarUtils.carList.size()));
                    EventBus.getDefault().post(new ClearShoppingCarEvent(true));
                    // Closes the product detail screen through its static reference when it is
                    // set, then this screen.
                    if (MallProductDetailActivity.activity != null) {
                        if (MallProductDetailActivity.activity != null) {
                            MallProductDetailActivity.activity.finish();
                        }
                    }
                    finish();
                } else {
                    hideDialogLoading();
                    showMsg(retObj.getMsg());
                }
            }
        });
    }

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

    /**
     * Requests the address list with an empty AddressItem and shows each entry whose is_default is
     * "1"; with several matches the last one wins, and with none the empty-address row stays as it
     * was.
     */
    private void getData() {
        showDialogLoading();
        UserInfoApiClient.getAddressList(this, new AddressItem(), new CallBack<AddressListResult>() {
            @Override
            public void onSuccess(AddressListResult retObj) {
                hideDialogLoading();
                if (retObj.getStatus() == 200) {
                    if (retObj.getAddress().getList().size() > 0) {
                        for (int k = 0; k < retObj.getAddress().getList().size(); k++) {
                            if (retObj.getAddress().getList().get(k).getIs_default().equals("1")) {
                                rlLayoutNewAddress.setVisibility(View.VISIBLE);
                                rlLayoutAddress.setVisibility(View.GONE);
                                contactName.setText(retObj.getAddress().getList().get(k).getContact());
                                contactPhone.setText(retObj.getAddress().getList().get(k).getMobile());
                                contactAddress.setText(retObj.getAddress().getList().get(k).getAddress());
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.mall_list_take_it;
    }
}
