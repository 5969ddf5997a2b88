/*
 * Binds the registration screen's views by resource id into the activity's package-private fields,
 * and clears them again on unbind. The constructor searches a given root view, or the window's
 * decor view when no root is given. Utils.findRequiredViewAsType throws if a view is missing or
 * has the wrong type, so the layout must contain every id listed here. After unbind the binding
 * holds no target, and a second unbind throws IllegalStateException. mRootView and the activity's
 * private fields are not touched here.
 */
package com.pelratra.cosimApp.add.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class NewUserRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private NewUserRegisterActivity target;

  public NewUserRegisterActivity_ViewBinding(NewUserRegisterActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewUserRegisterActivity_ViewBinding(NewUserRegisterActivity target, View source) {
    this.target = target;

    // The string argument names the field in the exception message when the view is missing or has
    // the wrong type.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.tipWord = Utils.findRequiredViewAsType(source, R.id.tipWord, "field 'tipWord'", TextView.class);
    target.xyWord = Utils.findRequiredViewAsType(source, R.id.xyWord, "field 'xyWord'", TextView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.redPoint, "field 'redPoint'", TextView.class);
    target.imgMobile = Utils.findRequiredViewAsType(source, R.id.imgMobile, "field 'imgMobile'", ImageView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.redPoint2 = Utils.findRequiredViewAsType(source, R.id.redPoint2, "field 'redPoint2'", TextView.class);
    target.imgNumber = Utils.findRequiredViewAsType(source, R.id.imgNumber, "field 'imgNumber'", ImageView.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'layoutCode'", RelativeLayout.class);
    target.btnCode = Utils.findRequiredViewAsType(source, R.id.btnCode, "field 'btnCode'", TextView.class);
    target.redPoint3 = Utils.findRequiredViewAsType(source, R.id.redPoint3, "field 'redPoint3'", TextView.class);
    target.imgName = Utils.findRequiredViewAsType(source, R.id.imgName, "field 'imgName'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.imgWarning = Utils.findRequiredViewAsType(source, R.id.imgWarning, "field 'imgWarning'", ImageView.class);
    target.tipName = Utils.findRequiredViewAsType(source, R.id.tipName, "field 'tipName'", TextView.class);
    target.redPoint4 = Utils.findRequiredViewAsType(source, R.id.redPoint4, "field 'redPoint4'", TextView.class);
    target.imgPw = Utils.findRequiredViewAsType(source, R.id.imgPw, "field 'imgPw'", ImageView.class);
    target.edtPw = Utils.findRequiredViewAsType(source, R.id.edtPw, "field 'edtPw'", EditText.class);
    target.btnShowPw = Utils.findRequiredViewAsType(source, R.id.btnShowPw, "field 'btnShowPw'", CheckBox.class);
    target.imgWarning2 = Utils.findRequiredViewAsType(source, R.id.imgWarning2, "field 'imgWarning2'", ImageView.class);
    target.tipPw = Utils.findRequiredViewAsType(source, R.id.tipPw, "field 'tipPw'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btnAgree, "field 'btnAgree'", LinearLayout.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", Button.class);
    // The field rlLayout is bound to the view whose id is rl_root, so the field name and the id
    // differ.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlLayout'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
    target.layoutXieYi = Utils.findRequiredViewAsType(source, R.id.layoutXieYi, "field 'layoutXieYi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewUserRegisterActivity target = this.target;
    // The target is read into a local and then cleared before the fields are nulled, so unbind can
    // succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.imgLogo = null;
    target.tipWord = null;
    target.xyWord = null;
    target.redPoint = null;
    target.imgMobile = null;
    target.edtMobile = null;
    target.redPoint2 = null;
    target.imgNumber = null;
    target.edtNumber = null;
    target.layoutCode = null;
    target.btnCode = null;
    target.redPoint3 = null;
    target.imgName = null;
    target.edtName = null;
    target.imgWarning = null;
    target.tipName = null;
    target.redPoint4 = null;
    target.imgPw = null;
    target.edtPw = null;
    target.btnShowPw = null;
    target.imgWarning2 = null;
    target.tipPw = null;
    target.cbAgree = null;
    target.btnAgree = null;
    target.btnRegister = null;
    target.rlLayout = null;
    target.layoutTitle = null;
    target.layoutXieYi = null;
  }
}
