/*
 * Shows the splash layout for about three seconds, then opens the welcome guide on first run or
 * the home screen otherwise, and closes itself. initData starts a worker thread that sleeps and
 * then posts ANIM_END to a main-looper handler, and that handler does the navigation. The skip
 * button and Back both finish the activity early, and the handler then opens nothing. For a stored
 * login whose login time passes UrlLoginUtils.beyondEightHours, it also requests new tokens. It
 * saves them on status 200; otherwise it clears preferences and sends the user to the login
 * screen.
 */
package com.pelratra.cosimApp.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.pelratra.cosimApp.HtywApplication;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.dto.LoginDTO;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.TimeCountDown;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.result.LoginResult;
import com.pelratra.cosimApp.mine.ui.Login2Activity;
import com.pelratra.cosimApp.mine.ui.WelcomeGuideActivity;
import com.pelratra.cosimApp.mine.utils.UrlLoginUtils;

public class SplashActivity extends BaseActivity {
    private View mSplashImg;
    private Button jump;
    /**
     * Message code posted by the delay thread; the handler ignores any other code.
     */
    public final static int ANIM_END = 10;

    /**
     * Bound to the main looper so that startActivity and finish run on the UI thread, even though
     * the message comes from a worker thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A splash already closed by Back or skip opens nothing.
            if (msg.what == ANIM_END && !isFinishing()) {
                if (FirstGuideUtils.getInstance(SplashActivity.this).isFirst()) {
                    startActivity(WelcomeGuideActivity.createIntent(SplashActivity.this));
                } else {
                    startActivity(HomeActivity.createIntent(SplashActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                // Finishing keeps the splash out of the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }
    };

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SplashActivity.class);
        return intent;
    }

    /**
     * 不修改statusBar颜色
     */
    @Override
    public void setStatusBarColor(){}

    /**
     * 获得布局ID
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.common_splash_activity;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The token refresh is fired first and runs independently of the splash delay; navigation
        // does not wait for its reply.
        initRefreshToken();
        mSplashImg = findViewById(R.id.common_splash_img);
        Animation animation = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.splash_fade);
        animation.setStartOffset(1000);
        animation.setFillAfter(true);
        new Thread() {
            @Override
            public void run() {
                try {
                    // The sleep runs on the worker thread, so the main thread stays free. If the
                    // sleep throws, the catch swallows it, no ANIM_END is sent, and the splash
                    // stays until it is skipped or backed out of.
                    sleep(3000);
                    Message msg = new Message();
                    msg.what = ANIM_END;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 初始化视图的布局
     */
    @Override
    public void initView() {
        // For a stored login, re-reads the account identity with the saved org id and account,
        // tagged as coming from the splash.
        if (PrefUtils.getInstance(this).isLogin()) {
            LoginUtils.getAccountIdentity(this,
                    PrefUtils.getInstance(this).getOrgId(),
                    PrefUtils.getInstance(this).getAccount(),
                    LoginUtils.SPLASH);
        }
        jump = (Button) findViewById(R.id.jump_five);
        jump.setVisibility(View.INVISIBLE);
        // Counts down 5000 ms in 1000 ms steps on the skip button, labelled with the skip text and
        // a seconds suffix.
        new TimeCountDown(jump, 5 * 1000, 1000, "跳过", "s");
        jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping only finishes; it starts neither the guide nor home itself.
                SplashActivity.this.finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        SplashActivity.this.finish();
        super.onBackPressed();
    }

    /**
     * Works against the application context, which outlives this activity, because the reply may
     * arrive after the splash has finished.
     */
    private void initRefreshToken() {
        if (PrefUtils.getInstance(HtywApplication.getInstance()).isLogin()) {
            /**
             * token过期
             */
            if (UrlLoginUtils.beyondEightHours(PrefUtils.getInstance(HtywApplication.getInstance()).getLoginTime())) {
                refreshMyToken(HtywApplication.getInstance());
            }
        }
    }


    private void refreshMyToken(final Context context) {
        final LoginDTO loginDTO = new LoginDTO();
        loginDTO.setApp_key("YOUR_APP_KEY");
        loginDTO.setApp_secret("YOUR_APP_SECRET");
        loginDTO.setAccess_token(PrefUtils.getInstance(context).getToken());
        loginDTO.setRefresh_token(PrefUtils.getInstance(context).getRefreshToken());
        Add2ApiClient.refreshToken(context, loginDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Each token is saved only when non-empty, and the login time is reset only
                // together with a new access token. A reply carrying just a refresh token keeps
                // the old login time, so the next launch refreshes again.
                if (result.getStatus() == 200) {
                    if (!TextUtils.isEmpty(result.getAccessToken().getRefresh_token())) {
                        PrefUtils.getInstance(context).setRefreshToken(result.getAccessToken().getRefresh_token());
                    }
                    if (!TextUtils.isEmpty(result.getAccessToken().getToken())) {
                        PrefUtils.getInstance(context).setToken(result.getAccessToken().getToken());
                        PrefUtils.getInstance(context).setLoginTime(System.currentTimeMillis());
                    }
                } else {
                    // Any status other than 200 counts as an invalid login: all preferences are
                    // cleared, a short toast is shown and the login screen is opened.
                    PrefUtils.getInstance(HtywApplication.getInstance()).clear();
                    ToastUtils.showToastShort("登录已失效 请重新登录");
                    loginAgain();
                }
            }
        });
    }

    private void loginAgain() {
        Intent intent = new Intent();
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(HtywApplication.getInstance(), Login2Activity.class);
        HtywApplication.getInstance().startActivity(intent);
    }
}
