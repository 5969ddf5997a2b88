/*
 * Butter Knife binding that assigns the nine views of ExChangeAddTwoActivity by id and later sets
 * them to null. Binding must happen after the activity's content view is set, and unbind can run
 * only once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ExChangeAddTwoActivity_ViewBinding implements Unbinder {
  private ExChangeAddTwoActivity target;

  public ExChangeAddTwoActivity_ViewBinding(ExChangeAddTwoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ExChangeAddTwoActivity_ViewBinding(ExChangeAddTwoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.thingAddress = Utils.findRequiredViewAsType(source, R.id.thing_address, "field 'thingAddress'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    target.cellphone = Utils.findRequiredViewAsType(source, R.id.cellphone, "field 'cellphone'", EditText.class);
    target.fixPhone = Utils.findRequiredViewAsType(source, R.id.fix_phone, "field 'fixPhone'", EditText.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.btnSaveDraft = Utils.findRequiredViewAsType(source, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
    target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", Button.class);
  }

  @Override
  public void unbind() {
    ExChangeAddTwoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thingAddress = null;
    target.contact = null;
    target.cellphone = null;
    target.fixPhone = null;
    target.fax = null;
    target.email = null;
    target.remark = null;
    target.btnSaveDraft = null;
    target.btnRelease = null;
  }
}
