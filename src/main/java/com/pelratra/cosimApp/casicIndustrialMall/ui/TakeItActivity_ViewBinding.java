/*
 * Butter Knife binding for TakeItActivity: the constructor resolves each @BindView field of the
 * activity from the given root view by id and type. unbind clears the same fields, so the activity
 * stops holding those views.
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

public class TakeItActivity_ViewBinding implements Unbinder {
  private TakeItActivity target;

  public TakeItActivity_ViewBinding(TakeItActivity target) {
    // The single-argument form binds against the activity's whole window, so the content view must
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TakeItActivity_ViewBinding(TakeItActivity target, View source) {
    // Keeps the activity so that unbind can tell whether the bindings are still live.
    this.target = target;

    // Each lookup throws at once if its id is missing from the layout or points to a different
    // view type, so each id/type pair here must match both the layout and the field's declared
    // type.
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.addressContent, "field 'addressContent'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.freightStyle = Utils.findRequiredViewAsType(source, R.id.freight_style, "field 'freightStyle'", TextView.class);
    target.fa = Utils.findRequiredViewAsType(source, R.id.fa, "field 'fa'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.saleEr = Utils.findRequiredViewAsType(source, R.id.sale_er, "field 'saleEr'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.priceAll = Utils.findRequiredViewAsType(source, R.id.price_all, "field 'priceAll'", TextView.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg, "field 'edtMsg'", EditText.class);
    target.allMoneyNumber = Utils.findRequiredViewAsType(source, R.id.all_money_number, "field 'allMoneyNumber'", TextView.class);
    // Bound as a TextView even though it acts as the submit button; TakeItActivity only calls
    // setOnClickListener on it, which every View has.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The address, pay, post and invoice rows are RelativeLayouts, and TakeItActivity routes their
    // clicks through its onClick.
    target.rlLayoutAddress = Utils.findRequiredViewAsType(source, R.id.rl_layout_address, "field 'rlLayoutAddress'", RelativeLayout.class);
    target.rlLayoutPay = Utils.findRequiredViewAsType(source, R.id.rl_layout_pay, "field 'rlLayoutPay'", RelativeLayout.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.rlLayoutPost = Utils.findRequiredViewAsType(source, R.id.rl_layout_post, "field 'rlLayoutPost'", RelativeLayout.class);
    target.rlLayoutInvoice = Utils.findRequiredViewAsType(source, R.id.rl_layout_invoice, "field 'rlLayoutInvoice'", RelativeLayout.class);
    // These three contact fields hold the address that getData or an AddressEvent writes and that
    // the order submit reads.
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.contactAddress = Utils.findRequiredViewAsType(source, R.id.contact_address, "field 'contactAddress'", TextView.class);
    // Shown in place of rlLayoutAddress once an address is known.
    target.rlLayoutNewAddress = Utils.findRequiredViewAsType(source, R.id.rl_layout_new_address, "field 'rlLayoutNewAddress'", RelativeLayout.class);
    // Target of the Glide image load in initView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.isDefault = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'isDefault'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.itemNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'itemNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeItActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any TakeItActivity code that reads these fields, for instance a network callback
    // arriving late, gets null.
    target.addressContent = null;
    target.pay = null;
    target.freightStyle = null;
    target.fa = null;
    target.order = null;
    target.saleEr = null;
    target.companyName = null;
    target.price = null;
    target.number = null;
    target.priceAll = null;
    target.edtMsg = null;
    target.allMoneyNumber = null;
    target.btnSubmit = null;
    target.address = null;
    target.rlLayoutAddress = null;
    target.rlLayoutPay = null;
    target.ivRight3 = null;
    target.rlLayoutPost = null;
    target.rlLayoutInvoice = null;
    target.contactName = null;
    target.contactPhone = null;
    target.contactAddress = null;
    target.rlLayoutNewAddress = null;
    target.img = null;
    target.isDefault = null;
    target.itemPrice = null;
    target.titleName = null;
    target.itemNumber = null;
  }
}
