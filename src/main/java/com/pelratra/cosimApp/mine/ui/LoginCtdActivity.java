/*
 * Login screen with a personal mode and a company ("ctd") mode, picked by the "name" extra that
 * initView reads into text. initView adjusts the form for company mode, and initData routes five
 * views' clicks to onClick. onClick checks the fields in a fixed order and, in company mode, calls
 * loginCtd. loginCtd posts a combined username and the password, and on status 200 it stores the
 * returned account data in PrefUtils and opens HomeActivity. text is set once in initView and read
 * by every click branch, so initView must run before any click is handled.
 */
package com.pelratra.cosimApp.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.dto.LoginDTO;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.result.CompanyInfoResult;
import com.pelratra.cosimApp.home.result.LoginResult;
import com.pelratra.cosimApp.home.ui.LoginBrowserActivity;

public class LoginCtdActivity extends BaseActivity {


    @BindView(R.id.base_titlebar_back)
    ImageView baseTitlebarBack;
    @BindView(R.id.base_titlebar_layout)
    RelativeLayout baseTitlebarLayout;
    @BindView(R.id.iv_id)
    ImageView ivId;
    @BindView(R.id.login_id_edt)
    EditText loginIdEdt;
    @BindView(R.id.iv_pd)
    ImageView ivPd;
    @BindView(R.id.login_pd_edt)
    EditText loginPdEdt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_one)
    TextView LoginOne;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.login_name_edt)
    EditText loginNameEdt;
    @BindView(R.id.rl_login_name)
    RelativeLayout rlLoginName;
    @BindView(R.id.login_two)
    TextView loginTwo;
    @BindView(R.id.layout_login_one)
    LinearLayout layoutLoginOne;
    @BindView(R.id.login_one1)
    TextView loginOne1;
    @BindView(R.id.login_two2)
    TextView loginTwo2;
    @BindView(R.id.layout_login_two)
    LinearLayout layoutLoginTwo;

    /**
     * Mode string taken from the "name" extra. It is never null after initView, and "" means no
     * mode, so the back arrow is the only view that reacts to clicks.
     */
    private String text;
    private int whichStyle = 0;
    /**
     * Points at the most recently initialised instance so other code can reach it; it is cleared
     * in onDestroy only while it still points at that same instance.
     */
    public static Activity activity;

    /**
     * Opens the screen without a "name" extra, so text becomes "" and only the back arrow does
     * anything.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LoginCtdActivity.class);
    }

    /**
     * The "name" value sets the mode. initView and every click branch compare against it; when it
     * is absent no mode applies.
     */
    public static Intent createIntent(Context context, String name) {
        // Explicit-component intent; the mode travels only in the "name" extra.
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.setClass(context, LoginCtdActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        activity = this;
        text = getIntent().getStringExtra("name");
        // Mapping null to "" lets every later text.equals(...) call run without a null check.
        if (text == null) {
            text = "";
        }

        // Only company mode changes the layout: it shows the user-name row, swaps the ID icon and
        // hint, and relabels both "login_one" texts; any other mode keeps the layout defaults.
        if (text.equals("ctd")) {
            rlLoginName.setVisibility(View.VISIBLE);
            ivId.setImageResource(R.drawable.icon_login_ctd);
            loginIdEdt.setHint("请输入企业号");
            loginOne1.setText(getString(R.string.login_user));
            LoginOne.setText(getString(R.string.login_user));

        }
    }

    @Override
    public void initData() {
        // This activity is the listener for all five views, and onClick dispatches by view ID.
        loginBtn.setOnClickListener(this);
        LoginOne.setOnClickListener(this);
        baseTitlebarBack.setOnClickListener(this);
        loginTwo2.setOnClickListener(this);
        loginOne1.setOnClickListener(this);

    }

    @Override
    protected int getLayoutResId() {
        // The layout is shared, and initView reshapes it per mode.
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance being destroyed late from clearing the
        // reference to a newer one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_titlebar_back:
                finish();
                break;
            case R.id.login_btn:
                // Personal mode shows a toast for the first empty field, phone before password.
                if (text.equals("personal")) {
                    if (TextUtils.isEmpty(loginIdEdt.getText().toString())) {
                        ToastUtils.showShort(LoginCtdActivity.this, "请输入手机号");
                    } else if (TextUtils.isEmpty(loginPdEdt.getText().toString())) {
                        ToastUtils.showShort(LoginCtdActivity.this, "请输入密码");
                    }
                } else if (text.equals("ctd")) {
                    // Company mode checks company number, user name, then password; the first
                    // failing check shows its toast and ends the branch, and loginCtd runs only
                    // when all checks pass.
                    if (TextUtils.isEmpty(loginIdEdt.getText().toString())) {
                        ToastUtils.showShort(LoginCtdActivity.this, "请输入企业号");
                    } else if (TextUtils.isEmpty(loginNameEdt.getText().toString())) {
                        ToastUtils.showShort(LoginCtdActivity.this, "请输入用户名");
                    } else if (TextUtils.isEmpty(loginPdEdt.getText().toString())) {
                        ToastUtils.showShort(LoginCtdActivity.this, "请输入密码");
                    } else if (loginPdEdt.getText().toString().equals("123456")) {
                        ToastUtils.showShort(LoginCtdActivity.this, "密码过于简单请及时修改");
                    } else {
                        loginCtd();
                    }
                }
                break;
            case R.id.login_one:
                // In company mode this opens the login screen through LoginUtils and finishes this
                // one, so Back will not return here; other modes ignore the tap.
                if (!text.equals("personal")) {
                    if (text.equals("ctd")) {
                        LoginUtils.startToLoginActivity(this);
                        finish();
                    }
                }
                break;
            case R.id.login_one1:
                // Same target as login_one, but this activity is not finished, so it stays on the
                // back stack.
                if (!text.equals("personal")) {
                    if (text.equals("ctd")) {
                        LoginUtils.startToLoginActivity(this);
                    }
                }
                break;

            case R.id.login_two2:
                // Only company mode opens the registration page, in the in-app browser with the
                // given title; other modes ignore the tap.
                if (!text.equals("personal")) {
                    if (text.equals("ctd")) {
                        startActivity(LoginBrowserActivity.createIntent(this, "http://uc.portal.example/user/register.ht?systemId=100&from=app", "新用户注册"));  // 跳转到 内部网页浏览界面
                    }
                }
                break;
        }
    }

    /**
     * 登录集团
     */
    private void loginCtd() {
        // The loading dialog stays up until onSuccess hides it as its first step.
        showDialogLoading();
        LoginDTO loginDTO = new LoginDTO();
        // The username joins company number and user name with an underscore, for example "8001"
        // and "lee" give "8001_lee".
        loginDTO.setUsername(loginIdEdt.getText().toString() + "_" + loginNameEdt.getText().toString());
        loginDTO.setPassword(loginPdEdt.getText().toString());
        loginDTO.setApp_key("YOUR_APP_KEY");
        loginDTO.setApp_secret("YOUR_APP_SECRET");
        Add2ApiClient.loginAppPersonal(this, loginDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult response) {
                hideDialogLoading();
                // Data is stored only on status 200; any other status shows the server's message
                // and nothing is saved.
                if (response.getStatus() == 200) {
                    // Login time is stored as epoch milliseconds.
                    PrefUtils.getInstance(LoginCtdActivity.this).setLoginTime(System.currentTimeMillis());
                    // The account is rebuilt from the input fields when the callback runs, in the
                    // same "number_name" form that was sent.
                    PrefUtils.getInstance(LoginCtdActivity.this).setAccount(loginIdEdt.getText().toString() +"_"+ loginNameEdt.getText().toString());
                    PrefUtils.getInstance(LoginCtdActivity.this).setIsLogin(true);
                    // setEmail is skipped when the email is empty or is the literal text "null".
                    if (!TextUtils.isEmpty(response.getAccessToken().getEmail()) && !response.getAccessToken().getEmail().equals("null")) {
                        PrefUtils.getInstance(LoginCtdActivity.this).setEmail(response.getAccessToken().getEmail());
                    }
                    // Phone, org ID, user ID, full name and token are stored without checks,
                    // straight from the access token.
                    PrefUtils.getInstance(LoginCtdActivity.this).setCellPhone(response.getAccessToken().getMobile());
                    PrefUtils.getInstance(LoginCtdActivity.this).setOrgId(response.getAccessToken().getOrg_id());
                    PrefUtils.getInstance(LoginCtdActivity.this).setUserId(response.getAccessToken().getUser_id());
                    PrefUtils.getInstance(LoginCtdActivity.this).setUserName(response.getAccessToken().getFullname());
                    PrefUtils.getInstance(LoginCtdActivity.this).setToken(response.getAccessToken().getToken());
                    // isLogin was set to true just above, so this reads back that flag;
                    // HomeActivity opens with FLAG_ACTIVITY_CLEAR_TOP, and this activity does not
                    // call finish here.
                    if (PrefUtils.getInstance(LoginCtdActivity.this).isLogin()) {
                        startActivity(HomeActivity.createIntent(LoginCtdActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                } else {
                    ToastUtils.showShort(LoginCtdActivity.this, response.getMsg());
                }
            }
        });
    }


    /**
     * 获取企业信息
     */
    private void getCtdInfos() {
        // On status 200 with non-null data, the company contact, fax, phones, name, postcode,
        // address, email and full name are copied into PrefUtils; any other response changes
        // nothing.
        UserInfoApiClient.getCompanyInfos(this, new CallBack<CompanyInfoResult>() {
            @Override
            public void onSuccess(CompanyInfoResult response) {
                if (response.getStatus() == 200) {
                    // The null guard keeps a 200 response with no payload from throwing.
                    if (response.getData() != null) {
                        PrefUtils.getInstance(LoginCtdActivity.this).setContact(response.getData().getConnecter());
                        PrefUtils.getInstance(LoginCtdActivity.this).setCtdFax(response.getData().getFax());
                        PrefUtils.getInstance(LoginCtdActivity.this).setCtdHomePhone(response.getData().getHomephone());
                        PrefUtils.getInstance(LoginCtdActivity.this).setCtdMobile(response.getData().getTel());
                        PrefUtils.getInstance(LoginCtdActivity.this).setCtdName(response.getData().getName());
                        PrefUtils.getInstance(LoginCtdActivity.this).setCtdPostcode(response.getData().getPostcode());
                        PrefUtils.getInstance(LoginCtdActivity.this).setCtdAddress(response.getData().getAddress());
                        PrefUtils.getInstance(LoginCtdActivity.this).setCtdEmail(response.getData().getEmail());
                        PrefUtils.getInstance(LoginCtdActivity.this).setPublisher(response.getData().getFull_name());
                    }
                }
            }
        });

    }

}
