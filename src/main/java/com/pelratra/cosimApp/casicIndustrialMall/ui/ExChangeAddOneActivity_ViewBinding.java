/*
 * Connects each annotated view field of ExChangeAddOneActivity to its view and later releases
 * them. The one-argument constructor looks views up under the activity's window decor view. The
 * two-argument constructor takes any root, finds each id, checks its type and assigns the field.
 * unbind nulls every field and drops the activity, so it can run once per binding, and a second
 * call throws.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ExChangeAddOneActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated call is detected.
   */
  private ExChangeAddOneActivity target;

  /**
   * Using the decor view as the root makes every id in the activity's window reachable.
   */
  @UiThread
  public ExChangeAddOneActivity_ViewBinding(ExChangeAddOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in one pass. ButterKnife's findRequiredViewAsType fails when an id is
   * missing or the view has another type, and the quoted text names the field in that error.
   */
  @UiThread
  public ExChangeAddOneActivity_ViewBinding(ExChangeAddOneActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.tv2F = Utils.findRequiredViewAsType(source, R.id.tv2_f, "field 'tv2F'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.ivDateRight = Utils.findRequiredViewAsType(source, R.id.iv_date_right, "field 'ivDateRight'", ImageView.class);
    target.layoutClass = Utils.findRequiredViewAsType(source, R.id.layout_class, "field 'layoutClass'", RelativeLayout.class);
    target.somethingName = Utils.findRequiredViewAsType(source, R.id.something_name, "field 'somethingName'", TextView.class);
    // Field names and ids differ here, as with btnNext and btn_submit below, so renaming a layout
    // id means changing both the annotation and this line.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_quote_dan, "field 'edtName'", EditText.class);
    target.detailBuy = Utils.findRequiredViewAsType(source, R.id.detail_buy, "field 'detailBuy'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.unitNameF = Utils.findRequiredViewAsType(source, R.id.unit_name_f, "field 'unitNameF'", TextView.class);
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unitName'", EditText.class);
    target.priceF = Utils.findRequiredViewAsType(source, R.id.price_f, "field 'priceF'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.oldPriceF = Utils.findRequiredViewAsType(source, R.id.old_price_f, "field 'oldPriceF'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", EditText.class);
    target.exThingF = Utils.findRequiredViewAsType(source, R.id.ex_thing_f, "field 'exThingF'", TextView.class);
    target.exThing = Utils.findRequiredViewAsType(source, R.id.ex_thing, "field 'exThing'", EditText.class);
    target.exSearchF = Utils.findRequiredViewAsType(source, R.id.ex_search_f, "field 'exSearchF'", TextView.class);
    target.exSearchKey = Utils.findRequiredViewAsType(source, R.id.ex_search_key, "field 'exSearchKey'", EditText.class);
    target.tv3F = Utils.findRequiredViewAsType(source, R.id.tv3_f, "field 'tv3F'", TextView.class);
    target.newOld = Utils.findRequiredViewAsType(source, R.id.new_old, "field 'newOld'", TextView.class);
    target.ivNewRight = Utils.findRequiredViewAsType(source, R.id.iv_new_right, "field 'ivNewRight'", ImageView.class);
    target.layoutNewOld = Utils.findRequiredViewAsType(source, R.id.layout_new_old, "field 'layoutNewOld'", RelativeLayout.class);
    target.tv4F = Utils.findRequiredViewAsType(source, R.id.tv4_f, "field 'tv4F'", TextView.class);
    target.isOpen = Utils.findRequiredViewAsType(source, R.id.is_open, "field 'isOpen'", TextView.class);
    target.layoutIsOpen = Utils.findRequiredViewAsType(source, R.id.layout_is_open, "field 'layoutIsOpen'", RelativeLayout.class);
    target.tv5F = Utils.findRequiredViewAsType(source, R.id.tv5_f, "field 'tv5F'", TextView.class);
    target.isBad = Utils.findRequiredViewAsType(source, R.id.is_bad, "field 'isBad'", TextView.class);
    target.layoutIsBad = Utils.findRequiredViewAsType(source, R.id.layout_is_bad, "field 'layoutIsBad'", RelativeLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnNext'", Button.class);
    // These are the views the activity reads in initView and nextPage; they hold values only until
    // unbind.
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeAddOneActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first marks this binding as used.
    this.target = null;

    // Nulling each field releases the activity's hold on its views; any later use of these fields
    // in the activity throws NullPointerException.
    target.tv1 = null;
    target.company = null;
    target.tv2F = null;
    target.className = null;
    target.ivDateRight = null;
    target.layoutClass = null;
    target.somethingName = null;
    target.edtName = null;
    target.detailBuy = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.unitNameF = null;
    target.unitName = null;
    target.priceF = null;
    target.price = null;
    target.oldPriceF = null;
    target.oldPrice = null;
    target.exThingF = null;
    target.exThing = null;
    target.exSearchF = null;
    target.exSearchKey = null;
    target.tv3F = null;
    target.newOld = null;
    target.ivNewRight = null;
    target.layoutNewOld = null;
    target.tv4F = null;
    target.isOpen = null;
    target.layoutIsOpen = null;
    target.tv5F = null;
    target.isBad = null;
    target.layoutIsBad = null;
    target.btnNext = null;
    target.detail = null;
    target.gridView = null;
  }
}
