/*
 * Shows an order form for one product and submits it either as a quote order or as a mall order,
 * chosen by the isMall intent extra. createIntent builds the launching intent. initView fills the
 * contact fields from PrefUtils and picks the second entry of each Config option array as the
 * default. initData wires the click listeners, shows or hides rows for the mall case and fetches
 * product details by the inId extra. The fetch callback stores tenantId, pro_id and releaseId,
 * which the submit methods later copy into the request, so submitting relies on that fetch having
 * succeeded.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.CreateOrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.GoodInfoResult;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallCreateOrderDTO;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CreateOrderActivity extends BaseTitleActivity {
    @BindView(R.id.business_name)
    TextView businessName;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.quality_test)
    TextView qualityTest;
    @BindView(R.id.iv_sort_right)
    ImageView ivSortRight;
    @BindView(R.id.ll_quality_test)
    RelativeLayout llQualityTest;
    @BindView(R.id.ll_give_date)
    RelativeLayout llGiveDate;
    @BindView(R.id.pay_style)
    TextView payStyle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_pay_style)
    RelativeLayout llPayStyle;
    @BindView(R.id.tv_request_type)
    TextView tvRequestType;
    @BindView(R.id.tv_request_type_edt)
    TextView tvRequestTypeEdt;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.ll_fa_type)
    RelativeLayout llFaType;
    @BindView(R.id.take_delivery_unit)
    EditText takeDeliveryUnit;
    @BindView(R.id.contact_name)
    EditText contactName;
    @BindView(R.id.contact_phone)
    EditText contactPhone;
    @BindView(R.id.contact_fix_phone)
    EditText contactFixPhone;
    /**
     * Holds the e-mail: initView prefills it from getCtdEmail, and createOrder requires it to be
     * non-empty and sends it as email. Its layout id is post_code, while the postal code lives in
     * postalCode.
     */
    @BindView(R.id.post_code)
    EditText email;
    @BindView(R.id.take_delivery_address)
    EditText takeDeliveryAddress;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.quote_product_name)
    TextView quoteProductName;
    @BindView(R.id.quote_product_code)
    TextView quoteProductCode;
    @BindView(R.id.quote_good_number)
    TextView quoteGoodNumber;
    @BindView(R.id.quote_unit)
    TextView quoteUnit;
    @BindView(R.id.quote_product_money_unit)
    TextView quoteProductMoneyUnit;
    @BindView(R.id.quote_small_all)
    TextView quoteSmallAll;
    @BindView(R.id.quote_give_date)
    TextView quoteGiveDate;
    @BindView(R.id.btn_ensure)
    Button btnEnsure;
    @BindView(R.id.post_style)
    TextView postStyle;
    @BindView(R.id.ll_post)
    RelativeLayout llPost;
    @BindView(R.id.iv_st_right)
    ImageView ivStRight;
    /**
     * createOrder sends its text as platdate; no code in this class sets it, and llPayTime has no
     * click listener.
     */
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.ll_pay_time)
    RelativeLayout llPayTime;
    /**
     * Free-text tax rate, sent as taxrate by createOrder only; its row lltax is hidden in the mall
     * case.
     */
    @BindView(R.id.tax)
    EditText tax;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.postal_code)
    EditText postalCode;
    @BindView(R.id.ll_tax)
    RelativeLayout lltax;
    @BindView(R.id.ll_receiver)
    RelativeLayout llreceiver;
    /**
     * Supplier id as text, filled by the fetch callback (getTenantId in the quote path,
     * getTenant_id in the mall path). It stays null until then, and both submit paths parse it
     * with Long.valueOf.
     */
    private String tenantId;
    /**
     * Preference id from the fetch (getPreference_id or getPre_id), sent as preference_id; it
     * stays 0 until a fetch succeeds.
     */
    private long pro_id;
    /**
     * Sent as release_id in the quote path and as product_id in the mall path; filled from
     * getReleaseId or getProduct_id.
     */
    private long releaseId;
    /**
     * 是否来自商城
     */
    private boolean isMall;

    /**
     * @param productName 产品名称
     * @param productId   id
     */
    public static Intent createIntent(Context context, long productId, String productName) {
        // Omits the isMall extra, so initData reads its default false and takes the quote path;
        // the id goes under inId, which initData reads with 0 as the default.
        Intent intent = new Intent();
        intent.putExtra("inId", productId);
        intent.putExtra("productName", productName);
        intent.setClass(context, CreateOrderActivity.class);
        return intent;
    }

    /**
     * @param isMall 是否来自商城
     */
    public static Intent createIntent(Context context, long productId, String productName, boolean isMall) {
        // Same extras plus isMall; true switches the screen to the mall layout, the mall fetch and
        // the mall submit path.
        Intent intent = new Intent();
        intent.putExtra("inId", productId);
        intent.putExtra("productName", productName);
        intent.putExtra("isMall", isMall);
        intent.setClass(context, CreateOrderActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.cloud_create_order_view;
    }

    @Override
    public void initView() {
        setTitleText("生成订单");
        quoteProductName.setText(getIntent().getStringExtra("productName"));
        // Prefills contact and delivery fields from saved preferences; the user can edit them
        // before submitting.
        contactName.setText(PrefUtils.getInstance(CreateOrderActivity.this).getContact());
        email.setText(PrefUtils.getInstance(CreateOrderActivity.this).getCtdEmail());
        takeDeliveryUnit.setText(PrefUtils.getInstance(CreateOrderActivity.this).getCtdName());
        contactPhone.setText(PrefUtils.getInstance(CreateOrderActivity.this).getCtdMobile());
        contactFixPhone.setText(PrefUtils.getInstance(CreateOrderActivity.this).getCtdHomePhone());
        takeDeliveryAddress.setText(PrefUtils.getInstance(CreateOrderActivity.this).getCtdAddress());
        postalCode.setText(PrefUtils.getInstance(CreateOrderActivity.this).getCtdPostcode());
        // Defaults to index 1 of each option array. createOrder maps index 1 to code "1" for
        // check_type and freight_borne, so an untouched form sends "1" for both.
        qualityTest.setText(Config.quaityTest[1]);
        payStyle.setText(Config.payArray4[1]);
        tvRequestTypeEdt.setText(Config.invoideArray[1]);
        postStyle.setText(Config.postStyle[1]);
    }

    @Override
    public void initData() {
        llQualityTest.setOnClickListener(this);
        llFaType.setOnClickListener(this);
        llPayStyle.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
        llPost.setOnClickListener(this);
        // onClick reads isMall to choose between createMallOrder and createOrder, so it must be
        // set here.
        isMall = getIntent().getBooleanExtra("isMall", false);
        if (isMall) { //来自商城
            // Mall orders show the delivery-method row and hide the quality-test, tax, receiver
            // and delivery-date rows; createMallOrder validates neither the quality test nor the
            // delivery date.
            llPost.setVisibility(View.VISIBLE);
            llQualityTest.setVisibility(View.GONE);
            lltax.setVisibility(View.GONE);
            llreceiver.setVisibility(View.GONE);
            llGiveDate.setVisibility(View.GONE);
            // A missing inId falls back to 0, which is still sent as the inquiry id.
            getMallData(getIntent().getLongExtra("inId", 0));
        } else {
            getData(getIntent().getLongExtra("inId", 0));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids not listed fall through the switch with no action here.
        switch (v.getId()) {
            case R.id.ll_quality_test:  //报告请求类型（送检类型）
                // The wheel dialog writes the chosen entry into qualityTest; createOrder later
                // compares that text with the array entries to get the code.
                DialogUtils.dialogWheelView(this, qualityTest, Config.quaityTest);
                break;
            case R.id.ll_fa_type:   //发票类型(发票类型)
                DialogUtils.dialogWheelView(this, tvRequestTypeEdt, Config.invoideArray);
                break;
            case R.id.ll_pay_style: //付款方式
                DialogUtils.dialogWheelView(this, payStyle, Config.payArray4);
                break;
            case R.id.btn_ensure:
                if (isMall) {
                    createMallOrder();
                } else {
                    createOrder();
                }
                break;
            case R.id.ll_post:  //物流方式
                DialogUtils.dialogWheelView(this, postStyle, Config.postStyle);
                break;
        }

    }

    /**
     * 获取信息
     *
     * @param id 询价ID
     */
    private void getData(long id) {
        // Shows the loading dialog, which each branch of the callback hides; onEventMainThread
        // also hides it on an ErrorEvent.
        showDialogLoading();
        QuoteListDTO dto = new QuoteListDTO();
        dto.setInquiry_id(id);
        CommonApiClient.quoteGoodInfo(this, dto, new CallBack<GoodInfoResult>() {
            @Override
            public void onSuccess(GoodInfoResult goodInfoResult) {
                // Only status 200 fills the fields; any other status shows the server message and
                // leaves tenantId null.
                if (goodInfoResult.getStatus() == 200) {
                    hideDialogLoading();
                    tenantId = goodInfoResult.getData().getTenantId();
                    pro_id = goodInfoResult.getData().getPreference_id();
                    releaseId = goodInfoResult.getData().getReleaseId();
                    businessName.setText(goodInfoResult.getData().getTenantName());
                    // The order number shown is the preference id turned into text.
                    orderNumber.setText(goodInfoResult.getData().getPreference_id() + "");
                    quoteProductCode.setText(goodInfoResult.getData().getCode());
                    quoteGiveDate.setText(goodInfoResult.getData().getDelitime());
                    quoteGoodNumber.setText(goodInfoResult.getData().getPre_amount());
                    quoteUnit.setText(goodInfoResult.getData().getUnit());
                    quoteProductMoneyUnit.setText(goodInfoResult.getData().getPrice());
                    // Subtotal is unit price times amount, shown as raw double text: price "12.5"
                    // and amount "3" give "37.5". A non-numeric price or a non-integer amount
                    // throws NumberFormatException inside the callback.
                    quoteSmallAll.setText(Double.valueOf(goodInfoResult.getData().getPrice()) * Integer.valueOf(goodInfoResult.getData().getPre_amount()) + "");
                } else {
                    hideDialogLoading();
                    showMsg(goodInfoResult.getMsg());
                }

            }
        });
    }

    /**
     * 获取商城信息
     */
    private void getMallData(long id) {
        showDialogLoading();
        QuoteListDTO dto = new QuoteListDTO();
        dto.setInquiry_id(id);
        // Uses a different client and reads the snake_case getters of GoodInfoResult instead of
        // those in getData; the same QuoteListDTO inquiry field carries the id.
        UserInfoApiClient.goodInfoData(this, dto, new CallBack<GoodInfoResult>() {
            @Override
            public void onSuccess(GoodInfoResult goodInfoResult) {
                if (goodInfoResult.getStatus() == 200) {
                    hideDialogLoading();
                    tenantId = goodInfoResult.getData().getTenant_id();
                    pro_id = goodInfoResult.getData().getPre_id();
                    releaseId = goodInfoResult.getData().getProduct_id();
                    businessName.setText(goodInfoResult.getData().getTenant_name());
                    quoteUnit.setText(goodInfoResult.getData().getUnit());
                    quoteProductCode.setText(goodInfoResult.getData().getMaterial_code());
                    quoteProductMoneyUnit.setText(goodInfoResult.getData().getPrice());
                    quoteGoodNumber.setText(goodInfoResult.getData().getPre_amount());
                    // Subtotal is computed only when a price exists, so quoteSmallAll may stay
                    // empty; createMallOrder then stops at the empty unit-price check.
                    if (goodInfoResult.getData().getPrice() != null) {
                        // Locale.ROOT fixes '.' as the decimal separator, so Double.parseDouble
                        // can read the formatted text back. "#.##" rounds to at most two decimals
                        // and drops trailing zeros: price "0.333" and amount 3 give 0.999,
                        // formatted "1", shown as "1.0".
                        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        quoteSmallAll.setText(Double.parseDouble(format.format(Double.valueOf(goodInfoResult.getData().getPrice()) * Integer.valueOf(goodInfoResult.getData().getPre_amount()))) + "");
                    }
                } else {
                    hideDialogLoading();
                    showMsg(goodInfoResult.getMsg());
                }

            }
        });
    }

    /**
     * 生成订单
     */
    private void createOrder() {
        // Checks run top to bottom and stop at the first empty field, showing its message. Tax,
        // postal code, landline and remark are optional.
        if (TextUtils.isEmpty(qualityTest.getText().toString())) {
            showMsg("请选择报告类型");
        } else if (TextUtils.isEmpty(payStyle.getText().toString())) {
            showMsg("请选择付款方式");
        } else if (TextUtils.isEmpty(tvRequestTypeEdt.getText().toString())) {
            showMsg("请选择发票类型");
        } else if (TextUtils.isEmpty(takeDeliveryUnit.getText().toString())) {
            showMsg("请输入收货单位");
        } else if (TextUtils.isEmpty(contactName.getText().toString())) {
            showMsg("请输入联系人");
        } else if (TextUtils.isEmpty(contactPhone.getText().toString())) {
            showMsg("请输入手机号");
        } else if (TextUtils.isEmpty(email.getText().toString())) {
            showMsg("请输入邮箱");
        } else if (TextUtils.isEmpty(takeDeliveryAddress.getText().toString())) {
            showMsg("请输入收货地址");
        } else if (TextUtils.isEmpty(quoteGiveDate.getText().toString())) {
            showMsg("请输入交货日期");
        } else {
            CreateOrderDTO dto = new CreateOrderDTO();
            dto.setPreference_id(pro_id);
            dto.setRelease_id(releaseId);
            dto.setPublisher(PrefUtils.getInstance(this).getPublisher()); //发布者
            dto.setTaxrate(tax.getText().toString());
            // Maps the chosen text to its index in Config.quaityTest: entry 0 gives "0", entry 1
            // gives "1", and any other text gives "2".
            if (qualityTest.getText().toString().equals(Config.quaityTest[0])) {
                dto.setCheck_type("0");
            } else if (qualityTest.getText().toString().equals(Config.quaityTest[1])) {
                dto.setCheck_type("1");
            } else {
                dto.setCheck_type("2");
            }
            dto.setEmail(email.getText().toString());
            dto.setPay_type(payStyle.getText().toString());
            // Same index mapping for Config.postStyle into freight_borne.
            if (postStyle.getText().toString().equals(Config.postStyle[0])) {
                dto.setFreight_borne("0");
            } else if (postStyle.getText().toString().equals(Config.postStyle[1])) {
                dto.setFreight_borne("1");
            } else {
                dto.setFreight_borne("2");
            }
            dto.setInvoice_type(tvRequestTypeEdt.getText().toString());
            dto.setReceiver(takeDeliveryUnit.getText().toString());
            dto.setAddress(takeDeliveryAddress.getText().toString());
            dto.setZip_code(postalCode.getText().toString());
            dto.setContact(contactName.getText().toString());
            dto.setMobile(contactPhone.getText().toString());
            dto.setTelephone(contactFixPhone.getText().toString());
            dto.setRemark(remark.getText().toString());
            dto.setSupplier_name(businessName.getText().toString());
            // Long.valueOf needs tenantId from a successful fetch; a null or non-numeric value
            // throws NumberFormatException.
            dto.setSupplier_id(Long.valueOf(tenantId));
            dto.setAmount(Integer.valueOf(quoteGoodNumber.getText().toString()));
            // Total and delivery date are sent as the displayed text, so they match what the fetch
            // callback wrote.
            dto.setTotal_pay(quoteSmallAll.getText().toString());
            dto.setDelivery_date(quoteGiveDate.getText().toString());
            dto.setPlatdate(payTime.getText().toString());
            CommonApiClient.createOrders(CreateOrderActivity.this, dto, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    // On success, posts ListEvent(true) for list subscribers, finishes the
                    // GoodSelectInfoActivity held in its static field if one is set, then closes
                    // this screen.
                    if (result.getStatus() == 200) {
                        showMsg("生成订单成功");
                        EventBus.getDefault().post(new ListEvent(true));
                        if (GoodSelectInfoActivity.activity != null) {
                            GoodSelectInfoActivity.activity.finish();
                        }
                        finish();
                    } else {
                        showMsg(result.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 生成商城订单
     */
    private void createMallOrder() {
        // Mall checks differ from createOrder: delivery method replaces quality test, and neither
        // e-mail nor receiving unit is required. The product data (tenantId, amount, unit price)
        // must be present because it is parsed below.
        if (TextUtils.isEmpty(postStyle.getText().toString())) {
            showMsg("请选择配送方式");

        } else if (TextUtils.isEmpty(payStyle.getText().toString())) {
            showMsg("请选择付款方式");
        } else if (TextUtils.isEmpty(tvRequestTypeEdt.getText().toString())) {
            showMsg("请选择发票类型");
        } else if (TextUtils.isEmpty(contactName.getText().toString())) {
            showMsg("请输入联系人");
        } else if (TextUtils.isEmpty(contactPhone.getText().toString())) {
            showMsg("请输入手机号");
        } else if (TextUtils.isEmpty(takeDeliveryAddress.getText().toString())) {
            showMsg("请输入收货地址");
        } else if (TextUtils.isEmpty(tenantId) || TextUtils.isEmpty(quoteGoodNumber.getText().toString())) {
            showMsg("商品信息获取失败");
        } else if (TextUtils.isEmpty(quoteProductMoneyUnit.getText().toString())) {
            showMsg("商品暂无价格");
        } else {
            // The loading dialog is hidden in both callback branches and by onEventMainThread.
            showDialogLoading();
            MallCreateOrderDTO dto = new MallCreateOrderDTO();
            dto.setPublisher(PrefUtils.getInstance(this).getPublisher());
            dto.setProduct_id(releaseId);
            dto.setPreference_id(pro_id);
            dto.setPay_type(payStyle.getText().toString());
            dto.setInvoice_type(tvRequestTypeEdt.getText().toString());
            dto.setAddress(takeDeliveryAddress.getText().toString());
            dto.setZip_code(postalCode.getText().toString());
            dto.setContact(contactName.getText().toString());
            dto.setMobile(contactPhone.getText().toString());
            dto.setTelephone(contactFixPhone.getText().toString());
            dto.setRemark(remark.getText().toString());
            dto.setTenant_name(businessName.getText().toString());
            dto.setTenant_id(Long.valueOf(tenantId));
            dto.setAmount(Integer.valueOf(quoteGoodNumber.getText().toString()));
            dto.setTotal_pay(quoteSmallAll.getText().toString());
            // The e-mail comes from saved preferences rather than from the form field.
            dto.setEmail(PrefUtils.getInstance(this).getCtdEmail());
            if (postStyle.getText().toString().equals(Config.postStyle[0])) {
                dto.setFreight_borne("0");
            } else if (postStyle.getText().toString().equals(Config.postStyle[1])) {
                dto.setFreight_borne("1");
            } else {
                dto.setFreight_borne("2");
            }
            // Unit price is parsed from the displayed text; the empty check above ensures there is
            // text to parse.
            dto.setPrice(Double.valueOf(quoteProductMoneyUnit.getText().toString()));
            UserInfoApiClient.createMallOrders(CreateOrderActivity.this, dto, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        hideDialogLoading();
                        showMsg("生成订单-成功");
                        EventBus.getDefault().post(new ListEvent(true));
                        if (GoodSelectInfoActivity.activity != null) {
                            GoodSelectInfoActivity.activity.finish();
                        }
                        finish();
                    } else {
                        hideDialogLoading();
                        showMsg(result.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {
        super.onEventMainThread(event);
        hideDialogLoading();
    }
}
