/*
 * Registration screen that checks whether a phone number already has an account, sends it a
 * verification code, and then submits the new account. A tap on btnCode runs isRegisterHtyw, which
 * calls isPhoneExistReq and then either shows the go-to-login dialog or calls getVerifyCode.
 * getVerifyCode starts the resend countdown and calls sendVerificationCodeReq. A tap on
 * btnRegister runs goToRegister, which checks the fields in a fixed order and then calls addNewID.
 * The two checkbox listeners keep the flags showPw and agreeXieYi up to date, and goToRegister
 * reads agreeXieYi. onDestroy cancels the last countdown that was created.
 */
package com.pelratra.cosimApp.add.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.add.utils.SoftKeyboardUtils;
import com.pelratra.cosimApp.add.utils.WindowSoftInputModeUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.PhoneUtils;
import com.pelratra.cosimApp.common.utils.TimeCountDown;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.AddUserDTO;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.mine.utils.UserProtocolUtil;

public class NewUserRegisterActivity extends BaseTitleActivity implements View.OnTouchListener {
    ImageView imgLogo;
    TextView tipWord, xyWord;
    TextView redPoint, redPoint2, redPoint3, redPoint4;
    ImageView imgMobile, imgNumber, imgName, imgWarning, imgPw, imgWarning2;
    EditText edtMobile, edtNumber, edtName, edtPw;
    TextView btnCode;
    RelativeLayout layoutCode, layoutTitle, layoutXieYi;
    TextView tipName, tipPw;
    CheckBox btnShowPw, cbAgree;
    LinearLayout btnAgree, rlLayout;
    Button btnRegister;
    /**
     * Each flag is 1 while its checkbox is ticked and 0 otherwise; goToRegister refuses to submit
     * while agreeXieYi is 0.
     */
    private int showPw = 0, agreeXieYi = 0;
    private LinearLayout mRootView;
    /**
     * Replaced by a new instance each time a code is requested; onDestroy cancels the one held
     * here.
     */
    private TimeCountDown timeCountDown;

    public static Intent createIntent(Context context) {
        return new Intent(context, NewUserRegisterActivity.class);
    }

    @Override
    public void initView() {
        setTitleText(getString(com.pelratra.cosimApp.R.string.new_id_register));
    }

    @Override
    public void initData() {
        initListener();
        initCheckBox();
        initXY();
    }

    /**
     * Makes two clickable ranges in the agreement text, characters 5 to 17 and 17 to 29; the text
     * must be at least 29 characters long or setSpan throws.
     */
    private void initXY() {
        String str = xyWord.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        builder.setSpan(new UserProtocolUtil.UserTextViewSpan(this, UserProtocolUtil.REGISTER_PROTOCOL_TYPE), 5, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new UserProtocolUtil.PrivacyTextViewSpan(this, UserProtocolUtil.REGISTER_PROTOCOL_TYPE), 17, 29, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        xyWord.setText(builder);
        // Without LinkMovementMethod the spans would be drawn but taps on them would not reach
        // them; the transparent highlight hides the tap colour.
        xyWord.setMovementMethod(LinkMovementMethod.getInstance());
        xyWord.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * edtPw gets both a click and a touch listener, so the keyboard layout adjustment can run on
     * press and again on click.
     */
    private void initListener() {
        btnCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        edtPw.setOnClickListener(this);
        edtNumber.setOnTouchListener(this);
        edtMobile.setOnTouchListener(this);
        edtName.setOnTouchListener(this);
        edtPw.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base title activity still receives every click before
        // the switch on view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnCode:
                isRegisterHtyw();
                break;

            case R.id.btnRegister:
                goToRegister();
                break;

            case R.id.edtPw:
                WindowSoftInputModeUtils.buttonBeyondKeyboardLayout(rlLayout, btnRegister);
                break;

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edtPw) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                WindowSoftInputModeUtils.buttonBeyondKeyboardLayout(rlLayout, btnRegister);
            }
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                WindowSoftInputModeUtils.buttonBeyondKeyboardLayout(rlLayout, layoutTitle);
            }
        }
        return false;
    }

    private void initCheckBox() {
        btnShowPw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked swaps in HideReturnsTransformationMethod, which shows the password as
                // plain text; unchecked restores the masking transformation.
                if (b == true) {
                    showPw = 1;
                    edtPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    showPw = 0;
                    edtPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    agreeXieYi = 1;
                } else {
                    agreeXieYi = 0;
                }
            }
        });
    }


    /**
     * 检查用户是否存在耗时业务
     */
    private void isRegisterHtyw() {
        // The number is trimmed before the empty check, so input of only spaces counts as empty
        // and the request is never sent.
        if (TextUtils.isEmpty(edtMobile.getText().toString().trim())) {
            ToastUtils.showToastShort(getString(R.string.request_phone_hint));
            return;
        }

        if (!PhoneUtils.isChinaPhoneLegal(edtMobile.getText().toString().trim())) {
            ToastUtils.showToastShort(getString(R.string.input_correct_number));
            return;
        }
        //加载等待
        LoginUtils.showProgressDialog(this, "加载中...");
        AdviseDTO adviseDTO = new AdviseDTO();
        adviseDTO.setMobile(edtMobile.getText().toString().trim());
        adviseDTO.setApp_key("YOUR_APP_KEY");
        adviseDTO.setApp_secret("YOUR_APP_SECRET");
        //检查用户是否存在
        Add2ApiClient.isPhoneExistReq(this, adviseDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                LoginUtils.hideProgressDialog();
                // Status 200 means the number is already registered, so the user is offered login
                // instead of a code; any other status goes on to send the code.
                if (result.getStatus() == 200) {
                    showToLoginDialog();
                } else {
                    getVerifyCode(true);
                }
            }

        });

    }

    private void showToLoginDialog() {
        AlertDialog.Builder builder;
        // From Lollipop on the dialog uses the Material light alert theme; older versions use the
        // default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);

        } else {
            builder = new AlertDialog.Builder(this);

        }
        builder.setMessage(getString(R.string.hint_existed));
        builder.setPositiveButton(getString(R.string.go_login), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Going to login closes this screen with finish(); the negative button has no
                // listener and only dismisses the dialog.
                finish();
            }
        });
        builder.setNegativeButton(getString(R.string.user_icon_cancel), null);
        // Not cancelable, so the back key or a tap outside does not dismiss it; the user must
        // choose one of the two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(boolean isValid) {
        if (isValid) {
            // The countdown runs 61 * 1000L = 61000 ms in 1000 ms steps and is given btnCode
            // together with the label and unit strings it uses.
            timeCountDown = new TimeCountDown(btnCode, 61 * 1000L, 1000L, "发送验证码", "s");
            // The countdown starts before the request is sent, so it runs even if sending fails; a
            // failure only shows the server message.
            timeCountDown.start();    //开始计数

            AdviseDTO adviseDTO = new AdviseDTO();
            adviseDTO.setMobile(edtMobile.getText().toString().trim());
            adviseDTO.setApp_key("YOUR_APP_KEY");
            adviseDTO.setApp_secret("YOUR_APP_SECRET");
            //调用获取验证码的服务接口请求获取验证码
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

    private void goToRegister() {
        // Checks run in order: mobile, code, password present, password pattern, agreement. The
        // first failure shows a toast and stops the rest.
        if (TextUtils.isEmpty(edtMobile.getText().toString().trim())) {
            ToastUtils.showToastShort(getString(R.string.request_phone_hint));
            return;
        }
        if (TextUtils.isEmpty(edtNumber.getText().toString().trim())) {
            ToastUtils.showToastShort(getString(R.string.input_verify_code2));
            return;
        }
        if (TextUtils.isEmpty(edtPw.getText().toString().trim())) {
            ToastUtils.showToastShort(getString(R.string.login_input_pd));
            return;
        }

        if (!PhoneUtils.patternPwd(edtPw.getText().toString().trim())) {
            ToastUtils.showToastShort(getString(R.string.pd_reset_hint));
            return;
        }
        if (agreeXieYi == 0) {
            ToastUtils.showToastShort(getString(R.string.hint_agree_xieyi));
            return;
        }
        //加载等待
        LoginUtils.showProgressDialog(this, "加载中...");
        //调用添加身份接口，并进行验证码验证
        AddUserDTO addUserDTO = new AddUserDTO();
        addUserDTO.setMobile(edtMobile.getText().toString().trim());
        // The password is trimmed before both the pattern check and the request, so " abc1 " is
        // validated and sent as "abc1".
        addUserDTO.setPassword(edtPw.getText().toString().trim());
        addUserDTO.setVerifycode(edtNumber.getText().toString().trim());
        // The name is optional and is set on the DTO only when something other than spaces was
        // typed.
        if (!TextUtils.isEmpty(edtName.getText().toString().trim())) {
            addUserDTO.setFullname(edtName.getText().toString().trim());
        }
        addUserDTO.setApp_key("YOUR_APP_KEY");
        addUserDTO.setApp_secret("YOUR_APP_SECRET");
        Add2ApiClient.addNewID(this, addUserDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                LoginUtils.hideProgressDialog();
                if (result.getStatus() == 200) {
                    ToastUtils.showToastMillis(getString(R.string.register_ok), 3000);//弹出后跳转到登录页面
                    // The soft keyboard is hidden before finish() so it does not stay open over
                    // the screen below.
                    SoftKeyboardUtils.hideSoftKeyboard(NewUserRegisterActivity.this);
                    finish();
                } else {
                    ToastUtils.showToastShort(result.getMsg());
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancels the running countdown so it does not keep ticking after the activity is
        // destroyed.
        if (timeCountDown != null) {
            timeCountDown.cancel();
            timeCountDown = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentResId() {
        return com.pelratra.cosimApp.R.layout.activity_register;
    }
}
