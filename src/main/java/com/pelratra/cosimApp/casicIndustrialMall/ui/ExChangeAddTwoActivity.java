/*
 * Second step of publishing an exchange item: it takes the first step's data from the intent,
 * collects address and contact details, and submits both as one request. initData reads the passed
 * bean, and initView fills the contact fields from saved preferences. Each button click checks the
 * form, asks for confirmation, then calls submitData with status "0" for a draft or "1" for a
 * release. On a 200 reply it finishes this screen and the first step's activity.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.dto.PublishSomeThingDTO;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.io.Serializable;

public class ExChangeAddTwoActivity extends BaseTitleActivity {
    /**
     * Package-private so ExChangeAddTwoActivity_ViewBinding can assign these views in its
     * constructor and set them to null in unbind.
     */
    EditText thingAddress;
    EditText contact;
    EditText cellphone;
    EditText fixPhone;
    EditText fax;
    EditText email;
    EditText remark;
    Button btnSaveDraft;
    Button btnRelease;
    /**
     * Item data from the first step, read from the "Bean" extra in initData; submitData copies its
     * goods fields into the request.
     */
    private PublishSomeThingDTO bean;

    /**
     * Carries no "Bean" extra, so initData reads null into bean.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ExChangeAddTwoActivity.class);
        return intent;
    }

    /**
     * The bean must be a PublishSomeThingDTO, since initData casts the extra to that type.
     */
    public static Intent createIntent(Context context, Serializable bean) {
        Intent intent = new Intent();
        intent.putExtra("Bean",bean);
        intent.setClass(context, ExChangeAddTwoActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("交易信息");
        // Address and remark start empty, while the contact fields are filled from stored
        // preferences and can still be edited.
        contact.setText(PrefUtils.getInstance(this).getContact());
        cellphone.setText(PrefUtils.getInstance(this).getCtdMobile());
        fixPhone.setText(PrefUtils.getInstance(this).getCtdHomePhone());
        fax.setText(PrefUtils.getInstance(this).getCtdFax());
        email.setText(PrefUtils.getInstance(this).getCtdEmail());
    }



    @Override
    public void initData() {
        // Both buttons route to onClick below, which calls super before checking which button it
        // was.
        btnSaveDraft.setOnClickListener(this);
        btnRelease.setOnClickListener(this);
        bean = (PublishSomeThingDTO) getIntent().getSerializableExtra("Bean");

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_exchange_two;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The form is checked before the dialog appears, so confirmation is offered only when
        // address, contact and cellphone are filled.
        if(view == btnSaveDraft){
            if(isNotOk())return;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定要保存草稿吗?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String status = "0";
                    submitData(status);
                    dialog.dismiss();
                }
            });
            builder.setCancelable(true);
            // A null listener just closes the dialog, so cancelling submits nothing.
            builder.setNegativeButton("取消", null);
            builder.create().show();

        }else if(view == btnRelease){
            if(isNotOk())return;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定要发布了吗?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String status = "1";
                    submitData(status);
                    dialog.dismiss();
                }
            });
            builder.setCancelable(true);
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }

    }
    /**
     * Returns true at the first empty required field, checked in the order address, contact,
     * cellphone, and shows one toast for it; if address and contact are both empty, only the
     * address message shows. TextUtils.isEmpty only tests length, so text made of spaces passes.
     */
    private boolean isNotOk (){
        if (TextUtils.isEmpty(thingAddress.getText().toString())) {
            ToastUtils.showShort(this,"请输入物品地址");
            return true;
        }
        if(TextUtils.isEmpty(contact.getText().toString())){
            ToastUtils.showShort(this,"请输入联系人");
            return true;
        }
        if(TextUtils.isEmpty(cellphone.getText().toString())){
            ToastUtils.showShort(this,"请输入联系方式");
            return true;
        }
        return false;
    }
    /**
     * Builds a fresh DTO from the first step's bean, this form's fields, the stored publisher and
     * the given status, then posts it. The loading dialog opened here is hidden in both branches
     * of onSuccess.
     */
    private void submitData(final String status) {
        showDialogLoading();
        LogUtils.i("bean",bean.getGoods_class());
        final PublishSomeThingDTO dto = new PublishSomeThingDTO();
        dto.setGoods_class(bean.getGoods_class());
        dto.setGoods_name(bean.getGoods_name());
        dto.setAmount(bean.getAmount());
        dto.setGood_unit(bean.getGood_unit());
        dto.setOrg_price(bean.getOrg_price());
        dto.setDepreciation_price(bean.getDepreciation_price());
        dto.setWand_for_goods(bean.getWand_for_goods());
        dto.setNew_old(bean.getNew_old());
        dto.setGoods_detail(bean.getGoods_detail());

        dto.setIs_public(bean.getIs_public());
        dto.setGoods_flaw(bean.getGoods_flaw());
        dto.setSearch_keyword(bean.getSearch_keyword());

        // Optional fields go as typed, so fixed phone, fax, email and remark may be empty strings;
        // the fixed phone is sent as other_link_method.
        dto.setGoods_address(thingAddress.getText().toString());
        dto.setLink_name(contact.getText().toString());
        dto.setPublisher(PrefUtils.getInstance(this).getPublisher());
        dto.setMobile(cellphone.getText().toString());
        dto.setOther_link_method(fixPhone.getText().toString());
        dto.setFax(fax.getText().toString());
        dto.setEmail(email.getText().toString());

        dto.setRemark(remark.getText().toString());
        dto.setGoods_status(status);
        dto.setImg_url(bean.getImg_url());

        UserInfoApiClient.publishSomeThing(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result res) {
                // A 200 status closes the screens; any other status shows a failure message.
                if(res.getStatus()== 200){
                    hideDialogLoading();
                    // The captured status picks the message: "0" reports a saved draft, and any
                    // other value reports a release.
                    if(status.equals("0")){
                        ToastUtils.showShort(ExChangeAddTwoActivity.this,"保存草稿成功");
                    }else {
                        ToastUtils.showShort(ExChangeAddTwoActivity.this,"发布成功");
                    }
                    // Finishing the first step as well returns the user past both publishing
                    // screens.
                    ExChangeAddOneActivity.oneActivity.finish();
                    finish();
                }else {
                    hideDialogLoading();
                    ToastUtils.showShort(ExChangeAddTwoActivity.this,"提交失败");
                }
            }
        });

    }


}
