/*
 * Connects the views of an app-mall list row to the fields of AppItemAdapter.MyViewHolder, and
 * releases them again in unbind. The constructor runs when the holder calls ButterKnife.bind, and
 * unbind may be called at most once.
 */
package com.pelratra.cosimApp.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AppItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AppItemAdapter.MyViewHolder target;

  public AppItemAdapter$MyViewHolder_ViewBinding(AppItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. If a view is
    // missing, the field description string appears in the exception ButterKnife throws, so the
    // layout must contain all eight ids.
    target.imgApp = Utils.findRequiredViewAsType(source, R.id.img_app, "field 'imgApp'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.m_level, "field 'mLevel'", TextView.class);
    target.mSaleNumber = Utils.findRequiredViewAsType(source, R.id.m_sale_number, "field 'mSaleNumber'", TextView.class);
    target.layoutLevelSale = Utils.findRequiredViewAsType(source, R.id.layout_level_sale, "field 'layoutLevelSale'", RelativeLayout.class);
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.m_class_name, "field 'mClassName'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.m_payment, "field 'mPayment'", TextView.class);
  }

  @Override
  public void unbind() {
    AppItemAdapter.MyViewHolder target = this.target;
    // Nulling target before clearing the fields marks this binding as used, so a second unbind
    // fails with IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgApp = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mLevel = null;
    target.mSaleNumber = null;
    target.layoutLevelSale = null;
    target.mClassName = null;
    target.mPayment = null;
  }
}
