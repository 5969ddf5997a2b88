/*
 * Butter Knife binder that assigns each of LoginActivity's view fields from the layout by resource
 * id and sets them back to null on unbind. findRequiredViewAsType throws when an id is missing or
 * the view has a different type, so every id listed here must exist in the inflated layout with a
 * matching class. One constructor searches the activity's decor view, and the other accepts any
 * root view. Once unbind has run, the fields are null, and a second unbind throws.
 */
package com.pelratra.cosimApp.mine.ui;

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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Searches the window's decor view, so it only works after the activity's content layout has
   * been set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the lookup fails.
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
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", TextView.class);
    target.verifyCode1 = Utils.findRequiredViewAsType(source, R.id.verify_code1, "field 'verifyCode1'", TextView.class);
    target.forgetPd = Utils.findRequiredViewAsType(source, R.id.forget_pd, "field 'forgetPd'", TextView.class);
    target.layoutLoginTwo = Utils.findRequiredViewAsType(source, R.id.layout_login_two, "field 'layoutLoginTwo'", LinearLayout.class);
    target.layoutLogo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layoutLogo'", RelativeLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind hits this check and throws instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that runs after unbind
    // must not dereference them.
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
    target.verifyCode = null;
    target.verifyCode1 = null;
    target.forgetPd = null;
    target.layoutLoginTwo = null;
    target.layoutLogo = null;
    target.layoutMain = null;
  }
}
