/*
 * Shows a form for quoting one product against an inquiry and sends the quote to the server.
 * Extras packed by createIntent are read in initView, which also prefills the contact block from
 * saved preferences. Plus and minus taps and edits to the unit price recompute the displayed total
 * through updateTotal. The submit button checks the required fields in a fixed order and only then
 * calls getData. getData wraps the form in a QuoteDTO with a single Goods entry, and on status 200
 * it closes this screen and any open RequestDetailActivity.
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

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Goods;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * View fields are package-private so QuoteActivity_ViewBinding, in the same package, can assign
 * them.
 */
public class QuoteActivity extends BaseTitleActivity {
   TextView tvQuoteName;
   RelativeLayout llQuoteName;
   TextView tvQuoteCode;
   RelativeLayout llQuoteCode;
   TextView detailBuy;
   TextView tvReduce;
   TextView tvNum;
   TextView tvAdd;
   TextView tvQuoteDan;
   EditText edtQuoteDan;
   TextView edtQuoteAll;
   TextView tvQuoteDate;
   TextView tvRequestDateEdt;
   ImageView ivDateRight;
   RelativeLayout llQuoteDate;
   TextView tvCtd;
   EditText edtContact;
   EditText edtQuotePhone;
   EditText edtQuoteFix;
   EditText edtQuoteAddress;
   EditText edtQuoteFax;
   SwitchButton sbNeed;
   TextView tvTime;
   EditText edtTimeRemark;
   TextView tvQuoteRemark;
   EditText edtQuoteRemark;
   Button btnSubmit;


    /**
     * -1 matches the getLongExtra default, so it also marks an intent that carried no id.
     */
    private long inquiryId = -1;
    private long proId = -1;
    private String proName;
    private String proCode;

    private List<Goods> goodslist = new ArrayList<>();//货物列表

    /**
     * Holds "1" or "0" from the switch and is sent as performance_satisfied; it stays "0" until
     * the switch is toggled.
     */
    private String isSatisfied = "0"; // 性能是否符合

    @Override
    protected int getContentResId() {

        return R.layout.activity_add_quote;
    }

    /**
     * Full form of the launch intent; the inquiry id goes under the key "itemId", which initView
     * reads back.
     */
    public static Intent createIntent(Context context, long inquiryId, String product_name, String product_code,long proId) {
        Intent intent = new Intent();
        intent.putExtra("itemId", inquiryId);
        intent.putExtra("proId", proId);
        intent.putExtra("product_name", product_name);
        intent.putExtra("product_code", product_code);
        intent.setClass(context, QuoteActivity.class);
        return intent;
    }

    /**
     * Carries only the inquiry id, so initView gets proId -1 and a null name and code, which
     * leaves those two labels empty.
     */
    public static Intent createIntent(Context context, long inquiryId) {
        Intent intent = new Intent();
        intent.putExtra("itemId", inquiryId);
        intent.setClass(context, QuoteActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("报价");
        inquiryId = getIntent().getLongExtra("itemId", -1);
        proId = getIntent().getLongExtra("proId", -1);
        proName = getIntent().getStringExtra("product_name");
        proCode = getIntent().getStringExtra("product_code");
        tvQuoteName.setText(proName);
        tvQuoteCode.setText(proCode);
        // Each contact field is prefilled from stored preferences and stays editable before
        // submit.
        tvCtd.setText(PrefUtils.getInstance(this).getCtdName());
        edtContact.setText(PrefUtils.getInstance(this).getContact());
        edtQuotePhone.setText(PrefUtils.getInstance(this).getCtdMobile());
        edtQuoteFix.setText(PrefUtils.getInstance(this).getCtdHomePhone());
        edtQuoteFax.setText(PrefUtils.getInstance(this).getCtdFax());
        edtQuoteAddress.setText(PrefUtils.getInstance(this).getCtdAddress());
        // Starts with an empty goods list; getData fills it at submit time.
        goodslist.clear();

    }

    @Override
    public void initData() {
        // The activity itself handles these clicks; onClick dispatches on the view id.
        btnSubmit.setOnClickListener(this);
        llQuoteDate.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);

        sbNeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSatisfied = "1";
                } else {
                    isSatisfied = "0";
                }
            }
        });

        // Only onTextChanged is used, so each change to the unit price refreshes the total
        // immediately.
        edtQuoteDan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateTotal();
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
            case R.id.ll_quote_date:
                // Passes the date label to DialogUtils.dialogShowTime; whatever text ends up there
                // is sent as end_time and is checked for emptiness on submit.
                DialogUtils.dialogShowTime(this, tvRequestDateEdt);
                break;
            case R.id.tv_add:
                // An empty quantity counts as 0, so the first tap shows 1; "4" becomes "5".
                tvNum.setText(""+((TextUtils.isEmpty(tvNum.getText().toString()) ? 0 : Integer.valueOf(tvNum.getText().toString()))+1));
                updateTotal();
                break;
            case R.id.tv_reduce:
                // Decrements only above 1, so this button never lowers the count below 1: "2"
                // becomes "1", while "1" or an empty field is left as is.
                if (!TextUtils.isEmpty(tvNum.getText().toString()) && Integer.valueOf(tvNum.getText().toString())>1)
                {
                    tvNum.setText(""+(Integer.valueOf(tvNum.getText().toString())-1));
                }
                updateTotal();

                break;
            case R.id.btn_submit:
                // The checks run in this order and only the first failing one shows a message; for
                // example, with both price and date empty, only the price message appears.
                if (TextUtils.isEmpty(edtQuoteDan.getText().toString())) {
                    ToastUtils.showShort(QuoteActivity.this, "单价不能为空");
                } else if (TextUtils.isEmpty(tvRequestDateEdt.getText().toString())) {
                    ToastUtils.showShort(QuoteActivity.this, "请输入报价有效期");
                } else if (TextUtils.isEmpty(edtContact.getText().toString())) {
                    ToastUtils.showShort(QuoteActivity.this, "请填写联系人");
                } else if (TextUtils.isEmpty(edtQuotePhone.getText().toString())) {
                    ToastUtils.showShort(QuoteActivity.this, "请填写手机号");
                }  else if (TextUtils.isEmpty(edtTimeRemark.getText().toString())) {
                    ToastUtils.showShort(QuoteActivity.this, "请输入交付时间说明");
                } else if (TextUtils.isEmpty(tvNum.getText().toString())||tvNum.getText().toString().equals("0")) {
                    ToastUtils.showShort(QuoteActivity.this, "请输入正确数量");
                }  else {
                    getData();
                }
                break;
        }
    }

    private void getData() {
        // The loading dialog is hidden in both branches of onSuccess, and also by
        // onEventMainThread when an ErrorEvent arrives.
        showDialogLoading();
        QuoteDTO quoteDTO=new QuoteDTO();
        quoteDTO.setInquiry_id(inquiryId);
        quoteDTO.setPublisher(PrefUtils.getInstance(this).getPublisher());
        quoteDTO.setDelivery_remark(edtTimeRemark.getText().toString());
        quoteDTO.setDescription(edtQuoteRemark.getText().toString());
        quoteDTO.setAttachment("");
        quoteDTO.setEnd_time(tvRequestDateEdt.getText().toString());
        quoteDTO.setAddress(edtQuoteAddress.getText().toString());
        quoteDTO.setMobile(edtQuotePhone.getText().toString());
        quoteDTO.setContact(edtContact.getText().toString());
        quoteDTO.setFax(edtQuoteFax.getText().toString());
        quoteDTO.setTelephone(edtQuoteFix.getText().toString());
        quoteDTO.setPerformance_satisfied(isSatisfied);
        Goods goods=new Goods();
        // Only quantity and price go into the Goods entry, parsed as int and double; the displayed
        // total is not copied into the DTO.
        goods.setAmount(Integer.valueOf(tvNum.getText().toString()));
        goods.setPrice(Double.valueOf(edtQuoteDan.getText().toString()));
        goods.setRelease_id(proId);
        // The tax rate is fixed at 0.0 for every quote.
        goods.setTax_rate(0.0);
        // Cleared before adding, so a resubmit after an error answer still sends exactly one item.
        goodslist.clear();
        goodslist.add(goods);
        quoteDTO.setGoods_list(goodslist);
        	CommonApiClient.quotation(QuoteActivity.this, quoteDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result response) {
                // Only status 200 counts as success; any other status keeps the form open with an
                // error toast so the user can submit again.
                if (response.getStatus()==200){
                    hideDialogLoading();
                    ToastUtils.showShort(QuoteActivity.this, "报价成功");
                    // The detail screen exposes itself through a static field; finishing it here
                    // takes the user back past it once the quote is sent.
                    if (RequestDetailActivity.activity != null) {
                        RequestDetailActivity.activity.finish();
                    }
                    QuoteActivity.this.finish();
                }else {
                    hideDialogLoading();
                    ToastUtils.showShort(QuoteActivity.this, "报价错误");
                }
            }
        });
    }

    private void updateTotal() {
        // Total = quantity × unit price; the price may have decimals. For example,
        // quantity 3 and price 25 shows 75. An empty price or quantity clears the total.
        if (edtQuoteDan.getText().toString()==null||TextUtils.isEmpty(edtQuoteDan.getText().toString())||TextUtils.isEmpty(tvNum.getText().toString()))
        {
            edtQuoteAll.setText(null);
        }else {
            // BigDecimal keeps the decimals exact: quantity 3 and price 0.1 show 0.3, and price
            // 2.50 with quantity 2 shows 5.00 because the price's two decimal places carry over.
            edtQuoteAll.setText(new BigDecimal(tvNum.getText().toString()).multiply(new BigDecimal(edtQuoteDan.getText().toString())).toPlainString());
        }
    }

    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {
        super.onEventMainThread(errorEvent);
        // Hides the loading dialog after the base class handles the error event, so a failed
        // request does not leave the spinner up.
        hideDialogLoading();
    }

}
