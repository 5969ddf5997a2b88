/*
 * Links ProjectAskActivity's form fields and buttons to views in a layout and releases them later.
 * Construction finds each id under the source view, casts it to the declared widget type and
 * writes it into the activity. unbind nulls every field and the activity reference, and a repeated
 * call is rejected.
 */
package com.pelratra.cosimApp.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ProjectAskActivity_ViewBinding implements Unbinder {
  private ProjectAskActivity target;

  @UiThread
  public ProjectAskActivity_ViewBinding(ProjectAskActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be inflated when
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectAskActivity_ViewBinding(ProjectAskActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or has the
    // wrong type.
    target.edtQ = Utils.findRequiredViewAsType(source, R.id.edt_q, "field 'edtQ'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtCtd = Utils.findRequiredViewAsType(source, R.id.edt_ctd, "field 'edtCtd'", EditText.class);
    target.edtJob = Utils.findRequiredViewAsType(source, R.id.edt_job, "field 'edtJob'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.giveUp = Utils.findRequiredViewAsType(source, R.id.give_up, "field 'giveUp'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAskActivity target = this.target;
    // Guards against a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtQ = null;
    target.edtName = null;
    target.edtCtd = null;
    target.edtJob = null;
    target.edtPhone = null;
    target.edtEmail = null;
    target.edtRemark = null;
    target.giveUp = null;
    target.submit = null;
    target.layout = null;
  }
}
