/*
 * Fills LoginCtdActivity's view fields by looking each ID up under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor assigns all sixteen fields. unbind nulls them and its own target, so a
 * second unbind throws IllegalStateException.
 */
package com.pelratra.cosimApp.mine.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class LoginCtdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses it to detect a repeated call.
     */
    private LoginCtdActivity target;

    @UiThread
    public LoginCtdActivity_ViewBinding(LoginCtdActivity target) {
        // The decor view holds the inflated layout only after the content view is set, so this
        // must run after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginCtdActivity_ViewBinding(LoginCtdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the ID is not found or the view has a different type;
        // the quoted field name goes into that error message.
        target.baseTitlebarBack = Utils.findRequiredViewAsType(source, R.id.base_titlebar_back, "field 'baseTitlebarBack'", ImageView.class);
        target.baseTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.base_titlebar_layout, "field 'baseTitlebarLayout'", RelativeLayout.class);
        target.ivId = Utils.findRequiredViewAsType(source, R.id.iv_id, "field 'ivId'", ImageView.class);
        target.loginIdEdt = Utils.findRequiredViewAsType(source, R.id.login_id_edt, "field 'loginIdEdt'", EditText.class);
        target.ivPd = Utils.findRequiredViewAsType(source, R.id.iv_pd, "field 'ivPd'", ImageView.class);
        target.loginPdEdt = Utils.findRequiredViewAsType(source, R.id.login_pd_edt, "field 'loginPdEdt'", EditText.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
        target.LoginOne = Utils.findRequiredViewAsType(source, R.id.login_one, "field 'LoginOne'", TextView.class);
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
        target.loginNameEdt = Utils.findRequiredViewAsType(source, R.id.login_name_edt, "field 'loginNameEdt'", EditText.class);
        target.rlLoginName = Utils.findRequiredViewAsType(source, R.id.rl_login_name, "field 'rlLoginName'", RelativeLayout.class);
        target.loginTwo = Utils.findRequiredViewAsType(source, R.id.login_two, "field 'loginTwo'", TextView.class);
        target.layoutLoginOne = Utils.findRequiredViewAsType(source, R.id.layout_login_one, "field 'layoutLoginOne'", LinearLayout.class);
        target.loginOne1 = Utils.findRequiredViewAsType(source, R.id.login_one1, "field 'loginOne1'", TextView.class);
        target.loginTwo2 = Utils.findRequiredViewAsType(source, R.id.login_two2, "field 'loginTwo2'", TextView.class);
        target.layoutLoginTwo = Utils.findRequiredViewAsType(source, R.id.layout_login_two, "field 'layoutLoginTwo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginCtdActivity target = this.target;
        // Clearing target before the fields means any later unbind hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitlebarBack = null;
        target.baseTitlebarLayout = null;
        target.ivId = null;
        target.loginIdEdt = null;
        target.ivPd = null;
        target.loginPdEdt = null;
        target.loginBtn = null;
        target.LoginOne = null;
        target.ivName = null;
        target.loginNameEdt = null;
        target.rlLoginName = null;
        target.loginTwo = null;
        target.layoutLoginOne = null;
        target.loginOne1 = null;
        target.loginTwo2 = null;
        target.layoutLoginTwo = null;
    }
}
