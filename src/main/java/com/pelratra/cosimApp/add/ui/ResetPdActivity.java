package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.observer.SmsObserver;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.PhoneUtils;
import com.pelratra.cosimApp.common.utils.TimeCountDown;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.home.utils.PermissionUtils;

public class ResetPdActivity extends BaseTitleActivity{

  @BindView(R.id.logo_position)
  ImageView logoPosition;
  @BindView(R.id.verify_mobile)
  EditText verifyMobile;
  @BindView(R.id.verify_number)
  EditText verifyNumber;
  @BindView(R.id.btn_verify_code)
  TextView btnVerifyCode;
  @BindView(R.id.reset_pd)
  EditText resetPd;
  @BindView(R.id.reset_layout)
  RelativeLayout resetLayout;
  @BindView(R.id.right_layout)
  LinearLayout rightLayout;
  @BindView(R.id.btn_reset_pd)
  Button btnResetPd;



  /**
   * Created afresh on each code request and cancelled in onDestroy so it stops updating
   * btnVerifyCode.
   */
  private TimeCountDown timeCountDown;


  //观察者
  private SmsObserver mObserver;

  //创建一个private handler对象
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == RESET_MSG_RECEIVED_CODE) {
        String code = (String) msg.obj;
        verifyNumber.setText(code);
      }
    }
  };

  /**
   * Message code shared with SmsObserver through initObserver; the handler ignores every other
   * value.
   */
  private final static int RESET_MSG_RECEIVED_CODE = 102;

  public static Intent createIntent(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, ResetPdActivity.class);
    return intent;
  }

  @Override
  protected int getContentResId() {
    return R.layout.activity_find_back_pd;
  }

  @Override
  public void initView() {
    setTitleText(getString(R.string.find_back_pd));
    init2View();
    init2Data();
    initSms();
  }

  private void init2View() {
    rightLayout.setVisibility(View.VISIBLE);
    resetLayout.setVisibility(View.VISIBLE);
    btnResetPd.setText(getString(R.string.reset_pd));
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
        , LinearLayout.LayoutParams.WRAP_CONTENT);
    // The margins are raw pixels, giving a 30 px top gap above the reset button.
    param.setMargins(0, 30, 0, 0);
    btnResetPd.setLayoutParams(param);
  }

  private void init2Data() {
    // The activity itself is the listener, and onClick dispatches on the view id.
    btnResetPd.setOnClickListener(this);
    btnVerifyCode.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.btn_verify_code:
        isRegisterHtyw();
        break;
      case R.id.btn_reset_pd:
        resetPdReq();
        break;
    }
  }

  @Override
  public void initData() {

  }

  //判断电话号码是否被注册过
  private void isRegisterHtyw() {
    if (TextUtils.isEmpty(verifyMobile.getText().toString().trim())) {
      ToastUtils.showToastShort(getString(R.string.request_phone_hint));
      return;
    }
    if (!PhoneUtils.isChinaPhoneLegal(verifyMobile.getText().toString().trim())) {
      ToastUtils.showToastShort(getString(R.string.input_correct_number));
      return;
    }
    LoginUtils.showProgressDialog(this, "加载中...");
    AdviseDTO adviseDTO = new AdviseDTO();
    adviseDTO.setMobile(verifyMobile.getText().toString().trim());
    adviseDTO.setApp_key("YOUR_APP_KEY");
    adviseDTO.setApp_secret("YOUR_APP_SECRET");
    Add2ApiClient.isPhoneExistReq(this, adviseDTO, new CallBack<Result>() {
      @Override
      public void onSuccess(Result result) {
        LoginUtils.hideProgressDialog();
        if (result.getStatus() == 200) {
          getVerifyCode(true);
        } else {
          ToastUtils.showToastShort(result.getMsg());
        }
      }
    });
  }

  //获取验证码
  private void getVerifyCode(boolean code) {
    if (code) {
      timeCountDown = new TimeCountDown(btnVerifyCode, 61000, 1000, "重新获取验证码", "s");
      timeCountDown.start();
      AdviseDTO adviseDTO = new AdviseDTO();
      adviseDTO.setMobile(verifyMobile.getText().toString().trim());
      adviseDTO.setApp_key("YOUR_APP_KEY");
      adviseDTO.setApp_secret("YOUR_APP_SECRET");
      Add2ApiClient.sendVerificationCodeReq(this, adviseDTO, new CallBack<Result>() {
        @Override
        public void onSuccess(Result result) {
          if (result.getStatus() == 200) {
            ToastUtils.showToastShort(getString(R.string.send_code_success));
          } else {
            ToastUtils.showToastShort(result.getMsg());
          }
        }
      });
    }
  }

  //修改密码
  private void resetPdReq() {
    if (TextUtils.isEmpty(verifyMobile.getText().toString().trim())) {
      ToastUtils.showToastShort(getString(R.string.request_phone_hint));
      return;
    }
    if (!PhoneUtils.isChinaPhoneLegal(verifyMobile.getText().toString().trim())) {
      ToastUtils.showToastShort(getString(R.string.input_correct_number));
      return;
    }
    if (TextUtils.isEmpty(verifyNumber.getText().toString().trim())) {
      ToastUtils.showToastShort(getString(R.string.input_verify_code));
      return;
    }
    if (resetPd.getText().toString().trim().length() < 8) {
      ToastUtils.showToastMillis(getString(R.string.pd_reset_hint), 3000);
      return;
    }
    if (TextUtils.isEmpty(resetPd.getText().toString().trim())) {
      ToastUtils.showToastShort(getString(R.string.set_new_pd));
      return;
    }
    if (!PhoneUtils.patternPwd(resetPd.getText().toString().trim())) {
      ToastUtils.showToastMillis(getString(R.string.pd_reset_hint), 3000);
      return;
    }
    LoginUtils.showProgressDialog(this, "加载中...");
    AdviseDTO adviseDTO = new AdviseDTO();
    adviseDTO.setVerifyCode(verifyNumber.getText().toString().trim());
    adviseDTO.setMobile(verifyMobile.getText().toString().trim());
    adviseDTO.setApp_key("YOUR_APP_KEY");
    adviseDTO.setApp_secret("YOUR_APP_SECRET");
    // All inputs are sent trimmed, so leading and trailing spaces never reach the server.
    adviseDTO.setNew_password(resetPd.getText().toString().trim());
    Add2ApiClient.getBackPassWordReq(this, adviseDTO, new CallBack<Result>() {
      @Override
      public void onSuccess(Result result) {
        LoginUtils.hideProgressDialog();
        if (result.getStatus() == 200) {
          ToastUtils.showToastShort(getString(R.string.get_back_pw_success));
          finish();
        } else {
          ToastUtils.showToastShort(result.getMsg());
        }
      }
    });
  }

  //开始获取验证码
  private void initSms() {
    // 1101 is the request code matched in onRequestPermissionsResult.
    if (!PermissionUtils.isReadSMS(this, 1101)) {
      initObserver();
    }
  }

  //初始化监听
  private void initObserver() {
    mObserver = new SmsObserver(this, mHandler, RESET_MSG_RECEIVED_CODE);
    //注册短信变化监听
    Uri SMS_INBOX = Uri.parse("content://sms");
    getContentResolver().registerContentObserver(SMS_INBOX, true, mObserver);
  }

  @Override
  protected void onResume() {
    super.onResume();
    //重新注册短信变化监听
    if (mObserver != null) {
      // The observer is unregistered first so it is never registered twice. Unregistering an
      // observer that onPause already removed has no effect.
      getContentResolver().unregisterContentObserver(mObserver);
      getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, mObserver);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (timeCountDown != null)
      timeCountDown.cancel();
  }

  @Override
  protected void onPause() {
    super.onPause();
    //取消注册短信变化监听
    if (mObserver != null)
      getContentResolver().unregisterContentObserver(mObserver);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 1101) {
      // grantResults can be empty when the permission request is interrupted, so the length check
      // comes before indexing.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        initObserver();
      else {
        ToastUtils.showToastMillis("权限限制，无法使用验证码自动填充", 3000);
      }
    }
  }
}
