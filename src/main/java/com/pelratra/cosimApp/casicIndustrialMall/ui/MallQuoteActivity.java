/*
 * Lets the user submit a price quote for one product of an inquiry. The launching intent carries
 * the inquiry ID, product ID and product name. initView shows the name and prefills the company
 * and contact fields from PrefUtils; initData wires the click handlers and two text watchers that
 * keep the tax-inclusive unit price in step with the pre-tax price and tax rate. onClick validates
 * the form in a fixed order, then setData packs it into a MallQuoteDTO with a single Goods2 line
 * and sends it through UserInfoApiClient. On status 200 a RefreshEvent is posted on EventBus and
 * the screen closes.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Goods2;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallQuoteDTO;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.casicIndustrialMall.utils.DateTimeDialogUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.AddressEvent;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报价
 */
public class MallQuoteActivity extends BaseTitleActivity {

    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.tax)
    EditText tax;
    @BindView(R.id.number)
    EditText number;
    /**
     * Unit price before tax, typed by the user; it is what gets sent as the goods price, and it
     * drives priceDan2 through the watchers.
     */
    @BindView(R.id.price_dan)
    EditText priceDan;
    /**
     * Unit price including tax. Only the text watchers write it, and it is only checked for being
     * non-empty before sending, never parsed.
     */
    @BindView(R.id.price_dan2)
    TextView priceDan2;
    /**
     * Quote validity date set by the picker. Its text is sent as end_time, and the delivery row
     * re-splits it to seed the delivery picker.
     */
    @BindView(R.id.freight_style)
    TextView freightStyle;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.rl_layout_quote)
    RelativeLayout rlLayoutQuote;
    /**
     * Delivery date set by its picker and sent unchanged as deli_time.
     */
    @BindView(R.id.delivery_date)
    TextView deliveryDate;
    @BindView(R.id.iv_right32)
    ImageView ivRight32;
    @BindView(R.id.rl_layout_deliver)
    RelativeLayout rlLayoutDeliver;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.fixed_phone)
    EditText fixedPhone;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_layout_address)
    RelativeLayout rlLayoutAddress;
    @BindView(R.id.fax)
    EditText fax;
    @BindView(R.id.quote_number)
    EditText quoteNumber;
    @BindView(R.id.quote_dec)
    EditText quoteDec;
    @BindView(R.id.btn_quote)
    Button btnQuote;

    /**
     * Today's date as year-month-day text, captured in initView and used as the start value of the
     * validity picker; it is null before initView runs.
     */
    private String initStartDateTime = null;

    /**
     * Opens the screen without extras: setData would then send 0 for both the inquiry and product
     * IDs, and the product name shows empty.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MallQuoteActivity.class);
        return intent;
    }

    /**
     * in_id is the inquiry; id is stored as pro_id and later becomes the goods line's release_id;
     * proName is only displayed.
     */
    public static Intent createIntent(Context context, long in_id, long id, String proName) {
        Intent intent = new Intent();
        intent.putExtra("in_id", in_id);
        intent.putExtra("pro_id", id);
        intent.putExtra("proName", proName);
        intent.setClass(context, MallQuoteActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.mall_am_quote;
    }

    @Override
    public void initView() {
        setTitleText("报价");
        productName.setText(getIntent().getStringExtra("proName"));
        // Contact details are copied from stored preferences each time the view is built, so the
        // saved profile appears and can be edited before quoting.
        contact.setText(PrefUtils.getInstance(this).getContact());
        companyName.setText(PrefUtils.getInstance(this).getCtdName());
        mobile.setText(PrefUtils.getInstance(this).getCtdMobile());
        fixedPhone.setText(PrefUtils.getInstance(this).getCtdHomePhone());
        fax.setText(PrefUtils.getInstance(this).getCtdFax());
        address.setText(PrefUtils.getInstance(this).getCtdAddress());
        // Uses the same year-month-day pattern that the delivery row rebuilds from the validity
        // text, so both pickers start from text of one shape.
        initStartDateTime = new SimpleDateFormat(
                "yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void initData() {
        // The activity itself is the listener; these four views reach onClick below, which calls
        // super first.
        btnQuote.setOnClickListener(this);
        rlLayoutDeliver.setOnClickListener(this);
        rlLayoutQuote.setOnClickListener(this);
        rlLayoutAddress.setOnClickListener(this);
        priceDan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher reads the fields' current text instead of its CharSequence
                // argument. When either field is empty nothing is recomputed, and the previous
                // tax-inclusive value stays on screen.
                if (TextUtils.isEmpty(priceDan.getText().toString()) || priceDan.getText().toString().equals("")) {

                } else {
                    double count1 = Double.valueOf(priceDan.getText().toString());
                    // A zero price only shows a warning and leaves priceDan2 unchanged; the tax
                    // watcher below recomputes without this zero check.
                    if (count1 == 0) {
                        showMsg("单价不可为0");
                    } else {
                        if (tax.getText().toString() == null || TextUtils.isEmpty(tax.getText().toString())) {

                        } else {
                            // Tax is a percentage: price × (tax + 100) × 0.01, so price 10 with
                            // tax 10 gives 10 × 110 × 0.01 = 11. The double is shown through
                            // string concatenation, so it keeps a trailing .0 and any binary
                            // rounding digits.
                            double count2 = Double.valueOf(priceDan.getText().toString()) *
                                    (Double.valueOf(tax.getText().toString()) + 100) * 0.01;
                            priceDan2.setText(count2 + "");
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the price watcher, so editing the tax rate also refreshes priceDan2.
                if (TextUtils.isEmpty(priceDan.getText().toString()) || priceDan.getText().toString() == null) {

                } else {
                    if (TextUtils.isEmpty(tax.getText().toString())) {

                    } else {
                        double count2 = Double.valueOf(priceDan.getText().toString()) *
                                (Double.valueOf(tax.getText().toString()) + 100) * 0.01;
                        priceDan2.setText(count2 + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_quote:
                // Checks run in this order and stop at the first failure, so one tap shows one
                // message: tax, quantity, both prices, validity date, delivery date, mobile,
                // address.
                if (TextUtils.isEmpty(tax.getText().toString())) {
                    showMsg("请输入税率");
                    return;
                }
                if (TextUtils.isEmpty(number.getText().toString())) {
                    showMsg("请输入数量");
                    return;
                } else {
                    // Quantity is parsed as a long here only to reject 0; setData parses it again
                    // as an Integer for the goods line.
                    long number3 = Long.valueOf(number.getText().toString());
                    if (number3 == 0) {
                        showMsg("数量不能为0");
                        return;
                    }
                }
                if (TextUtils.isEmpty(priceDan.getText().toString())) {
                    showMsg("请输入单价(不含税)");
                    return;
                }
                // priceDan2 is filled only by the watchers, so this check passes only after both a
                // price and a tax rate were typed.
                if (TextUtils.isEmpty(priceDan2.getText().toString())) {
                    showMsg("请输入单价(含税)");
                    return;
                }
                if (TextUtils.isEmpty(freightStyle.getText().toString())) {
                    showMsg("请选择报价有效期");
                    return;
                }
                if (TextUtils.isEmpty(deliveryDate.getText().toString())) {
                    showMsg("请选择交货日期");
                    return;
                }
                if (TextUtils.isEmpty(mobile.getText().toString())) {
                    showMsg("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(address.getText().toString())) {
                    showMsg("请选择联系地址");
                    return;
                }
                setData();
                break;
            case R.id.rl_layout_address:
                // Started with startActivity rather than for a result; an address comes back only
                // through onEventMainThread.
                startActivity(MallMyAddressListActivity.createIntent(this));
                break;
            case R.id.rl_layout_deliver:
                // The delivery picker opens only once a validity date exists. Its start text takes
                // characters 0–3 as the year, 5–6 as the month and 8–9 as the day, so the validity
                // text must be at least 10 characters in that layout, or substring throws.
                if (freightStyle.getText().toString() != null && freightStyle.getText().toString().length() > 0) {
                    String freight = freightStyle.getText().toString();
                    String startTime = freight.substring(0,4) + "年" +
                            freight.substring(5,7) + "月" +
                            freight.substring(8,10) + "日";
                    DateTimeDialogUtils dateTimeDialogUtils = new DateTimeDialogUtils(this, startTime);
                    dateTimeDialogUtils.dateTimePicKDialog(deliveryDate, true);
                }
                break;
            case R.id.rl_layout_quote:
                // The validity picker always starts at the date captured in initView, whatever was
                // chosen before.
                DateTimeDialogUtils dateTimeDialogUtils = new DateTimeDialogUtils(this, initStartDateTime);
                dateTimeDialogUtils.dateTimePicKDialog(freightStyle);
                break;
            default:
                break;
        }

    }

    private void setData() {
        // The loading dialog shown here is hidden in both branches of onSuccess.
        showDialogLoading();
        MallQuoteDTO dto = new MallQuoteDTO();
        dto.setPublisher(PrefUtils.getInstance(this).getPublisher());
        dto.setInquiry_id(getIntent().getLongExtra("in_id", 0));
        dto.setTenant_name(PrefUtils.getInstance(this).getCtdName());
        dto.setDescription(quoteDec.getText().toString());
        // Attachment is always sent empty; description, quote number, fax and fixed phone may also
        // be empty because onClick does not check them.
        dto.setAttachment("");
        dto.setEnd_time(freightStyle.getText().toString());
        dto.setAddress(address.getText().toString());
        dto.setMobile(mobile.getText().toString());
        dto.setContact(contact.getText().toString());
        dto.setFax(fax.getText().toString());
        dto.setTelephone(fixedPhone.getText().toString());
        dto.setQuote_number(quoteNumber.getText().toString());
        dto.setDeli_time(deliveryDate.getText().toString());

        List<Goods2> list = new ArrayList<>();
        Goods2 goods2 = new Goods2();
        goods2.setPrice(priceDan.getText().toString());
        // Sends the tax rate as a double and the pre-tax price as raw text; the tax-inclusive
        // price is not sent.
        goods2.setTax_rate(Double.valueOf(tax.getText().toString()));
        goods2.setRelease_id(getIntent().getLongExtra("pro_id", 0));
        goods2.setAmount(Integer.valueOf(number.getText().toString()));
        list.add(goods2);
        dto.setGoods_list(list);

        // Only status 200 counts as success: subscribers get RefreshEvent(true) and the screen
        // finishes. Any other status shows the server's message and keeps the form filled for
        // another try.
        UserInfoApiClient.setQuoteData(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    showMsg("报价成功");
                    EventBus.getDefault().post(new RefreshEvent(true));
                    finish();
                } else {
                    hideDialogLoading();
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * The address picked on the address list fills the address field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressEvent event) {
        // Only the first item of the event's list is used; an empty list leaves the address text
        // untouched.
        if (event.getAddressItemList().size() > 0) {
            address.setText(event.getAddressItemList().get(0).getAddress());
        }
    }
}
