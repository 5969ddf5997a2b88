/*
 * Lets the user cancel an order with a written reason. The two-argument createIntent launches it
 * for a buyer, and the three-argument one can launch it for a seller. initData reads the id and
 * the saler flag from the intent. The title bar's submit button checks the reason and asks for
 * confirmation in a dialog; only then does setData build a CancelDTO and call one of two
 * UserInfoApiClient cancel methods. On a 200 reply both paths post a CancelEvent carrying 100 and
 * close the screen.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.CancelDTO;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.CancelEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;

import org.greenrobot.eventbus.EventBus;

public class CancelOrderActivity extends BaseTitleActivity {
    EditText edContent;
    /**
     * The order id travels as a String here, unlike the long id that BackActivity uses.
     */
    String id;

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, CancelOrderActivity.class);
        return intent;
    }
    private boolean isSaler=false;
    public static Intent createIntent(Context context,String id,boolean saler){
        Intent intent=new Intent();
        intent.putExtra("id",id);
        intent.putExtra("saler",saler);
        intent.setClass(context,CancelOrderActivity.class);
        return intent;
    }
    @Override
    public void initView() {
        setTitleText("取消订单");
        mBaseEnsure.setText("提交");
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        mBaseEnsure.setTextColor(getResources().getColor(R.color.gray_33));
        // The two-argument createIntent sets no saler extra. Those launches therefore read false
        // and take the buyer cancelOrder path.
        isSaler=getIntent().getBooleanExtra("saler",false);
    }

    @Override
    protected void baseGoEnsure() {
        super.baseGoEnsure();
        // An empty reason shows a prompt, and neither the dialog nor any request follows.
        if (TextUtils.isEmpty(edContent.getText().toString())) {
            showMsg("请输入取消原因");
            return;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定要取消订单了吗?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The request goes out only from the positive button; the negative button and
                    // dismissing the dialog just close it. setData reads the reason text when this
                    // button is pressed, not when the dialog opened.
                    setData(id,isSaler);
                    dialog.dismiss();

                }
            });
            builder.setCancelable(true);
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }

    private void setData(String id,boolean saler) {
        CancelDTO cancelDTO = new CancelDTO();
        cancelDTO.setId(id);
        cancelDTO.setCancel_reason(edContent.getText().toString());

        // saler only picks the server call. Both calls get the same DTO and handle the reply the
        // same way.
        if (saler){
            UserInfoApiClient.canceSalelOrder(this, cancelDTO, new CallBack<Result>() {
                @Override
                  public void onSuccess(Result result) {
                    // Any status other than 200 is dropped without a message, and the screen stays
                    // open.
                    if (result.getStatus() == 200) {
                        showMsg("提交成功");
                        CancelEvent cancelEvent = new CancelEvent();
                        // This value differs from the 400 that BackActivity posts on the same
                        // event type.
                        cancelEvent.setCancel(100);
                        EventBus.getDefault().post(cancelEvent);
                        finish();
                    }
                }
            });
        }else {
            UserInfoApiClient.cancelOrder(this, cancelDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        showMsg("提交成功");
                        CancelEvent cancelEvent = new CancelEvent();
                        cancelEvent.setCancel(100);
                        EventBus.getDefault().post(cancelEvent);
                        finish();
                    }
                }
            });
        }



    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_cancel_order;
    }
}
