/*
 * Binds the add-address screen's widgets to fields of an AddAddressActivity and clears them again.
 * The constructor looks up each view under a root view by resource id and assigns it, cast to the
 * given class, to the matching field. unbind later sets those same fields back to null and drops
 * the held activity. Construction must come after the activity's layout is in place, and unbind
 * may run only once per instance.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

@SuppressWarnings("all")
public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The one-argument form searches the window's decor view, so every id below must already be in
    // the content the activity has set. If it runs before that, the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view that is not of the given class, makes
    // ButterKnife's Utils throw, and the quoted field name appears in that error text.
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.fixPhone = Utils.findRequiredViewAsType(source, R.id.fix_phone, "field 'fixPhone'", EditText.class);
    target.postCode = Utils.findRequiredViewAsType(source, R.id.post_code, "field 'postCode'", EditText.class);
    target.addressMain = Utils.findRequiredViewAsType(source, R.id.address_main, "field 'addressMain'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.btnEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CheckBox.class);
    target.mo = Utils.findRequiredViewAsType(source, R.id.mo, "field 'mo'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_direct, "field 'relativeLayout'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A null target marks this binding as spent, so a second unbind throws instead of doing
    // nothing. The target reference is cleared first, so the activity is no longer reachable from
    // this object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the activity stop holding its view tree once unbound.
    target.contact = null;
    target.mobile = null;
    target.fixPhone = null;
    target.postCode = null;
    target.addressMain = null;
    target.tvAddress = null;
    target.addressDetails = null;
    target.ivDelete = null;
    target.btnEnsure = null;
    target.ivLeft = null;
    target.mo = null;
    target.relativeLayout = null;
    target.rootView = null;
  }
}
