/*
 * Lets the user pick a price for a service, either by switching sbPrice on for a negotiable price
 * or by typing a number into edtPrice. The switch listener keeps isCheck in step with the switch
 * and makes the text field unfocusable while it is on. On confirm, the choice is posted on the
 * default EventBus as a PriceEvent carrying either the negotiable-price text or the typed integer,
 * and the screen closes; nothing goes back through an Intent result. With the switch off and the
 * field empty, confirm shows a prompt instead.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.PriceEvent;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择价格
 */
public class ServiceMPriceActivity extends BaseActivity {
    TextView tvTitle;
    TextView commonHomeEnsure;
    LinearLayout llEnsure;
    TextView tvBack;
    RelativeLayout rlLayoutRequestDetail;
    TextView tvPrice;
    SwitchButton sbPrice;
    RelativeLayout llPrice;
    TextView tvPriceForward;
    EditText edtPrice;
    /**
     * Mirrors the switch. It starts false, so confirm uses the typed price until the switch is
     * turned on.
     */
    private boolean isCheck = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_price;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ServiceMPriceActivity.class);
        return intent;
    }

    @Override
    public void initData() {
        commonHomeEnsure.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        sbPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                isCheck = isChecked;
                if (isChecked) {
                    // While negotiable is chosen the field cannot take focus; any text already
                    // typed stays but is ignored on confirm. Switching off restores focusability
                    // and requests focus so typing can resume.
                    edtPrice.setFocusable(false);
                    edtPrice.setFocusableInTouchMode(false);
                } else {
                    edtPrice.setFocusableInTouchMode(true);
                    edtPrice.setFocusable(true);
                    edtPrice.requestFocus();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_home_ensure:
                if (isCheck) {
                    EventBus.getDefault().post(new PriceEvent("价格面议"));
                    finish();
                } else {
                    if (edtPrice.getText().toString().length() > 0) {
                        // For example, the text "250" posts PriceEvent(250) and then closes the
                        // screen.
                        EventBus.getDefault().post(new PriceEvent(Integer.valueOf(edtPrice.getText().toString())));
                        finish();
                    } else {
                        ToastUtils.showShort(ServiceMPriceActivity.this, "请选择");
                    }
                }
                break;
            case R.id.tv_back:
                finish();
            default:
                break;
        }
    }


    @Override
    public void initView() {

    }
}
