/*
 * Binds the view fields of OrderEnsureActivity for ButterKnife and clears them again. The
 * one-argument constructor looks the views up in the activity window's decor view, and the
 * two-argument constructor takes any root view; each lookup needs a view with that id and type.
 */
package com.pelratra.cosimApp.home.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

/**
 * Holds the target only from construction until unbind.
 */
public class OrderEnsureActivity_ViewBinding implements Unbinder {
  private OrderEnsureActivity target;

  public OrderEnsureActivity_ViewBinding(OrderEnsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderEnsureActivity_ViewBinding(OrderEnsureActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or has the
    // wrong type.
    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    target.proVersion = Utils.findRequiredViewAsType(source, R.id.pro_version, "field 'proVersion'", TextView.class);
    target.proNumber = Utils.findRequiredViewAsType(source, R.id.pro_number, "field 'proNumber'", TextView.class);
    target.proPrice = Utils.findRequiredViewAsType(source, R.id.pro_price, "field 'proPrice'", TextView.class);
    target.proPriceAll = Utils.findRequiredViewAsType(source, R.id.pro_price_all, "field 'proPriceAll'", TextView.class);
    target.edtOrderMark = Utils.findRequiredViewAsType(source, R.id.edt_order_mark, "field 'edtOrderMark'", EditText.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Button.class);
    target.makeOrder = Utils.findRequiredViewAsType(source, R.id.make_order, "field 'makeOrder'", Button.class);
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layoutBuy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderEnsureActivity target = this.target;
    // unbind can run once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code that touches these fields gets null.
    target.proName = null;
    target.proVersion = null;
    target.proNumber = null;
    target.proPrice = null;
    target.proPriceAll = null;
    target.edtOrderMark = null;
    target.layoutAll = null;
    target.back = null;
    target.makeOrder = null;
    target.layoutBuy = null;
  }
}
