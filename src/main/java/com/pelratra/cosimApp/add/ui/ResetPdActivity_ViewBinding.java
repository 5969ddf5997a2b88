/*
 * Fills ResetPdActivity's eight view fields by finding each id under a root view and casting it to
 * the declared widget type. A missing id or a wrong type fails when the constructor runs, not
 * later when the field is used. The one-argument constructor takes the activity window's decor
 * view as the root. unbind nulls the stored target and then every bound field, so those fields are
 * null afterwards and must not be read.
 */
package com.pelratra.cosimApp.add.ui;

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

public class ResetPdActivity_ViewBinding implements Unbinder {
  private ResetPdActivity target;

  @UiThread
  public ResetPdActivity_ViewBinding(ResetPdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPdActivity_ViewBinding(ResetPdActivity target, View source) {
    this.target = target;

    target.logoPosition = Utils.findRequiredViewAsType(source, R.id.logo_position, "field 'logoPosition'", ImageView.class);
    target.verifyMobile = Utils.findRequiredViewAsType(source, R.id.verify_mobile, "field 'verifyMobile'", EditText.class);
    target.verifyNumber = Utils.findRequiredViewAsType(source, R.id.verify_number, "field 'verifyNumber'", EditText.class);
    // btnVerifyCode is bound as a TextView, which is the type both TimeCountDown and the click
    // listener get from the activity.
    target.btnVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_verify_code, "field 'btnVerifyCode'", TextView.class);
    target.resetPd = Utils.findRequiredViewAsType(source, R.id.reset_pd, "field 'resetPd'", EditText.class);
    target.resetLayout = Utils.findRequiredViewAsType(source, R.id.reset_layout, "field 'resetLayout'", RelativeLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.btnResetPd = Utils.findRequiredViewAsType(source, R.id.btn_reset_pd, "field 'btnResetPd'", Button.class);
  }

  @Override
  public void unbind() {
    ResetPdActivity target = this.target;
    // Clearing the target before the fields makes unbind usable once; any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoPosition = null;
    target.verifyMobile = null;
    target.verifyNumber = null;
    target.btnVerifyCode = null;
    target.resetPd = null;
    target.resetLayout = null;
    target.rightLayout = null;
    target.btnResetPd = null;
  }
}
