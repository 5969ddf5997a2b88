/*
 * Lets a seller record the shipment of an order. The order id arrives as the "Oid" extra built by
 * createIntent. The user picks a logistics company from a wheel dialog fed by Config.WuLiu2, types
 * a tracking number, then taps the title bar's ensure button. baseGoEnsure checks both inputs,
 * turns the chosen label into the matching Config.WuLiu value and sends a SendProDTO through
 * CommonApiClient.sendPro. On a 200 status it posts a CancelEvent on the default EventBus and
 * closes; any other status only shows a failure message.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.SendProDTO;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.CancelEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

public class SendProActivity extends BaseTitleActivity {
    @BindView(R.id.wu_liu)
    TextView wuLiu;
    @BindView(R.id.iv_company_right)
    ImageView ivCompanyRight;
    @BindView(R.id.rl_mine_version)
    RelativeLayout rlwl;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.wu_liu_number)
    EditText wuLiuNumber;
    /**
     * Order id read from the intent and sent as the DTO id; it is null if the intent carried no
     * "Oid" extra.
     */
    private String oid;

    /**
     * The extra key must stay "Oid", because initData reads the id back under exactly that key.
     */
    public static Intent createIntent(Context context, String oid){
        Intent intent=new Intent();
        intent.putExtra("Oid",oid);
        intent.setClass(context,SendProActivity.class);
        return intent;
    }
    @Override
    public void initView() {
        setTitleText("发货");
        // Preselects the first company label, so the company check in baseGoEnsure passes unless
        // the dialog writes empty text into this view.
        wuLiu.setText(Config.WuLiu2[0]);
        mBaseEnsure.setText("提交");
        mBaseEnsure.setTextColor(getResources().getColor(R.color.gray_33));
    }

    @Override
    public void initData() {
        oid = getIntent().getStringExtra("Oid");
        // Only the company row gets this activity as its click listener; onClick below routes that
        // click by view id.
        rlwl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Keeps the base class's click handling ahead of matching this screen's own ids.
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_mine_version:
                // Opens a wheel picker over Config.WuLiu2 that writes the chosen label into wuLiu;
                // baseGoEnsure later matches that label text.
                DialogUtils.dialogWheelView(this, wuLiu, Config.WuLiu2);
                break;
        }
    }

    @Override
    protected void baseGoEnsure() {
        super.baseGoEnsure();
        // The checks run in order, company first, so each tap shows at most one message and
        // nothing is sent until both fields have text.
        if (TextUtils.isEmpty(wuLiu.getText().toString())||wuLiu.getText().toString().length()<0){
            showMsg("请选择物流公司");
        }else if (TextUtils.isEmpty(wuLiuNumber.getText().toString())||wuLiuNumber.getText().toString().length()<0){
            showMsg("请输入物流单号");
        }else {
            // Config.WuLiu2 holds the display labels and Config.WuLiu the submitted values as
            // parallel arrays matched by index: if wuLiu shows Config.WuLiu2[3], logistics_org
            // becomes Config.WuLiu[3]. Only indices 0 to 15 are compared, and text equal to none
            // of them leaves logistics_org unset.
            SendProDTO sendProDTO=new SendProDTO();
            if (wuLiu.getText().toString().equals(Config.WuLiu2[0])){
                sendProDTO.setLogistics_org(Config.WuLiu[0]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[1])){
                sendProDTO.setLogistics_org(Config.WuLiu[1]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[2])){
                sendProDTO.setLogistics_org(Config.WuLiu[2]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[3])){
                sendProDTO.setLogistics_org(Config.WuLiu[3]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[4])){
                sendProDTO.setLogistics_org(Config.WuLiu[4]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[5])){
                sendProDTO.setLogistics_org(Config.WuLiu[5]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[6])){
                sendProDTO.setLogistics_org(Config.WuLiu[6]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[7])){
                sendProDTO.setLogistics_org(Config.WuLiu[7]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[8])){
                sendProDTO.setLogistics_org(Config.WuLiu[8]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[9])){
                sendProDTO.setLogistics_org(Config.WuLiu[9]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[10])){
                sendProDTO.setLogistics_org(Config.WuLiu[10]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[11])){
                sendProDTO.setLogistics_org(Config.WuLiu[11]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[12])){
                sendProDTO.setLogistics_org(Config.WuLiu[12]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[13])){
                sendProDTO.setLogistics_org(Config.WuLiu[13]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[14])){
                sendProDTO.setLogistics_org(Config.WuLiu[14]);
            }
            else if (wuLiu.getText().toString().equals(Config.WuLiu2[15])){
                sendProDTO.setLogistics_org(Config.WuLiu[15]);
            }
            // The tracking number is sent exactly as typed, with no trimming.
            sendProDTO.setLogistics_no(wuLiuNumber.getText().toString());
            sendProDTO.setId(oid);
            // Only onSuccess is overridden here; the status in the returned Result decides between
            // the success path and the failure path.
            CommonApiClient.sendPro(this, sendProDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result res) {
                    if (res.getStatus()==200){
                        showMsg("发货成功");
                        CancelEvent event=new CancelEvent();
                        // Tags the event with 600 before posting it to every CancelEvent
                        // subscriber on the default bus.
                        event.setCancel(600);
                        EventBus.getDefault().post(event);
                        // The screen closes only after a successful submit, so after a failure the
                        // user can correct the inputs and try again.
                        finish();
                    }else {
                        showMsg("发货失败");
                    }
                }
            });
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_send_pro;
    }
}
