package com.pelratra.cosimApp.mine.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.observer.SmsObserver;
import com.pelratra.cosimApp.add.ui.NewUserRegisterActivity;
import com.pelratra.cosimApp.add.ui.ResetPdActivity;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.api.BaseApiClient;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.dto.LoginDTO;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PhoneUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.TimeCountDown;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.home.result.LoginResult;
import com.pelratra.cosimApp.home.utils.PermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Login2Activity extends AppCompatActivity implements View.OnClickListener{

    ImageView btnBack;

    ImageView logoPosition;

    TabLayout tabLayout;


    EditText ctdEdt;                //企业代号

    RelativeLayout ctdLayout;       //企业代号layout

    EditText idEdt;                 //id

    RelativeLayout idLayout;        //idlayout

    EditText pdEdt;                 //密码

    TextView switchLogin;           //切换风格

    LinearLayout leftLayout;        //切换风格

    EditText verifyMobile;          //验证码手机号

    EditText verifyNumber;          //验证码

    TextView btnVerifyCode;         //获取验证码

    EditText resetPd;               //重设密码

    RelativeLayout resetLayout;     //重设密码

    LinearLayout rightLayout;       //切换风格

    Button loginBtn;

    TextView personalRegister;

    TextView findBack;

    LinearLayout layoutFooter;

    ImageView ivCtd;

    ImageView ivId;

    ImageView ivPd;

    RelativeLayout myLayout;

    private TimeCountDown timeCountDown;

    /**
     * Value of the "name" intent extra. It is null when the screen was opened with the
     * one-argument createIntent. allHavePart() compares it with LoginUtils.BROWSERACTIVITY to
     * choose where to go after login.
     */
    private String from;
    private ProgressDialog progressDialog;

    private Activity context;
    private boolean isExist = false;
    /**
     * Distinct mode codes. They are only ever compared for equality with DEFAULT_LOGIN and
     * DEFAULT_STATUS, never used as numbers.
     */
    private int COMPANY_LOGIN = 500;
    private int PERSONAL_LOGIN = 510;
    private int ADMIN_LOGIN = 522;
    private int VERIFY_CODE_LOGIN = 530;
    /**
     * The mode in force right now, which is what loginReq() and loginSend() act on. It is
     * PERSONAL_LOGIN, COMPANY_LOGIN or VERIFY_CODE_LOGIN.
     */
    private int DEFAULT_LOGIN = PERSONAL_LOGIN;
    /**
     * Remembers which password form (personal or company) tab 0 was last showing, so a return from
     * the code tab restores it. For example, the user switches to company (both fields become
     * 500), opens tab 1 (DEFAULT_LOGIN becomes 530), then goes back to tab 0: DEFAULT_LOGIN is set
     * from this field and becomes 500 again.
     */
    private int DEFAULT_STATUS =PERSONAL_LOGIN;

    public static Intent createIntent(Context context){
        return new Intent(context, Login2Activity.class);
    }

    public static Intent createIntent(Context context, String name){
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.setClass(context, Login2Activity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before initData() and initListener(), because both touch the
        // bound view fields, and those fields are null until binding fills them.
        setContentView(R.layout.activity_login3);
        this.from = getIntent().getStringExtra("name");
        ButterKnife.bind(this);
        initData();
        initListener();
        registerEventBus();
    }

    private void initSms(){
        // A false result from PermissionUtils.isReadSMS registers the observer at once.
        // onRequestPermissionsResult also registers it when request 1001 comes back granted.
        if(!PermissionUtils.isReadSMS(this, 1001)){
            initObserver();
        }
    }

    private void initListener(){
        btnBack.setOnClickListener(this);
        switchLogin.setOnClickListener(this);
        loginBtn.setOnClickListener(this);    //登录
        personalRegister.setOnClickListener(this);
        findBack.setOnClickListener(this);
        btnVerifyCode.setOnClickListener(this);     //发送验证码

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 brings back the remembered password form from DEFAULT_STATUS. Any other
                // tab switches to code login and starts listening for incoming SMS.
                if(tab.getPosition()==0){
                    leftLayout.setVisibility(View.VISIBLE);
                    rightLayout.setVisibility(View.GONE);

                    DEFAULT_LOGIN = DEFAULT_STATUS;
                }else{
                    rightLayout.setVisibility(View.VISIBLE);
                    leftLayout.setVisibility(View.GONE);

                    DEFAULT_LOGIN = VERIFY_CODE_LOGIN;
                    initSms();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initData(){
        context = this;
        initEditText();
    }

    //注册短信监听
    private void initObserver(){
        // Drops any earlier observer first, so that selecting the code tab more than once does not
        // leave several observers registered.
        if(mObserver != null){
            getContentResolver().unregisterContentObserver(mObserver);
        }
        mObserver = new SmsObserver(this, mHandler, MSG_RECEIVED_CODE);
        // 注册内容观察者
        Uri uri = Uri.parse("content://sms");
        getContentResolver().registerContentObserver(uri, true, mObserver);
    }

    private void initEditText(){
        idEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher swaps its field's icon to the pressed version while the field holds
                // any text, and back to the plain icon once it is empty again.
                if(!TextUtils.isEmpty(s)){
                    ivId.setImageResource(R.drawable.icon_login_id_pressed);
                }else{
                    ivId.setImageResource(R.drawable.icon_login_id);
                }
            }
        });

        pdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    ivPd.setImageResource(R.drawable.icon_pw_pressed);
                }else{
                    ivPd.setImageResource(R.drawable.icon_pw);
                }
            }
        });

        ctdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    ivCtd.setImageResource(R.drawable.icon_login_ctd_pressed);
                }else{
                    ivCtd.setImageResource(R.drawable.icon_login_ctd);
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The cases match the views given this listener in
        // initListener().
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.switch_login:
                //切换登录类型
                switchLogin();
                break;

            case R.id.login_btn:
                //登录
                loginReq();
                break;

            case R.id.personal_register:
                startActivity(NewUserRegisterActivity.createIntent(this));
                break;

            case R.id.find_back:

                startActivity(ResetPdActivity.createIntent(context));
                break;

            case R.id.btn_verify_code:
                //发送验证码
                isRegisterHtyw();
                break;
        }
    }

    private void switchLogin(){
        // Toggles only between the personal and company password forms. Personal shows the
        // company-code row and asks for a name, while company hides that row and asks for a
        // number. With VERIFY_CODE_LOGIN active, nothing changes.
        if(DEFAULT_LOGIN==PERSONAL_LOGIN){
            DEFAULT_LOGIN=COMPANY_LOGIN;
            DEFAULT_STATUS=DEFAULT_LOGIN;

            ctdLayout.setVisibility(View.VISIBLE);
            ctdEdt.requestFocus();

            switchLogin.setText(getString(R.string.switch_personal_login));
            idEdt.setHint(getString(R.string.login_input_name));
        }else if (DEFAULT_LOGIN==COMPANY_LOGIN){
            DEFAULT_LOGIN=PERSONAL_LOGIN;
            DEFAULT_STATUS=DEFAULT_LOGIN;

            ctdLayout.setVisibility(View.GONE);
            idEdt.requestFocus();

            switchLogin.setText(getString(R.string.switch_ctd_login));
            idEdt.setHint(getString(R.string.login_input_number));
        }
    }


    //验证手机号
    private void isRegisterHtyw() {
        // The mobile number must be non-blank and pass PhoneUtils.isChinaPhoneLegal before any
        // request goes out. On a failed check the user sees a toast and no dialog is shown.
        if(TextUtils.isEmpty(verifyMobile.getText().toString().trim())) {
            ToastUtils.showToastShort(getString(R.string.request_phone_hint));
            return;
        }
        if(!PhoneUtils.isChinaPhoneLegal(verifyMobile.getText().toString().trim())) {
            ToastUtils.showToastShort(getString(R.string.input_correct_number));
            return;
        }

        showProgressDialog("加载中...");
        AdviseDTO dto=new AdviseDTO();
        dto.setMobile(verifyMobile.getText().toString().trim());
        dto.setApp_key("YOUR_APP_KEY");
        dto.setApp_secret("YOUR_APP_SECRET");

        Add2ApiClient.isPhoneExistReq(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                hideProgressDialog();
                    // The server's status decides what happens next. On 200 the code is sent
                    // through getVerifyCode(true). On 226 the mobile_no_exist message is shown.
                    // Any other status shows the server's own msg text.
                    if (result.getStatus() == 200) {
                        getVerifyCode(true);
                    } else if (result.getStatus() == 226) {
                        ToastUtils.showToastShort(getString(R.string.mobile_no_exist));
                    } else {
                        ToastUtils.showToastShort(result.getMsg());
                    }

            }
        });

    }


    private void getVerifyCode(boolean isRegister){
        // Nothing happens when the flag is false.
        if (isRegister) {
            //计时
            timeCountDown = new TimeCountDown(btnVerifyCode, 61000, 1000, "重新获取验证码", "s");
            timeCountDown.start();

            AdviseDTO dto=new AdviseDTO();
            dto.setMobile(verifyMobile.getText().toString().trim());
            dto.setApp_key("YOUR_APP_KEY");
            dto.setApp_secret("YOUR_APP_SECRET");
            Add2ApiClient.sendVerificationCodeReq(this, dto, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if(result.getStatus()==200){
                        ToastUtils.showToastShort(getString(R.string.send_code_success));
                    }else{
                        ToastUtils.showToastShort(result.getMsg());
                    }
                }
            });
        }
    }


    private void loginReq() {
        // The fields checked depend on the mode. Personal needs id and password, company needs
        // company code, id and password, and verify-code needs mobile and code. The checks use
        // trimmed text, so input made only of blanks is refused.
        if(DEFAULT_LOGIN==PERSONAL_LOGIN){
            if(TextUtils.isEmpty(idEdt.getText().toString().trim())){
                ToastUtils.showToastShort(getString(R.string.login_input_number));
                return;
            }
            if(TextUtils.isEmpty(pdEdt.getText().toString().trim())){
                ToastUtils.showToastShort(getString(R.string.login_input_pd));
                return;
            }
        }else if(DEFAULT_LOGIN==COMPANY_LOGIN){
            if(TextUtils.isEmpty(ctdEdt.getText().toString().trim())){
                ToastUtils.showToastShort(getString(R.string.login_input_ctd));
                return;
            }
            if(TextUtils.isEmpty(idEdt.getText().toString().trim())){
                ToastUtils.showToastShort(getString(R.string.login_input_name));
                return;
            }
            if(TextUtils.isEmpty(pdEdt.getText().toString().trim())){
                ToastUtils.showToastShort(getString(R.string.login_input_pd));
                return;
            }
        }else if(DEFAULT_LOGIN==VERIFY_CODE_LOGIN){
            if(TextUtils.isEmpty(verifyMobile.getText().toString().trim())) {
                ToastUtils.showToastShort(getString(R.string.request_phone_hint));
                return;
            }
            if(TextUtils.isEmpty(verifyNumber.getText().toString().trim())) {
                ToastUtils.showToastShort(getString(R.string.input_verify_code));
                return;
            }
        }


        LogUtils.i("DEFAULT_LOGIN", ""+DEFAULT_LOGIN);
        //判断登录类型,验证码登录与别的登录http请求不同
        if(DEFAULT_LOGIN==VERIFY_CODE_LOGIN){
            // A code login posts to a different endpoint (mobileLoginReq) than the two password
            // forms, which share loginSend().
            verifyMobileCode();
        }else{
            loginSend(DEFAULT_LOGIN);
        }

    }

    private void verifyMobileCode(){
        showProgressDialog("加载中...");

        AdviseDTO dto=new AdviseDTO();
        dto.setApp_secret("YOUR_APP_SECRET");
        dto.setApp_key("YOUR_APP_KEY");
        dto.setMobile(verifyMobile.getText().toString().trim());
        dto.setVerifyCode(verifyNumber.getText().toString().trim());

        // The progress dialog is hidden only inside onSuccess. Any status other than 200 shows the
        // server's msg.
        Add2ApiClient.mobileLoginReq(this, dto, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                hideProgressDialog();
                if(result.getStatus()==200){
                    loginSuccess(result);
                }
                else{
                    ToastUtils.showToastShort(result.getMsg());
                }
            }
        });

    }


    protected void registerEventBus() {
        // EventBus.register refuses a class that has no @Subscribe method. The empty onEvent
        // subscriber below lets this registration succeed.
        EventBus.getDefault().register(this);
    }

    protected void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object param) {

    }

    @Override
    protected void onDestroy() {
        // Cancels pending API calls tied to this activity and stops the countdown, so neither
        // callback reaches the views after destruction.
        BaseApiClient.cancelCall(this);
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
        super.onDestroy();
        unRegisterEventBus();

    }

    private void loginSend(int status) {
        showProgressDialog("加载中...");

        LoginDTO dto=new LoginDTO();
        // A company username is the trimmed company code, then "_", then the id exactly as typed.
        // For example, " ab " and "u1" give "ab_u1". The id and password are sent untrimmed, so
        // blanks around them are kept.
        if(status==COMPANY_LOGIN){
            dto.setUsername(ctdEdt.getText().toString().trim()+"_"+idEdt.getText().toString());
        }else{
            dto.setUsername(idEdt.getText().toString());
        }
        dto.setPassword(pdEdt.getText().toString());

        dto.setApp_key("YOUR_APP_KEY");
        dto.setApp_secret("YOUR_APP_SECRET");

        // Both password forms go through loginAppPersonal. Only the username built above differs
        // between them.
        Add2ApiClient.loginAppPersonal(context, dto, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                hideProgressDialog();
                if(result.getStatus()==200){
                    // The account must be saved before allHavePart() runs, because allHavePart()
                    // reads getAccount() when it calls getAccountIdentity.
                    if(status==COMPANY_LOGIN){
                        PrefUtils.getInstance(context).setAccount(ctdEdt.getText().toString().trim()+"_"+idEdt.getText().toString());
                    }else if(status==PERSONAL_LOGIN){
                        PrefUtils.getInstance(context).setAccount(idEdt.getText().toString());
                    }
                    allHavePart(result);
                }else{
                    ToastUtils.showShort(context,result.getMsg());
                }
            }
        });

    }

    public void showProgressDialog(String message) {
        // The dialog is built once and reused. Its message is set only when it is first created,
        // so the message passed on later calls has no effect. A touch outside the dialog does not
        // close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity. The dialog is dismissed afterwards so it
        // does not stay on screen.
        super.onBackPressed();
        hideProgressDialog();
    }

    /**
     * The "what" code given to SmsObserver. mHandler reacts only to messages carrying this code.
     */
    private static final int MSG_RECEIVED_CODE = 101;
    private SmsObserver mObserver;
    /**
     * Messages with MSG_RECEIVED_CODE carry the code as a String in obj, and it is written
     * straight into verifyNumber.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RECEIVED_CODE) {
                String code = (String) msg.obj;
                verifyNumber.setText(code);
            }
        }

    };

    private void loginSuccess(LoginResult result){
        // A code login saves the trimmed mobile number as the account, before allHavePart() reads
        // it back.
        PrefUtils.getInstance(context).setAccount(verifyMobile.getText().toString().trim());

        allHavePart(result);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The observer is unregistered when the activity leaves the foreground. Only
        // initObserver() registers it again, and that runs on selecting tab 1 or on a granted 1001
        // result.
        if(mObserver != null){
            getContentResolver().unregisterContentObserver(mObserver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 1001){
            // Only the first grant result is checked. If it is missing or denied, a 3-second toast
            // warns that the code cannot be filled in automatically.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                initObserver();
            }else{
                ToastUtils.showToastMillis("权限限制，无法使用验证码自动填充", 3000);
            }
        }
    }

    private void allHavePart(LoginResult result){
        ToastUtils.showShort(this,"登录成功");

        PrefUtils.getInstance(context).setLoginTime(System.currentTimeMillis());
        PrefUtils.getInstance(context).setIsLogin(true);
        // Email is saved only when it is non-empty and is not the literal text "null". A refresh
        // token is saved only when it is non-empty. The other token fields are always written.
        if(!TextUtils.isEmpty(result.getAccessToken().getEmail())&&!result.getAccessToken().getEmail().equals("null")){
            PrefUtils.getInstance(context).setEmail(result.getAccessToken().getEmail());
        }
        PrefUtils.getInstance(context).setCellPhone(result.getAccessToken().getMobile());
        PrefUtils.getInstance(context).setOrgId(result.getAccessToken().getOrg_id());
        PrefUtils.getInstance(context).setUserId(result.getAccessToken().getUser_id());
        PrefUtils.getInstance(context).setUserName(result.getAccessToken().getFullname());
        PrefUtils.getInstance(context).setToken(result.getAccessToken().getToken());

        if(!TextUtils.isEmpty(result.getAccessToken().getRefresh_token())){
            PrefUtils.getInstance(context).setRefreshToken(result.getAccessToken().getRefresh_token());
        }

        //调取用户信息
        if(LoginUtils.BROWSERACTIVITY.equals(from)){
            LoginUtils.getAccountIdentity(context, PrefUtils.getInstance(context).getOrgId(), PrefUtils.getInstance(context).getAccount(), LoginUtils.BROWSERACTIVITY);
        }else{
            LoginUtils.getAccountIdentity(context, PrefUtils.getInstance(context).getOrgId(), PrefUtils.getInstance(context).getAccount(), LoginUtils.HOME);
        }

    }

}
