/*
 * Connects each view field of Login2Activity to its view in the layout, and clears those fields
 * when unbinding. The one-argument constructor uses the activity window's decor view as the root
 * to search. Each lookup uses findRequiredViewAsType, which looks up the view by id and fails if
 * it is absent or is not of the requested class. unbind() sets every field it filled back to null.
 */
package com.pelratra.cosimApp.mine.ui;

import android.support.design.widget.TabLayout;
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

public class Login2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind(), and that null is how a second unbind() is
   * detected.
   */
  private Login2Activity target;

  public Login2Activity_ViewBinding(Login2Activity target) {
    // Using the decor view means the lookups run over the whole window hierarchy. setContentView
    // must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public Login2Activity_ViewBinding(Login2Activity target, View source) {
    this.target = target;

    // The quoted field name goes into the failure message when a view is missing or has the wrong
    // type.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.logoPosition = Utils.findRequiredViewAsType(source, R.id.logo_position, "field 'logoPosition'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ctdEdt = Utils.findRequiredViewAsType(source, R.id.ctd_edt, "field 'ctdEdt'", EditText.class);
    target.ctdLayout = Utils.findRequiredViewAsType(source, R.id.ctd_layout, "field 'ctdLayout'", RelativeLayout.class);
    target.idEdt = Utils.findRequiredViewAsType(source, R.id.id_edt, "field 'idEdt'", EditText.class);
    target.idLayout = Utils.findRequiredViewAsType(source, R.id.id_layout, "field 'idLayout'", RelativeLayout.class);
    target.pdEdt = Utils.findRequiredViewAsType(source, R.id.pd_edt, "field 'pdEdt'", EditText.class);
    target.switchLogin = Utils.findRequiredViewAsType(source, R.id.switch_login, "field 'switchLogin'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    target.verifyMobile = Utils.findRequiredViewAsType(source, R.id.verify_mobile, "field 'verifyMobile'", EditText.class);
    target.verifyNumber = Utils.findRequiredViewAsType(source, R.id.verify_number, "field 'verifyNumber'", EditText.class);
    target.btnVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_verify_code, "field 'btnVerifyCode'", TextView.class);
    target.resetPd = Utils.findRequiredViewAsType(source, R.id.reset_pd, "field 'resetPd'", EditText.class);
    target.resetLayout = Utils.findRequiredViewAsType(source, R.id.reset_layout, "field 'resetLayout'", RelativeLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.personalRegister = Utils.findRequiredViewAsType(source, R.id.personal_register, "field 'personalRegister'", TextView.class);
    target.findBack = Utils.findRequiredViewAsType(source, R.id.find_back, "field 'findBack'", TextView.class);
    target.layoutFooter = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'layoutFooter'", LinearLayout.class);
    target.ivCtd = Utils.findRequiredViewAsType(source, R.id.iv_ctd, "field 'ivCtd'", ImageView.class);
    target.ivId = Utils.findRequiredViewAsType(source, R.id.iv_id, "field 'ivId'", ImageView.class);
    target.ivPd = Utils.findRequiredViewAsType(source, R.id.iv_pd, "field 'ivPd'", ImageView.class);
    target.myLayout = Utils.findRequiredViewAsType(source, R.id.my_layout, "field 'myLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Login2Activity target = this.target;
    // A second unbind() throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so this binding never holds the activity
    // after unbind, even partway through.
    this.target = null;

    // Nulls exactly the fields set in the constructor, which lets the view hierarchy be freed
    // while the activity object is still reachable.
    target.btnBack = null;
    target.logoPosition = null;
    target.tabLayout = null;
    target.ctdEdt = null;
    target.ctdLayout = null;
    target.idEdt = null;
    target.idLayout = null;
    target.pdEdt = null;
    target.switchLogin = null;
    target.leftLayout = null;
    target.verifyMobile = null;
    target.verifyNumber = null;
    target.btnVerifyCode = null;
    target.resetPd = null;
    target.resetLayout = null;
    target.rightLayout = null;
    target.loginBtn = null;
    target.personalRegister = null;
    target.findBack = null;
    target.layoutFooter = null;
    target.ivCtd = null;
    target.ivId = null;
    target.ivPd = null;
    target.myLayout = null;
  }
}
