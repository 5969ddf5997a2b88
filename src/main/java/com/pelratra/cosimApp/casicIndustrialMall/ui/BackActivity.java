/*
 * Lets the user submit a return-or-exchange request for one order. createIntent puts the order id
 * into the launch intent, and initData keeps the status and isBack fields in step with the checked
 * radio button. Pressing the title bar's submit button checks the text, builds a BackDTO and sends
 * it through UserInfoApiClient.backOrder. On a 200 reply the activity posts a CancelEvent on the
 * default EventBus and closes.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.BackDTO;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.CancelEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;

import org.greenrobot.eventbus.EventBus;

public class BackActivity extends BaseTitleActivity {
    public static Intent createIntent(Context context,long id) {
        Intent intent = new Intent();
        intent.putExtra("id",id);
        intent.setClass(context,BackActivity.class);
        return intent;
    }

    RadioButton rb1;
    RadioButton rb2;
    RadioGroup radioGroup;
    EditText edtContent;
    /**
     * These defaults match the rb_1 choice. A user who never touches the radio group therefore
     * submits status "9", with the text sent as the back/change reason.
     */
    private String status="9";
    private boolean isBack=true;



    @Override
    public void initView() {
        setTitleText("退换货");
        mBaseEnsure.setTextColor(getResources().getColor(R.color.gray_33));
        mBaseEnsure.setText("提交");
    }

    @Override
    public void initData() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known ids change state, so any other checked id keeps the previous
                // choice. status and isBack always change together, so the text lands in the
                // reason field that matches the status being sent.
                switch (checkedId){
                    case R.id.rb_1:
                        status="9";
                        isBack=true;
                        break;
                    case R.id.rb_2:
                        status="11";
                        isBack=false;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void baseGoEnsure() {
        super.baseGoEnsure();
        // Empty text stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(edtContent.getText().toString())) {
            showMsg("请输入内容");
            return;
        }
        BackDTO backDTO=new BackDTO();
        // If the intent has no id extra, the request carries 0.
        backDTO.setId(getIntent().getLongExtra("id",0));
        backDTO.setStatus(status);
        if (isBack) {
            backDTO.setBack_change_reason(edtContent.getText().toString());
        }else {
            backDTO.setCancel_reason(edtContent.getText().toString());
        }
        UserInfoApiClient.backOrder(this, backDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Replies with any other status are ignored. No message is shown, and the screen
                // stays open.
                if (result.getStatus() == 200) {
                    CancelEvent cancelEvent = new CancelEvent();
                    // Subscribers receive 400 here, while CancelOrderActivity posts 100 on the
                    // same event type.
                    cancelEvent.setCancel(400);
                    EventBus.getDefault().post(cancelEvent);
                    showMsg("提交成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_back;
    }
}
