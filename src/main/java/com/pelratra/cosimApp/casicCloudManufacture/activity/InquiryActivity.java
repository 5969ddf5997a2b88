/*
 * Collects and submits a purchase inquiry for one released item. initView fills the form from the
 * intent extras and the saved user preferences, picks index 1 of each choice array as the default,
 * and prepares a default deadline one week ahead. Each row's click opens a date picker, a wheel
 * picker or a multi-choice dialog that writes its result into a TextView. On commit, isTrue checks
 * the fields in a fixed order and shows a toast for the first problem it finds. Only when every
 * check passes does commitData build an InquiryDTO from the view texts and submit it; on status
 * 200 it broadcasts a RefreshEvent and closes.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.InquiryDTO;
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.casicIndustrialMall.utils.DateTimeDialogUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class InquiryActivity extends BaseTitleActivity {

    TextView edtInquiryTheme;
    TextView tvInquiryThemeHint;
    TextView tvInquiryPay;
    RelativeLayout llInquiryDate;
    TextView tvInquiryDate;
    TextView tvInquiryDateEdt;
    EditText edtInquiryPlan;
    TextView tvInquiryPlanHint;
    EditText edtInquiryContact;
    RelativeLayout llInquiryContact;
    TextView tvInquiryContact;
    TextView tvInquiryDeliveryDateEdt;
    RelativeLayout llInquiryDeliveryDate;
    TextView tvInquiryDeliveryDate;
    TextView dealMethod;
    RelativeLayout llInquiryDeal;
    TextView tvInquiryPayMust;
    TextView tvInquiryPayEdt;
    RelativeLayout llInquiryPay;
    TextView tvInquiryFreightSuppliersMust;
    TextView tvInquiryFreightSuppliers;
    TextView tvInquiryFreightSuppliersEdt;
    RelativeLayout llInquiryFreightSuppliers;
    EditText edtInquiryEmail;
    TextView tvInquiryEmail;
    RelativeLayout llInquiryEmail;
    TextView tvInquiryInvoiceTypeMust;
    TextView tvInquiryInvoiceType;
    TextView tvInquiryInvoiceTypesEdt;
    RelativeLayout llInquiryInvoiceType;
    EditText edtInquiryShippingAddress;
    TextView tvInquiryShippingAddress;
    RelativeLayout llInquiryShippingAddress;
    RelativeLayout rlLayoutInquiryCommit;
    TextView tvInquiryPlanForward;
    TextView tvInquiryThemeForward;

    private String inquiryTheme; //询价主题
    private long releaseId; //详情的id
    /**
     * One flag per choice, handed to the multi-choice dialog for the deal-method row; the same
     * array is passed every time the dialog opens.
     */
    private boolean[] init = {false, false, false};
    /**
     * Starting value for the deadline picker, in the "yyyy年MM月dd日" pattern; it is set in initView.
     */
    private String initStartDateTime = null;

    public static Intent createIntent(Context context, long releaseId, String inquiryTheme,String tenantId) {
        Intent intent = new Intent();
        intent.putExtra("inquiryTheme", inquiryTheme);
        intent.putExtra("releaseId", releaseId);
        intent.putExtra("tenantId", tenantId);
        intent.setClass(context, InquiryActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_inquiry;
    }

    @Override
    public void initView() {
        setTitleText(R.string.common_edt_inquiry);
        // Read with a default of -1 when the extra is absent; the value is sent as release_id on
        // submit.
        releaseId = getIntent().getLongExtra("releaseId", -1);
        inquiryTheme = getIntent().getStringExtra("inquiryTheme");

        edtInquiryTheme.setText(inquiryTheme);
        edtInquiryContact.setText(PrefUtils.getInstance(this).getContact());
        edtInquiryEmail.setText(PrefUtils.getInstance(this).getCtdEmail());//获取邮箱
        edtInquiryShippingAddress.setText(PrefUtils.getInstance(this).getCtdAddress());//用户的公司地址
        // Index 1 of each array is the preselected pay method, freight bearer and invoice type, so
        // these three checks in isTrue pass unless a picker clears the text.
        tvInquiryPayEdt.setText(Config.payArray4[1]);
        tvInquiryFreightSuppliersEdt.setText(Config.fregihtArray[1]);
        tvInquiryInvoiceTypesEdt.setText(Config.invoideArray[1]);

        long currentTimeMillis = System.currentTimeMillis();
        // 604800000 ms = 7 × 24 × 60 × 60 × 1000, which is exactly seven days from now.
        long oneWeekTime = currentTimeMillis + 604800000; //一个星期后
        initStartDateTime = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(oneWeekTime));

    }

    @Override
    public void initData() {
        rlLayoutInquiryCommit.setOnClickListener(this);
        llInquiryDate.setOnClickListener(this);
        llInquiryDeliveryDate.setOnClickListener(this);
        llInquiryPay.setOnClickListener(this);
        llInquiryFreightSuppliers.setOnClickListener(this);
        llInquiryInvoiceType.setOnClickListener(this);
        llInquiryDeal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_layout_inquiry_commit://确认询价
                isTrue();
                break;
            case R.id.ll_inquiry_date://选择询价时间
                // The picker opens at initStartDateTime and writes the chosen date into
                // tvInquiryDateEdt, which both validation and the delivery-date row read.
                new DateTimeDialogUtils(this, initStartDateTime).dateTimePicKDialog(tvInquiryDateEdt);
                break;
            case R.id.ll_inquiry_delivery_date://交付日期
                // The delivery-date picker opens only after a deadline has been chosen. The
                // substrings assume the year is at characters 0–3, the month at 5–6 and the day at
                // 8–9, with one separator character between them, as in "yyyy年MM月dd日". The parts
                // are rebuilt into that pattern so the picker starts at the deadline.
                if (tvInquiryDateEdt.getText().toString() != null && tvInquiryDateEdt.getText().toString().length() > 0) {
                    String s = tvInquiryDateEdt.getText().toString();
                    String year = s.substring(0, 4);
                    String month = s.substring(5, 7);//（起始位置，终止位置）
                    String day = s.substring(8, 10);
                    String str = year + "年" + month + "月" + day + "日";
                    new DateTimeDialogUtils(this, str).dateTimePicKDialog(tvInquiryDeliveryDateEdt, true);
                }
                break;
            case R.id.ll_inquiry_pay:
                DialogUtils.dialogWheelView(this, tvInquiryPayEdt, Config.payArray4);
                break;
            case R.id.ll_inquiry_freight_suppliers:
                DialogUtils.dialogWheelView(this, tvInquiryFreightSuppliersEdt, Config.fregihtArray);
                break;
            case R.id.ll_inquiry_invoice_type:
                DialogUtils.dialogWheelView(this, tvInquiryInvoiceTypesEdt, Config.invoideArray);
                break;
            case R.id.ll_inquiry_deal:
                NewDialogUtil.dialogChoiceMore(this, dealMethod, Config.payArray2, init);
                break;
        }
    }

    /**
     * The order of these checks sets which toast appears when several fields are blank; the first
     * failure stops the chain, and commitData is reached only when every check passes.
     */
    private void isTrue() {
        if (TextUtils.isEmpty(edtInquiryTheme.getText().toString())) {
            ToastUtils.showShort(this, "请输入询价主题");
        } else if (TextUtils.isEmpty(tvInquiryDateEdt.getText().toString())) {
            ToastUtils.showShort(this, "请选择询价截至日期");
        } else if (TextUtils.isEmpty(edtInquiryPlan.getText().toString())) {
            ToastUtils.showShort(this, "请输入计划采购数量");
        } else if (edtInquiryPlan.getText().toString().substring(0, 1).equals("0")) {
            ToastUtils.showShort(this, "采购数量不能为0");
        } else if (!isValidAmount(edtInquiryPlan.getText().toString())) {
            ToastUtils.showShort(this, "请输入正确的采购数量");
        } else if (TextUtils.isEmpty(edtInquiryContact.getText().toString())) {
            ToastUtils.showShort(this, "请输入联系人名字");
        } else if (TextUtils.isEmpty(tvInquiryDeliveryDateEdt.getText().toString())) {
            ToastUtils.showShort(this, "请选择交货日期");
        } else if (TextUtils.isEmpty(dealMethod.getText().toString())) {
            ToastUtils.showShort(this, "请选择交易方式");
        } else if (TextUtils.isEmpty(tvInquiryPayEdt.getText().toString())) {
            ToastUtils.showShort(this, "请选择付款方式");
        } else if (TextUtils.isEmpty(tvInquiryFreightSuppliersEdt.getText().toString())) {
            ToastUtils.showShort(this, "请选择运费承担商");
        } else if (TextUtils.isEmpty(tvInquiryInvoiceTypesEdt.getText().toString())) {
            ToastUtils.showShort(this, "请填写发票类型");
        } else if (TextUtils.isEmpty(edtInquiryShippingAddress.getText().toString())) {
            ToastUtils.showShort(this, "请填写收货地址");
        } else {
            commitData();
        }
    }

    /**
     * Returns true when Integer.valueOf accepts the text, e.g. "12"; "1.5" and "99999999999"
     * (above the int maximum) return false. This check guarantees that the Integer.valueOf call in
     * commitData succeeds.
     */
    private boolean isValidAmount(String text) {
        try {
            Integer.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void commitData() {
        InquiryDTO dto = new InquiryDTO();
        dto.setRelease_id(releaseId);
        // The tenant id is read from the intent at submit time rather than being stored in a
        // field.
        dto.setTenant_id(getIntent().getStringExtra("tenantId"));
        dto.setTenant_name(PrefUtils.getInstance(this).getCtdName());
        dto.setPublisher(PrefUtils.getInstance(this).getPublisher());
        dto.setAmount(Integer.valueOf(edtInquiryPlan.getText().toString()));
        dto.setAddress(edtInquiryShippingAddress.getText().toString());
        dto.setContact(edtInquiryContact.getText().toString());
        dto.setDeli_time(tvInquiryDeliveryDateEdt.getText().toString());
        dto.setEnd_time(tvInquiryDateEdt.getText().toString());
        dto.setInvoice_type(tvInquiryInvoiceTypesEdt.getText().toString());
        dto.setEmail(edtInquiryEmail.getText().toString());
        dto.setInquiry_theme(edtInquiryTheme.getText().toString());
        dto.setDeal_method(dealMethod.getText().toString());

        // Maps the freight bearer to a code: the text of fregihtArray[0] gives "0", and any other
        // text, including the default fregihtArray[1], gives "1".
        if (tvInquiryFreightSuppliersEdt.getText().toString() != null) {
            if (tvInquiryFreightSuppliersEdt.getText().toString().equals(Config.fregihtArray[0])) {
                dto.setFreight_borne("0");
            } else {
                dto.setFreight_borne("1");
            }
        }
        dto.setPay_method(tvInquiryPayEdt.getText().toString());
        // Only status 200 is handled; on any other status the form stays open and this callback
        // shows no message.
        CommonApiClient.submitInquiry(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(InquiryActivity.this, "询价成功");
                    // Posting RefreshEvent(true) before finish lets subscribers reload their lists
                    // once the inquiry has been accepted.
                    EventBus.getDefault().post(new RefreshEvent(true));
                    finish();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Binds this activity's view fields to their layout views by id; the field-based handlers
        // in this class read those fields.
        ButterKnife.bind(this);

    }

}
