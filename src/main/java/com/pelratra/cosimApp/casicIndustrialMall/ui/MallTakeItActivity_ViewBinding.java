/*
 * Connects MallTakeItActivity's annotated view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, the two-argument one any
 * root it is given. Each lookup goes through Utils.findRequiredViewAsType, which fails with the
 * quoted field name when an id is absent or the view has another type. unbind sets every field to
 * null so the activity stops holding its views, and may run only once per binding.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallTakeItActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MallTakeItActivity target;

  @UiThread
  public MallTakeItActivity_ViewBinding(MallTakeItActivity target) {
    // Uses the whole window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallTakeItActivity_ViewBinding(MallTakeItActivity target, View source) {
    this.target = target;

    // The quoted strings are used only to name the field in the failure message.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.addressContent, "field 'addressContent'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutAddress = Utils.findRequiredViewAsType(source, R.id.rl_layout_address, "field 'rlLayoutAddress'", RelativeLayout.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.isDefault = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'isDefault'", TextView.class);
    target.contactAddress = Utils.findRequiredViewAsType(source, R.id.contact_address, "field 'contactAddress'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlLayoutNewAddress = Utils.findRequiredViewAsType(source, R.id.rl_layout_new_address, "field 'rlLayoutNewAddress'", RelativeLayout.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.rlLayoutPay = Utils.findRequiredViewAsType(source, R.id.rl_layout_pay, "field 'rlLayoutPay'", RelativeLayout.class);
    target.freightStyle = Utils.findRequiredViewAsType(source, R.id.freight_style, "field 'freightStyle'", TextView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.rlLayoutPost = Utils.findRequiredViewAsType(source, R.id.rl_layout_post, "field 'rlLayoutPost'", RelativeLayout.class);
    target.fa = Utils.findRequiredViewAsType(source, R.id.fa, "field 'fa'", TextView.class);
    target.ivRight4 = Utils.findRequiredViewAsType(source, R.id.iv_right4, "field 'ivRight4'", ImageView.class);
    target.rlLayoutInvoice = Utils.findRequiredViewAsType(source, R.id.rl_layout_invoice, "field 'rlLayoutInvoice'", RelativeLayout.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.saleEr = Utils.findRequiredViewAsType(source, R.id.sale_er, "field 'saleEr'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.gridImg = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'gridImg'", GridView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.priceAll = Utils.findRequiredViewAsType(source, R.id.price_all, "field 'priceAll'", TextView.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg, "field 'edtMsg'", EditText.class);
    target.allMoneyNumber = Utils.findRequiredViewAsType(source, R.id.all_money_number, "field 'allMoneyNumber'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    // The field named relativeLayout is bound to rl_layout_grid, the row around the image strip
    // whose click opens the product list.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_grid, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallTakeItActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the activity's fields.
    this.target = null;

    target.address = null;
    target.addressContent = null;
    target.ivRight = null;
    target.rlLayoutAddress = null;
    target.contactName = null;
    target.contactPhone = null;
    target.isDefault = null;
    target.contactAddress = null;
    target.ivOne = null;
    target.rlLayoutNewAddress = null;
    target.pay = null;
    target.ivRight2 = null;
    target.rlLayoutPay = null;
    target.freightStyle = null;
    target.ivRight3 = null;
    target.rlLayoutPost = null;
    target.fa = null;
    target.ivRight4 = null;
    target.rlLayoutInvoice = null;
    target.order = null;
    target.saleEr = null;
    target.companyName = null;
    target.ivR = null;
    target.gridImg = null;
    target.price = null;
    target.number = null;
    target.priceAll = null;
    target.edtMsg = null;
    target.allMoneyNumber = null;
    target.btnSubmit = null;
    target.relativeLayout = null;
  }
}
