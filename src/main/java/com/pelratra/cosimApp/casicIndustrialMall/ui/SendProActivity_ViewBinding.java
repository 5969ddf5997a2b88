/*
 * Butter Knife binding for SendProActivity: the constructor looks up each @BindView id under the
 * given root view and stores it in the matching field, and unbind clears those fields again.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SendProActivity_ViewBinding implements Unbinder {
  private SendProActivity target;

  public SendProActivity_ViewBinding(SendProActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendProActivity_ViewBinding(SendProActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.wuLiu = Utils.findRequiredViewAsType(source, R.id.wu_liu, "field 'wuLiu'", TextView.class);
    target.ivCompanyRight = Utils.findRequiredViewAsType(source, R.id.iv_company_right, "field 'ivCompanyRight'", ImageView.class);
    target.rlwl = Utils.findRequiredViewAsType(source, R.id.rl_mine_version, "field 'rlwl'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.wuLiuNumber = Utils.findRequiredViewAsType(source, R.id.wu_liu_number, "field 'wuLiuNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    SendProActivity target = this.target;
    // Unbinding works once only: target is cleared below, so a second call ends here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these references are dropped, code that reads the fields after unbind gets null.
    target.wuLiu = null;
    target.ivCompanyRight = null;
    target.rlwl = null;
    target.tvNumber = null;
    target.wuLiuNumber = null;
  }
}
