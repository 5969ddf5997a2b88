/*
 * Common base for screens. onCreate sets the layout, tints the status bar, binds ButterKnife views
 * and registers on EventBus before calling initView() then initData(), so subclasses can use bound
 * views in both. It also owns one loading dialog at a time and closes it on this screen's
 * ErrorEvents. On ExitAppEvent every registered screen finishes, and onDestroy undoes the
 * registration and binding.
 */
package com.pelratra.cosimApp.common.base;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.eventbus.ExitAppEvent;
import com.pelratra.cosimApp.common.interf.IBaseActivity;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类: sets the layout, binds views, registers on EventBus, then calls initView() and
 * initData(). Every screen closes on ExitAppEvent.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, IBaseActivity {
    protected SystemBarTintManager tintManager;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.bind, or the bound views would not be found.
        setContentLayout();
        tintManager = new SystemBarTintManager(this);
        // Subclasses return false from isSetStatusBarColor to keep the theme's color.
        if (isSetStatusBarColor()) {
            setStatusBarColor();
        }
        unbinder = ButterKnife.bind(this);
        // Registration is checked first, since registering the same object twice makes EventBus
        // throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after binding and registration, so subclass code can use views and receive events.
        initView();
        initData();
    }

    /**
     * Puts the content on screen; BaseTitleActivity wraps it in the title bar.
     */
    protected void setContentLayout() {
        setContentView(getLayoutResId());
    }

    /**
     * 获取layout文件id
     */
    protected abstract int getLayoutResId();

    protected boolean isSetStatusBarColor() {
        return true;
    }

    /**
     * 修改statusBar颜色
     */
    public void setStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21; older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    public void showDialogLoading() {
        showDialogLoading(null);
    }

    public void showDialogLoading(String message) {
        // Closes any earlier dialog first, so at most one loading dialog is held at a time.
        hideDialogLoading();
        // Showing a dialog on a finishing activity can fail, so none is created then.
        if (!isFinishing()) {
            loadingDialog = message == null ? DialogUtils.showLoading(this) : DialogUtils.showLoading(this, message);
        }
    }

    public void hideDialogLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show starts fresh.
        loadingDialog = null;
    }

    public void showMsg(String message) {
        ToastUtils.showShort(this, message);
    }

    /**
     * Errors of this screen's own calls close the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ErrorEvent event) {
        // Only events whose context is this very activity close its dialog; errors from other
        // screens pass by.
        if (this.equals(event.getContext())) {
            LogUtils.i("activity_error_status:" + event.getStatus());
            hideDialogLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitAppEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before teardown so it does not outlive the window.
        hideDialogLoading();
        EventBus.getDefault().unregister(this);
        // unbinder is null only if onCreate stopped before bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
