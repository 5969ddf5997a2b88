/*
 * ButterKnife binding for UpdateAddressActivity. The constructor looks up each required view by id
 * and assigns it to the activity's matching field. unbind sets every field back to null and can
 * run only once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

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

public class UpdateAddressActivity_ViewBinding implements Unbinder {
  private UpdateAddressActivity target;

  /**
   * Searches the whole window's decor view, so the activity's content must already be set.
   */
  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type; the quoted
    // field name appears in that error.
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.fixPhone = Utils.findRequiredViewAsType(source, R.id.fix_phone, "field 'fixPhone'", EditText.class);
    target.postCode = Utils.findRequiredViewAsType(source, R.id.post_code, "field 'postCode'", EditText.class);
    target.addressMain = Utils.findRequiredViewAsType(source, R.id.address_main, "field 'addressMain'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.btnEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_direct, "field 'relativeLayout'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CheckBox.class);
  }

  @Override
  public void unbind() {
    UpdateAddressActivity target = this.target;
    // The target is cleared before the fields, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contact = null;
    target.mobile = null;
    target.fixPhone = null;
    target.postCode = null;
    target.addressMain = null;
    target.tvAddress = null;
    target.addressDetails = null;
    target.ivDelete = null;
    target.btnEnsure = null;
    target.relativeLayout = null;
    target.rootView = null;
    target.ivLeft = null;
  }
}
