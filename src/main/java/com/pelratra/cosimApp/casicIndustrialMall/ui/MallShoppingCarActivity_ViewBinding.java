/*
 * Fills the shopping-cart activity's view fields by finding each id in a root view, and empties
 * them again on unbind. When built from the activity alone, the root is the window's decor view,
 * so the layout must be set before construction. A second unbind throws because the first drops
 * the target reference.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallShoppingCarActivity_ViewBinding implements Unbinder {
  private MallShoppingCarActivity target;

  public MallShoppingCarActivity_ViewBinding(MallShoppingCarActivity target) {
    // Uses the decor view as the search root, so every id below must be in the activity's current
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MallShoppingCarActivity_ViewBinding(MallShoppingCarActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the quoted field when the id is absent or the
    // view has another type. A failure here leaves the later fields unset.
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.goTo = Utils.findRequiredViewAsType(source, R.id.go_to, "field 'goTo'", TextView.class);
    target.rlLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.rl_layout_empty, "field 'rlLayoutEmpty'", RelativeLayout.class);
    target.shopCarList = Utils.findRequiredViewAsType(source, R.id.shop_car_list, "field 'shopCarList'", ListView.class);
    target.detailCheckbox = Utils.findRequiredViewAsType(source, R.id.detail_checkbox, "field 'detailCheckbox'", CheckBox.class);
    target.detailPTotal = Utils.findRequiredViewAsType(source, R.id.detail_p_total, "field 'detailPTotal'", TextView.class);
    target.detailTotal = Utils.findRequiredViewAsType(source, R.id.detail_total, "field 'detailTotal'", TextView.class);
    target.detailTotalMoney = Utils.findRequiredViewAsType(source, R.id.detail_total_money, "field 'detailTotalMoney'", TextView.class);
    target.detailSelectNum = Utils.findRequiredViewAsType(source, R.id.detail_select_num, "field 'detailSelectNum'", TextView.class);
    target.rlLayoutDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_detail, "field 'rlLayoutDetail'", RelativeLayout.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", TextView.class);
    target.rlLayoutAll = Utils.findRequiredViewAsType(source, R.id.rl_layout_all, "field 'rlLayoutAll'", RelativeLayout.class);
    target.detailBilling = Utils.findRequiredViewAsType(source, R.id.detail_billing, "field 'detailBilling'", Button.class);
    target.llLayoutBottom = Utils.findRequiredViewAsType(source, R.id.ll_layout_bottom, "field 'llLayoutBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallShoppingCarActivity target = this.target;
    // Clearing target first sends any further unbind into this check. The fields below are then
    // nulled so the activity no longer points at its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImage = null;
    target.text = null;
    target.goTo = null;
    target.rlLayoutEmpty = null;
    target.shopCarList = null;
    target.detailCheckbox = null;
    target.detailPTotal = null;
    target.detailTotal = null;
    target.detailTotalMoney = null;
    target.detailSelectNum = null;
    target.rlLayoutDetail = null;
    target.selectAll = null;
    target.rlLayoutAll = null;
    target.detailBilling = null;
    target.llLayoutBottom = null;
  }
}
