/*
 * Second step of a lease listing form. It takes the step-one LeaseDTO from the "entity" extra,
 * gathers price, stock, unit, condition and contact input, and sends one combined LeaseDTO through
 * UserInfoApiClient.publishingLease. initView fills defaults from PrefUtils and Config and ties
 * the rental-duration label to the chosen price unit. initData reads the extra and registers
 * listeners. The release and draft buttons both run isNotOk, ask for confirmation, then call
 * saveData with 1 or 0, and a 200 result closes this screen and the step-one screen together.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.dto.LeaseDTO;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.Serializable;

/**
 * Listens for both SwitchButtons through OnCheckedChangeListener; button and row clicks arrive
 * through the onClick override of the base class.
 */
public class LeaseAddTwoActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * When on, this switch hides the unit-price row, skips the price check and sends the string -1
     * as the price; minimum order, condition, contact and phone then become required.
     */
    @BindView(R.id.checkbox)
    SwitchButton checkbox;
    @BindView(R.id.lease_price)
    EditText leasePrice;

    @BindView(R.id.layout_price)
    RelativeLayout layoutPrice;
    @BindView(R.id.number)
    EditText number;
    /**
     * Read only in saveData to pick the yes or no string for is_lease; its change branch does
     * nothing.
     */
    @BindView(R.id.lease_checkbox)
    SwitchButton leaseCheckbox;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.time)
    EditText time;
    @BindView(R.id.service)
    EditText service;
    /**
     * Its text is sent as device_address.
     */
    @BindView(R.id.bei)
    EditText bei;
    /**
     * Bound to R.id.lease and sent as min_amount.
     */
    @BindView(R.id.lease)
    EditText leaseMin;
    /**
     * Starts at Config.NewOldClasses[1] and is changed through the wheel dialog.
     */
    @BindView(R.id.new_old)
    TextView newOld;
    @BindView(R.id.layout_new_old)
    RelativeLayout layoutNewOld;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.remark)
    EditText remark;

    @BindView(R.id.lease_price_f)
    TextView leasePriceF;
    /**
     * Its text drives the timeF label through the watcher added in initView.
     */
    @BindView(R.id.price_unit)
    TextView priceUnit;
    @BindView(R.id.time_f)
    TextView timeF;
    @BindView(R.id.layout_price_unit)
    RelativeLayout layoutPriceUnit;
    @BindView(R.id.btn_save_draft)
    Button btnSaveDraft;
    @BindView(R.id.btn_release)
    Button btnRelease;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private LeaseDTO event;// 上一步传入的租赁数据
    /**
     * Set to the same 0 or 1 passed to saveData, but only after that call returns; the success
     * callback reads this field, not the parameter, to choose its message.
     */
    private int status = 0;

    /**
     * Builds an intent without the "entity" extra, so initData leaves event null.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LeaseAddTwoActivity.class);
        return intent;
    }

    /**
     * The only factory that supplies the "entity" extra that initData reads and saveData copies
     * device fields from.
     */
    public static Intent createIntent(Context context, Serializable serializable) {
        Intent intent = new Intent();
        intent.putExtra("entity", serializable);
        intent.setClass(context, LeaseAddTwoActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("发布租赁");
        // Contact name and phone start from the stored profile values and remain editable.
        contact.setText(PrefUtils.getInstance(this).getContact());
        phone.setText(PrefUtils.getInstance(this).getCtdMobile());
        newOld.setText(Config.NewOldClasses[1]);
        priceUnit.setText(Config.UnitArray[0]);
        // The watcher is only attached below, after the default unit is set, so the first label
        // has to be set here directly.
        if (priceUnit.getText().toString().equals(Config.UnitArray[0])) {
            timeF.setText("可租时长(天)");
        }
        priceUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // UnitArray[0] gives days, UnitArray[1] months and any other text years; for
                // example picking UnitArray[1] in the wheel dialog sets 可租时长(月).
                if (s.toString().equals(Config.UnitArray[0])) {
                    timeF.setText("可租时长(天)");
                } else if (s.toString().equals(Config.UnitArray[1])) {
                    timeF.setText("可租时长(月)");
                } else {
                    timeF.setText("可租时长(年)");
                }
            }
        });
    }

    @Override
    public void initData() {
        // Cast back from the Serializable stored by the two-argument createIntent; null when the
        // extra is absent.
        event = (LeaseDTO) getIntent().getSerializableExtra("entity");
        checkbox.setOnCheckedChangeListener(this);
        leaseCheckbox.setOnCheckedChangeListener(this);
        // setOnClickListener(this) relies on the base class being a View.OnClickListener; these
        // clicks land in onClick below.
        btnSaveDraft.setOnClickListener(this);
        btnRelease.setOnClickListener(this);
        layoutPriceUnit.setOnClickListener(this);
        layoutNewOld.setOnClickListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The price row is visible only while checkbox is off, which is also the only case where
        // isNotOk demands a unit price.
        if (buttonView == checkbox) {
            if (isChecked) {
                layoutPrice.setVisibility(View.GONE);
            } else {
                layoutPrice.setVisibility(View.VISIBLE);
            }
        } else if (buttonView == leaseCheckbox) {
        }
    }

    @Override
    public void onClick(View view) {
        // Base-class click handling runs first for every view.
        super.onClick(view);
        // Release and draft share one path: validate, confirm in a dialog, then saveData with 1
        // for release or 0 for draft.
        if (view == btnRelease) { // 发布
            if (isNotOk()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定要发布?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {// 确定
                    saveData(1);
                    status = 1;
                    dialog.dismiss();
                }
            });
            builder.setCancelable(true);
            builder.setNegativeButton("取消", null);
            builder.create().show();
        } else if (view == btnSaveDraft) { // 保存草稿
            if (isNotOk()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定要保存草稿吗?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {// 确定
                    saveData(0);
                    status = 0;
                    dialog.dismiss();
                }
            });
            builder.setCancelable(true);
            builder.setNegativeButton("取消", null);
            builder.create().show();
        } else if (view == layoutPriceUnit) {
            // Hands priceUnit to the wheel dialog as its target view, with the unit choices from
            // Config.
            DialogUtils.dialogWheelView(this, priceUnit, Config.UnitArray);
        } else if (view == layoutNewOld) {
            DialogUtils.dialogWheelView(this, newOld, Config.NewOldClasses);
        }
    }

    /**
     * Shows a message and returns true at the first missing field, false when the form may be
     * sent. Stock count and price unit are always required; with checkbox off only the unit price
     * is added, with it on the minimum order, condition, contact and phone are required instead.
     * Deposit, duration, service, address and remark are never checked, and no field is checked
     * for number format.
     */
    private boolean isNotOk() {
        if (TextUtils.isEmpty(number.getText().toString())) {
            ToastUtils.showShort(this, "请输入库存数量");
            return true;
        }

        if (TextUtils.isEmpty(priceUnit.getText().toString())) {
            ToastUtils.showShort(this, "请选择计价单位");
            return true;
        }

        if (!checkbox.isChecked()) {
            if (TextUtils.isEmpty(leasePrice.getText().toString())) {
                ToastUtils.showShort(this, "请输入租赁单价");
                return true;
            }
        } else {
            if (TextUtils.isEmpty(leaseMin.getText().toString())) {
                showMsg("请输入起订量");
                return true;
            }


            if (TextUtils.isEmpty(newOld.getText().toString())) {
                showMsg("请选择新旧程度");
                return true;
            }
            if (TextUtils.isEmpty(contact.getText().toString())) {
                showMsg("请输入联系人");
                return true;
            }
            if (TextUtils.isEmpty(phone.getText().toString())) {
                showMsg("请输入联系方式");
                return true;
            }
        }

        return false;
    }

    /**
     * Builds a new DTO: device fields come from event, listing fields from the form, status
     * becomes "0" or "1", publisher comes from PrefUtils. The loading dialog shown first is hidden
     * in either callback branch.
     */
    private void saveData(final int status) {
        showDialogLoading();
        LeaseDTO dto = new LeaseDTO();
        dto.setDevice_name(event.getDevice_name());
        dto.setDevice_brand(event.getDevice_brand());
        dto.setIndestry(event.getIndestry());
        dto.setDevice_type(event.getDevice_type());
        dto.setProduction_time(event.getProduction_time());
        dto.setDivece_model(event.getDivece_model());
        dto.setDivece_remark(event.getDivece_remark());
        dto.setDivece_describe(event.getDivece_describe());

        // With checkbox on, whatever is in the hidden price field is ignored.
        if (checkbox.isChecked()) {
            dto.setPrice("-1");
        } else {
            dto.setPrice(leasePrice.getText().toString());
        }

        dto.setTotal_amount(number.getText().toString());
        dto.setValuation_unit(priceUnit.getText().toString());
        dto.setService(service.getText().toString());
        dto.setDevice_address(bei.getText().toString());
        dto.setMin_amount(leaseMin.getText().toString());
        dto.setLink_name(contact.getText().toString());
        dto.setLink_method(phone.getText().toString());
        dto.setRemark(remark.getText().toString());
        dto.setStatus(String.valueOf(status));
        dto.setNew_old(newOld.getText().toString());
        // is_lease carries the Chinese yes or no string, not a boolean.
        if (leaseCheckbox.isChecked()) {
            dto.setIs_lease("是");
        } else {
            dto.setIs_lease("否");
        }
        LogUtils.i("leaseCheckbox", dto.getIs_lease());
        dto.setDeposit_money(money.getText().toString());
        dto.setMax_time(time.getText().toString());

        // The step-one image URL value is sent in its string form.
        dto.setImg_url(event.getImg_url().toString());
        dto.setPublisher(PrefUtils.getInstance(this).getPublisher());

        UserInfoApiClient.publishingLease(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result o) {
                // Only a 200 result closes both steps.
                if (o.getStatus() == 200) {
                    hideDialogLoading();
                    // Reads the outer field rather than the status parameter to choose between the
                    // saved and published messages.
                    if (LeaseAddTwoActivity.this.status == 0) {
                        showMsg("保存成功");
                    } else {
                        showMsg("发布成功");
                    }
                    // Closes the step-one screen through its static oneActivity reference, then
                    // this one, so the user leaves both steps.
                    LeaseAddOneActivity.oneActivity.finish();
                    finish();
                } else {
                    // Any non-200 status only hides the loading dialog and keeps the form for
                    // another attempt.
                    hideDialogLoading();
                    showMsg("操作失败");
                }

            }
        });
    }

    /**
     * Supplies this screen's layout resource to BaseTitleActivity.
     */
    @Override
    protected int getContentResId() {
        return R.layout.activity_lease_two;
    }
}
