/*
 * Connects BackActivity's two radio buttons, their group and its text box to its fields by id.
 * When no root view is given it searches the window's decor view. unbind nulls those same four
 * fields and may be called only once; a second call throws.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

@SuppressWarnings("all")
public class BackActivity_ViewBinding implements Unbinder {
  private BackActivity target;

  @UiThread
  public BackActivity_ViewBinding(BackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackActivity_ViewBinding(BackActivity target, View source) {
    this.target = target;

    // These are the same R.id.rb_1 and R.id.rb_2 values that BackActivity's change listener
    // compares checkedId against.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackActivity target = this.target;
    // A repeated unbind is an error here, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb1 = null;
    target.rb2 = null;
    target.radioGroup = null;
    target.edtContent = null;
  }
}
