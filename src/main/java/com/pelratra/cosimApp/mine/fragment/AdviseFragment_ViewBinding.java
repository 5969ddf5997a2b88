/*
 * Fills each annotated view field of an AdviseFragment by finding its id in the given root view
 * and casting it to the field's type, then sets those fields back to null on unbind. A missing id
 * or a wrong view type makes the lookup throw, and the message names the field. Each instance can
 * be unbound only once.
 */
package com.pelratra.cosimApp.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AdviseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private AdviseFragment target;

  public AdviseFragment_ViewBinding(AdviseFragment target, View source) {
    this.target = target;

    target.rbQuestion = Utils.findRequiredViewAsType(source, R.id.rb_question, "field 'rbQuestion'", RadioButton.class);
    target.rbProduct = Utils.findRequiredViewAsType(source, R.id.rb_product, "field 'rbProduct'", RadioButton.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.tvShowStr = Utils.findRequiredViewAsType(source, R.id.tv_show_str, "field 'tvShowStr'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    AdviseFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so they are not kept past unbinding.
    target.rbQuestion = null;
    target.rbProduct = null;
    target.rbNew = null;
    target.radioGroup = null;
    target.edtInput = null;
    target.tvShowStr = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtEmail = null;
  }
}
