/*
 * Runs a login screen whose mode comes from the "name" intent extra, checks the phone and password
 * fields, and in "personal" mode sends the credentials through Add2ApiClient. When the response
 * status is 200, the callback writes the account, tokens and profile fields into PrefUtils. It
 * then opens HomeActivity, and also AppShoppingMallActivity when the "type" extra is "app".
 * initView must run before any layout pass is handled, because it measures the status and
 * navigation bar heights that onGlobalLayout uses as thresholds to tell whether the soft keyboard
 * is up. onDestroy removes that listener and clears the shared static activity reference.
 */
package com.pelratra.cosimApp.mine.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.ui.AppShoppingMallActivity;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.dto.LoginDTO;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.result.CompanyInfoResult;
import com.pelratra.cosimApp.home.result.LoginResult;
import com.pelratra.cosimApp.home.ui.LoginBrowserActivity;

import java.lang.reflect.Field;

/**
 * The activity is its own OnGlobalLayoutListener, so initView and onDestroy add and remove the
 * same object and the removal matches.
 */
public class LoginActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    // Views are bound by LoginActivity_ViewBinding
    ImageView baseTitlebarBack;
    RelativeLayout baseTitlebarLayout;
    ImageView ivId;
    EditText loginIdEdt;
    ImageView ivPd;
    EditText loginPdEdt;
    Button loginBtn;
    TextView LoginOne;
    ImageView ivName;
    EditText loginNameEdt;
    RelativeLayout rlLoginName;
    TextView loginTwo;
    LinearLayout layoutLoginOne;
    TextView loginOne1;
    TextView loginTwo2;
    TextView verifyCode;
    TextView verifyCode1;
    TextView forgetPd;
    LinearLayout layoutLoginTwo;
    RelativeLayout layoutLogo;
    RelativeLayout layoutMain;

    /**
     * Copy of the "name" extra that selects the mode: "personal" enables the login button path,
     * "ctd" changes the layout in initView, and null or any other value leaves the default layout.
     */
    private String text = null;
    /**
     * Copy of the "type" extra; after a successful login the value "app" also opens the shopping
     * mall screen.
     */
    private String type = null;

    /**
     * Stays 0 until the first layout pass where the hidden height exceeds both bars, and is then
     * never recomputed.
     */
    private int keyboardHeight;
    private int statusBarHeight;
    private int softButtonsBarHeight;
    /**
     * Last known keyboard state, so onShowKeyboard and onHideKeyboard run only when the state
     * changes and not on every layout pass.
     */
    private boolean isShowKeyboard; // 键盘是否显示

    /**
     * Overwritten with each new instance in initView and cleared in onDestroy.
     */
    public static Activity activity;

    /**
     * Without extras, text and type stay null, so initView keeps the default layout and the login
     * button does nothing.
     */
    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, LoginActivity.class);
    }

    /**
     * flage is stored under "name" and read back into text in initView.
     */
    public static Intent createIntent(Context ctx,String flage) {
        Intent intent=new Intent();
        intent.putExtra("name",flage);
        intent.setClass(ctx, LoginActivity.class);
        return intent;
    }

    /**
     * flage1 is stored under "type"; the value "app" adds the shopping mall screen after login.
     */
    public static Intent createIntent(Context ctx,String flage,String flage1) {
        Intent intent=new Intent();
        intent.putExtra("name",flage);
        intent.putExtra("type",flage1);
        intent.setClass(ctx, LoginActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        // Any previous instance's reference is overwritten; onDestroy clears the field only if it
        // still points to this instance.
        activity = LoginActivity.this;

        type = getIntent().getStringExtra("type");
        text=getIntent().getStringExtra("name");
        // "personal" keeps the default layout. "ctd" shows the name row and swaps the id icon,
        // hint and switch labels. Any other non-empty value changes nothing.
        if ("personal".equals(text)){
        }else if (!TextUtils.isEmpty(text)){
            if (text.equals("ctd")) {
                rlLoginName.setVisibility(View.VISIBLE);
                ivId.setImageResource(R.drawable.icon_login_ctd);
                loginIdEdt.setHint("请输入企业号");

                loginOne1.setText(getString(R.string.login_user));
                LoginOne.setText(getString(R.string.login_user));
            }
        }

        // The bar heights are measured before the listener is registered, so the first
        // onGlobalLayout call already has its thresholds.
        statusBarHeight = getStatusBarHeight(getApplicationContext());
        softButtonsBarHeight = getSoftButtonsBarHeight(this);
        layoutMain.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    @Override
    public void initData() {
        // Every view is routed to onClick below, which tells them apart by view id.
        loginBtn.setOnClickListener(this);
        baseTitlebarBack.setOnClickListener(this);
        loginOne1.setOnClickListener(this);
        LoginOne.setOnClickListener(this);
        loginTwo.setOnClickListener(this);
        loginTwo2.setOnClickListener(this);
        verifyCode.setOnClickListener(this);
        verifyCode1.setOnClickListener(this);
        forgetPd.setOnClickListener(this);

        // Swaps the id icon to its pressed form while the field has text and back when it is
        // cleared; the password field below does the same with its own icons.
        loginIdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable)){
                        ivId.setImageResource(R.drawable.icon_login_id_pressed);
                    }else {
                        ivId.setImageResource(R.drawable.icon_login_id);
                    }
                }
            });

        loginPdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)){
                    ivPd.setImageResource(R.drawable.icon_pw_pressed);
                }else {
                    ivPd.setImageResource(R.drawable.icon_pw);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids that share a branch are the paired labels of the two layouts that the keyboard
        // handler swaps, so both copies behave the same.
        switch (v.getId()) {
            case R.id.base_titlebar_back:
                finish();
                break;
            case R.id.login_two:
            case R.id.login_two2:
                // Opens the in-app browser on the registration page with a title, and this screen
                // stays on the back stack.
                startActivity(LoginBrowserActivity.createIntent(this, "http://uc.signup-portal.example/user/reg_cloud.ht?systemId=100&from=app", "新用户注册"));
                break;
            case R.id.verify_code:
            case R.id.verify_code1:
                break;
            case R.id.forget_pd:
                break;
            case R.id.login_one:
            case R.id.login_one1:

                // In personal mode, switches to LoginCtdActivity in "ctd" mode and finishes this
                // screen so Back does not return to it.
                if ("personal".equals(text)){

                    startActivity(LoginCtdActivity.createIntent(LoginActivity.this,"ctd"));
                    finish();
                }else if ("ctd".equals(text)) {

                }
                break;
            case R.id.login_btn:
                // Checks run in order and only the first failure is toasted: empty phone, empty
                // password, then the literal "123456" password, which is refused with a prompt to
                // change it; only when all pass is the request sent.
                if ("personal".equals(text)) {

                    if (TextUtils.isEmpty(loginIdEdt.getText().toString())) {
                        ToastUtils.showShort(this, "请输入手机号");
                    }else if (TextUtils.isEmpty(loginPdEdt.getText().toString())){
                        ToastUtils.showShort(this, "请输入密码");
                    }else if (loginPdEdt.getText().toString().equals("123456")){
                        ToastUtils.showShort(this, "密码过于简单请及时修改");
                    }else {
                        loginPerson();
                    }
                }

                break;
        }
    }

    /**
     * Shows the loading dialog, builds a LoginDTO from the two fields plus the app key and secret,
     * and posts it; the fields are read again inside the callback when saving the account.
     */
    private void loginPerson() {
        showDialogLoading();
        LoginDTO loginDTO = new LoginDTO();
        loginDTO.setUsername(loginIdEdt.getText().toString());
        loginDTO.setPassword(loginPdEdt.getText().toString());
        loginDTO.setApp_key("YOUR_APP_KEY");
        loginDTO.setApp_secret("YOUR_APP_SECRET");
        Add2ApiClient.loginAppPersonal(this, loginDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult data) {
                // The dialog is hidden before the status is checked, so it closes for both the
                // accepted and the refused response.
                hideDialogLoading();
                if (data.getStatus() == 200) {
                    PrefUtils.getInstance(LoginActivity.this).setLoginTime(System.currentTimeMillis());
                    PrefUtils.getInstance(LoginActivity.this).setAccount(loginIdEdt.getText().toString());
                    PrefUtils.getInstance(LoginActivity.this).setIsLogin(true);
                    // Email is saved only when it is non-empty and not the literal string "null";
                    // otherwise the previously stored email is kept.
                    if (!TextUtils.isEmpty(data.getAccessToken().getEmail())&&!data.getAccessToken().getEmail().equals("null")) {
                        PrefUtils.getInstance(LoginActivity.this).setEmail(data.getAccessToken().getEmail());
                    }
                    PrefUtils.getInstance(LoginActivity.this).setCellPhone(data.getAccessToken().getMobile());
                    PrefUtils.getInstance(LoginActivity.this).setOrgId(data.getAccessToken().getOrg_id());
                    PrefUtils.getInstance(LoginActivity.this).setUserId(data.getAccessToken().getUser_id());
                    PrefUtils.getInstance(LoginActivity.this).setUserName(data.getAccessToken().getFullname());
                    PrefUtils.getInstance(LoginActivity.this).setToken(data.getAccessToken().getToken());
                    // Only a matching org id sets the person flag; for any other id the stored
                    // flag is left as it was.
                    if (data.getAccessToken().getOrg_id().equals("2350300")){
                        PrefUtils.getInstance(LoginActivity.this).setIsPerson(true);
                    }

                    // The refresh token is saved only when present, so an empty value does not
                    // overwrite an earlier one.
                    if (!TextUtils.isEmpty(data.getAccessToken().getRefresh_token())) {
                        PrefUtils.getInstance(LoginActivity.this).setRefreshToken(data.getAccessToken().getRefresh_token());
                    }

                    // isLogin was just set to true, so HomeActivity is started with
                    // FLAG_ACTIVITY_CLEAR_TOP, and for type "app" the mall screen is started on
                    // top of it.
                    if (PrefUtils.getInstance(LoginActivity.this).isLogin()) {
                        startActivity(HomeActivity.createIntent(LoginActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                    if (!TextUtils.isEmpty(type)){
                        if (type.equals("app")){
                            startActivity(AppShoppingMallActivity.createIntent(LoginActivity.this));
                        }
                    }
                } else {
                    // Any status other than 200 shows the server's message and leaves the stored
                    // preferences untouched.
                    ToastUtils.showShort(LoginActivity.this, data.getMsg());
                }
            }
        });
    }

    /**
     * Requests the company details and, only when the status is 200 and data is non-null, copies
     * contact, fax, phones, name, postcode, address, email and full name into PrefUtils.
     */
    private void getCtdInfos() {
        UserInfoApiClient.getCompanyInfos(this, new CallBack<CompanyInfoResult>() {
            @Override
            public void onSuccess(CompanyInfoResult data) {
                if (data.getStatus() == 200) {
                    if (data.getData() != null) {
                        PrefUtils.getInstance(LoginActivity.this).setContact(data.getData().getConnecter());
                        PrefUtils.getInstance(LoginActivity.this).setCtdFax(data.getData().getFax());
                        PrefUtils.getInstance(LoginActivity.this).setCtdHomePhone(data.getData().getHomephone());
                        PrefUtils.getInstance(LoginActivity.this).setCtdMobile(data.getData().getTel());
                        PrefUtils.getInstance(LoginActivity.this).setCtdName(data.getData().getName());
                        PrefUtils.getInstance(LoginActivity.this).setCtdPostcode(data.getData().getPostcode());
                        PrefUtils.getInstance(LoginActivity.this).setCtdAddress(data.getData().getAddress());
                        PrefUtils.getInstance(LoginActivity.this).setCtdEmail(data.getData().getEmail());

                        PrefUtils.getInstance(LoginActivity.this).setPublisher(data.getData().getFull_name());
                    }
                }

            }
        });
    }

    @Override
    public void onGlobalLayout() {
        // Example: root height 2000, status bar 60, no navigation bar. A visible frame of 1940
        // gives heightDiffer 60, which is not above 60, so the keyboard counts as hidden. A frame
        // of 1140 gives 860, so it counts as shown, and keyboardHeight becomes 800 on the first
        // such pass.
        Rect r = new Rect();
        // 判断键盘是否显示
        layoutMain.getWindowVisibleDisplayFrame(r);
        int screenHeight = layoutMain.getRootView().getHeight();
        int heightDiffer = screenHeight - (r.bottom - r.top);
        // The keyboard height is measured only once, on the first pass where the difference is
        // larger than the two bars together.
        if (keyboardHeight == 0) {
            // 计算得到键盘的高度
            if (heightDiffer > statusBarHeight + softButtonsBarHeight) {
                keyboardHeight = heightDiffer - statusBarHeight - softButtonsBarHeight;
            }
        }
        // The same threshold, status bar plus navigation bar, is used in both directions, so each
        // change fires exactly one of the two handlers.
        if (isShowKeyboard) {
            // 如果原来是显示的，现在布局不一样了说明隐藏了
            if (heightDiffer <= statusBarHeight + softButtonsBarHeight) {
                isShowKeyboard = false;
                // 软键盘隐藏了
                onHideKeyboard();
            }
        } else {
            // 如果原来是隐藏的，现在布局不一样了说明显示了
            if (heightDiffer > statusBarHeight + softButtonsBarHeight) {
                isShowKeyboard = true;
                // 软键盘显示了
                onShowKeyboard();
            }
        }
    }

    /**
     * While typing, the compact layout with the first set of labels is shown, and the logo and the
     * second label set are hidden to make room.
     */
    private void onShowKeyboard() {
        layoutLoginOne.setVisibility(View.VISIBLE);
        layoutLoginTwo.setVisibility(View.GONE);
        layoutLogo.setVisibility(View.GONE);
    }

    /**
     * Reverses onShowKeyboard and brings back the logo and the full layout.
     */
    private void onHideKeyboard() {
        layoutLoginOne.setVisibility(View.GONE);
        layoutLoginTwo.setVisibility(View.VISIBLE);
        layoutLogo.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance, which may already have replaced the static reference,
        // from being cleared by an older one's destroy.
        if (activity == this) {
            activity = null;
        }
        // Below API 16 only the deprecated removeGlobalOnLayoutListener exists; later versions use
        // the renamed method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layoutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            layoutMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        try {
            // Reads the status bar dimen id by reflection from the internal resource class and
            // converts it to pixels. Any failure falls through to a getIdentifier lookup of the
            // same name, which returns 0 when the id is not found.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        }
    }

    /**
     * 获取底部虚拟键盘高度
     *
     * @param activity 上下文
     * @return 虚拟键盘高度
     */
    public static int getSoftButtonsBarHeight(Activity activity) {
        // getMetrics reports the height without the navigation bar, while getRealMetrics reports
        // the full display. For example, 2340 real against 2214 usable gives 126; equal heights
        // give 0.
        DisplayMetrics metrics = new DisplayMetrics();
        // 这个方法获取可能不是真实屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        // 获取当前屏幕的真实高度
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {
        super.onEventMainThread(event);
    }
}
