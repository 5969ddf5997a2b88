/*
 * Lets a supplier quote on one inquiry. The quote carries a unit price, a quantity, a validity
 * date, a delivery note and contact details, and it is sent to the server. createIntent puts the
 * inquiry id in the intent; initView loads the inquiry's product through getDetails and prefills
 * the contact fields from PrefUtils. Text watchers on quantity and unit price keep the total field
 * equal to their product. onClick checks the required fields, and getData builds a QuoteDTO with a
 * single Goods and submits it. proId is set asynchronously by getDetails and must be loaded before
 * submission succeeds; isSatisfied follows the switch.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Goods;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.WaitEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.RequestDetailsDTO;
import com.pelratra.cosimApp.home.result.CloudSerDetailResult;
import com.kyleduo.switchbutton.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Quote2Activity extends BaseTitleActivity {
    @BindView(R.id.tv_quote_name)
    TextView tvQuoteName;
    @BindView(R.id.ll_quote_name)
    RelativeLayout llQuoteName;
    @BindView(R.id.tv_quote_code)
    TextView tvQuoteCode;
    @BindView(R.id.ll_quote_code)
    RelativeLayout llQuoteCode;
    @BindView(R.id.tv_quote_dan)
    TextView tvQuoteDan;
    @BindView(R.id.edt_quote_dan)
    EditText edtQuoteDan;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.detail_buy)
    TextView detailBuy;
    @BindView(R.id.edt_quote_all)
    TextView edtQuoteAll;
    @BindView(R.id.tv_request_date_edt)
    TextView tvRequestDateEdt;
    @BindView(R.id.ll_quote_date)
    RelativeLayout llQuoteDate;
    @BindView(R.id.sb_need)
    SwitchButton sbNeed;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.edt_time_remark)
    EditText edtTimeRemark;
    @BindView(R.id.tv_quote_remark)
    TextView tvQuoteRemark;
    @BindView(R.id.edt_quote_remark)
    EditText edtQuoteRemark;
    @BindView(R.id.tv_quote_date)
    TextView tvQuoteDate;
    @BindView(R.id.iv_date_right)
    ImageView ivDateRight;
    @BindView(R.id.edt_quote_address)
    EditText edtQuoteAddress;
    @BindView(R.id.edt_quote_fax)
    EditText edtQuoteFax;
    @BindView(R.id.edt_quote_fix)
    EditText edtQuoteFix;
    @BindView(R.id.edt_quote_phone)
    EditText edtQuotePhone;
    @BindView(R.id.edt_contact)
    EditText edtContact;
    @BindView(R.id.tv_ctd)
    TextView tvCtd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Read from the "inquiry_id" extra in initView; stays -1 when the extra is absent.
     */
    private long inquiryId = -1;//采购id
    /**
     * Stays -1 until getDetails receives a non-empty product list. getData refuses to submit while
     * it still holds -1.
     */
    private long proId = -1;//产品id
    private String proName;
    private String proCode;
    /**
     * Reused for every submission. getData clears it before adding the one Goods it sends.
     */
    private List<Goods> goodslist = new ArrayList<>();
    /**
     * Sent as performance_satisfied: "1" while the switch is checked, "0" otherwise, including
     * when the switch is never touched.
     */
    private String isSatisfied = "0";

    /**
     * The key "inquiry_id" must match the key read back in initView and getDetails.
     */
    public static Intent createIntent(Context context, long inquiryId) {
        Intent intent = new Intent();
        intent.putExtra("inquiry_id", inquiryId);
        intent.setClass(context, Quote2Activity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_quote;
    }

    @Override
    public void initView() {
        setTitleText("报价");
        // getDetails reads the extra itself, with a default of 0, so it does not depend on
        // inquiryId being assigned first. Its result arrives later through the callback.
        getDetails();
        inquiryId = getIntent().getLongExtra("inquiry_id", -1);
        tvCtd.setText(PrefUtils.getInstance(this).getCtdName());
        edtContact.setText(PrefUtils.getInstance(this).getContact());
        edtQuotePhone.setText(PrefUtils.getInstance(this).getCtdMobile());
        edtQuoteFix.setText(PrefUtils.getInstance(this).getCtdHomePhone());
        edtQuoteFax.setText(PrefUtils.getInstance(this).getCtdFax());
        edtQuoteAddress.setText(PrefUtils.getInstance(this).getCtdAddress());
        goodslist.clear();
        // Recomputes the total as the quantity is typed or changed by the add and reduce buttons.
        // When the condition below fails, the total field keeps its previous text rather than
        // being cleared.
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(edtQuoteDan.getText().toString()) &&
                        !TextUtils.isEmpty(edtQuoteDan.getText().toString()) &&
                        !TextUtils.isEmpty(tvNum.getText().toString()) &&
                        !tvNum.getText().toString().equals("0")) {
                    // The total is the product written as text, e.g. quantity 3 and unit
                    // price 25 give "75".
                    edtQuoteAll.setText(total(tvNum.getText().toString(), edtQuoteDan.getText().toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        // All four clicks go to onClick, which tells them apart by view id.
        btnSubmit.setOnClickListener(this);
        llQuoteDate.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvAdd.setVisibility(View.VISIBLE);
        tvReduce.setVisibility(View.VISIBLE);
        sbNeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//是否满足
                    isSatisfied = "1";
                } else {
                    isSatisfied = "0";
                }
            }
        });
        // Runs on every keystroke in the price field, so the quantity prompts can appear
        // repeatedly while typing. An empty price clears the total. A price with an empty quantity
        // shows a prompt. A quantity of exactly "0" shows a different prompt. Otherwise the total
        // is recomputed, for example 12.5 with quantity 2 gives "25.0".
        edtQuoteDan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtQuoteDan.getText().toString() != null &&
                        !TextUtils.isEmpty(edtQuoteDan.getText().toString())) {
                    if (!TextUtils.isEmpty(tvNum.getText().toString()) &&
                            !tvNum.getText().toString().equals("")) {
                        if (tvNum.getText().toString().equals("0")) {
                            showMsg("数量不能为0");
                        } else {
                            edtQuoteAll.setText(total(tvNum.getText().toString(), edtQuoteDan.getText().toString()));
                        }
                    } else {
                        showMsg("请输入数量");
                    }
                } else {
                    edtQuoteAll.setText(null);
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
        // For the submit button, the checks run in this order and the first one that fails shows a
        // toast and stops: unit price, validity date, contact, mobile, delivery note, quantity.
        // The quote remark, address, fax and fixed phone may stay empty.
        switch (v.getId()) {
            case R.id.btn_submit:
                if (TextUtils.isEmpty(edtQuoteDan.getText().toString())) {
                    ToastUtils.showShort(this, "单价不能为空");
                } else if (TextUtils.isEmpty(tvRequestDateEdt.getText().toString())) {
                    ToastUtils.showShort(this, "请输入报价有效期");
                } else if (TextUtils.isEmpty(edtContact.getText().toString())) {
                    ToastUtils.showShort(this, "请填写联系人");
                } else if (TextUtils.isEmpty(edtQuotePhone.getText().toString())) {
                    ToastUtils.showShort(this, "请填写手机号");
                } else if (TextUtils.isEmpty(edtTimeRemark.getText().toString())) {
                    ToastUtils.showShort(this, "请输入交付时间说明");
                } else if (TextUtils.isEmpty(tvNum.getText().toString())
                        || tvNum.getText().toString().equals("0")) {
                    ToastUtils.showShort(this, "请输入正确的数量");
                } else {
                    getData();
                }

                break;
            case R.id.ll_quote_date:
                // The dialog writes the chosen date into tvRequestDateEdt. The submit check and
                // getData read that field as end_time.
                DialogUtils.dialogShowTime(this, tvRequestDateEdt);
                break;
            case R.id.tv_add:
                // Empty text counts as 0, so the first tap gives 1; after that, 4 becomes 5.
                // Setting the text fires the quantity watcher, which updates the total.
                int i = (TextUtils.isEmpty(tvNum.getText().toString()) ? 0
                        : Integer.valueOf(tvNum.getText().toString())) + 1;
                tvNum.setText("" + i);
                break;
            case R.id.tv_reduce:
                // Only decrements while the value is above 1, so this button never takes the
                // quantity below 1; a value of 1 stays 1.
                if (!TextUtils.isEmpty(tvNum.getText().toString())
                        && Integer.valueOf(tvNum.getText().toString()) > 1) {
                    int i2 = Integer.valueOf(tvNum.getText().toString()) - 1;
                    tvNum.setText("" + i2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * BigDecimal keeps the price's decimal digits exactly: "12.50" × 3 gives "37.50".
     * toPlainString avoids exponent notation. If either string cannot be parsed (for example a
     * price of "." or a quantity too large for a long), the current total text is returned, so the
     * field is left unchanged.
     */
    private String total(String num, String dan) {
        try {
            return new BigDecimal(dan).multiply(BigDecimal.valueOf(Long.valueOf(num))).toPlainString();
        } catch (NumberFormatException e) {
            return edtQuoteAll.getText().toString();
        }
    }

    private void getData() {
        // The loading dialog is hidden again on every path below: the missing-product branch and
        // both outcomes handled in onSuccess.
        showDialogLoading();
        QuoteDTO dto = new QuoteDTO();
        dto.setInquiry_id(inquiryId);//询价id
        dto.setPublisher(PrefUtils.getInstance(this).getPublisher());//会员id
        dto.setDelivery_remark(edtTimeRemark.getText().toString());//交付时间说明
        dto.setDescription(edtQuoteRemark.getText().toString());//描述
        // No attachment is sent; the field is always the empty string.
        dto.setAttachment("");//附件
        dto.setEnd_time(tvRequestDateEdt.getText().toString());//报价有效期
        dto.setAddress(edtQuoteAddress.getText().toString());//地址
        dto.setMobile(edtQuotePhone.getText().toString());//手机号
        dto.setContact(edtContact.getText().toString());//联系人
        dto.setFax(edtQuoteFax.getText().toString());//传真
        dto.setTelephone(edtQuoteFix.getText().toString());//固话
        dto.setPerformance_satisfied(isSatisfied);
        Goods goods = new Goods();
        // The quantity and price were checked non-empty in onClick. They are parsed again here as
        // Integer and Double, separately from the BigDecimal used for the displayed total.
        goods.setAmount(Integer.valueOf(tvNum.getText().toString()));
        goods.setPrice(Double.valueOf(edtQuoteDan.getText().toString()));
        // proId is -1 if getDetails has not answered yet or the inquiry had no products. In that
        // case nothing is sent and a toast asks the user to check the product.
        if (proId != -1) {
            goods.setRelease_id(proId);
            goods.setTax_rate(0d);
            // a resubmission after a failed quote must not send the goods twice
            goodslist.clear();
            goodslist.add(goods);
            dto.setGoods_list(goodslist);
            CommonApiClient.quotation(this, dto, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    // On status 200, WaitEvent(true) is posted so EventBus subscribers elsewhere
                    // can react to the new quote, and then the screen closes. Any other status
                    // leaves the form open with its contents, so the user can submit again.
                    if (result.getStatus() == 200) {
                        hideDialogLoading();
                        ToastUtils.showShort(Quote2Activity.this, "报价成功");
                        EventBus.getDefault().post(new WaitEvent(true));
                        finish();
                    } else {
                        hideDialogLoading();
                        ToastUtils.showShort(Quote2Activity.this, "报价失败");
                    }
                }
            });
        } else {
            hideDialogLoading();
            ToastUtils.showShort(this, "产品id为空，请检查");
        }
    }

    //获取项目信息
    private void getDetails() {
        RequestDetailsDTO dto = new RequestDetailsDTO();
        dto.setApp_key("YOUR_APP_KEY");
        dto.setInquiry_id(getIntent().getLongExtra("inquiry_id", 0));
        CommonApiClient.getReMallDetail(Quote2Activity.this, dto, new CallBack<CloudSerDetailResult>() {
            @Override
            public void onSuccess(CloudSerDetailResult cloudSerDetailResult) {
                if (cloudSerDetailResult.getStatus() == 200) {
                    if (!(cloudSerDetailResult.getData().getProduct_list() == null) &&
                            !cloudSerDetailResult.getData().getProduct_list().isEmpty()) {
                        proId = cloudSerDetailResult.getData().getProduct_list().get(0).getId();
                        tvQuoteName.setText(cloudSerDetailResult.getData().getProduct_list().get(0).getName());
                        tvQuoteCode.setText(cloudSerDetailResult.getData().getProduct_list().get(0).getCode());
                    }
                }
            }
        });
    }
}
