/*
 * Connects AppShoppingMallActivity's view fields to its layout. Construction looks up every id in
 * a source view and assigns the typed view to the matching field; unbind clears the target
 * reference and all those fields, and a second unbind fails.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AppShoppingMallActivity_ViewBinding implements Unbinder {
  private AppShoppingMallActivity target;

  @UiThread
  public AppShoppingMallActivity_ViewBinding(AppShoppingMallActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppShoppingMallActivity_ViewBinding(AppShoppingMallActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.txtAll = Utils.findRequiredViewAsType(source, R.id.txt_all, "field 'txtAll'", TextView.class);
    target.imgField = Utils.findRequiredViewAsType(source, R.id.img_field, "field 'imgField'", ImageView.class);
    target.mField = Utils.findRequiredViewAsType(source, R.id.m_field, "field 'mField'", RelativeLayout.class);
    target.txtIndustry = Utils.findRequiredViewAsType(source, R.id.txt_industry, "field 'txtIndustry'", TextView.class);
    target.imgIndustry = Utils.findRequiredViewAsType(source, R.id.img_industry, "field 'imgIndustry'", ImageView.class);
    target.mIndustry = Utils.findRequiredViewAsType(source, R.id.m_industry, "field 'mIndustry'", RelativeLayout.class);
    target.mDefault = Utils.findRequiredViewAsType(source, R.id.m_default, "field 'mDefault'", TextView.class);
    target.txtAllSale = Utils.findRequiredViewAsType(source, R.id.txt_all_sale, "field 'txtAllSale'", TextView.class);
    target.mAllSale = Utils.findRequiredViewAsType(source, R.id.m_all_sale, "field 'mAllSale'", RelativeLayout.class);
    target.mShelf = Utils.findRequiredViewAsType(source, R.id.m_shelf, "field 'mShelf'", TextView.class);
    target.mPoint = Utils.findRequiredViewAsType(source, R.id.m_point, "field 'mPoint'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.m_search, "field 'mSearch'", RelativeLayout.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mTop'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.layoutShelf = Utils.findRequiredViewAsType(source, R.id.layout_shelf, "field 'layoutShelf'", RelativeLayout.class);
    target.layoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layoutPoint'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppShoppingMallActivity target = this.target;
    // Clearing target first makes unbind one-shot, so a repeated call throws IllegalStateException
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.txtAll = null;
    target.imgField = null;
    target.mField = null;
    target.txtIndustry = null;
    target.imgIndustry = null;
    target.mIndustry = null;
    target.mDefault = null;
    target.txtAllSale = null;
    target.mAllSale = null;
    target.mShelf = null;
    target.mPoint = null;
    target.mSearch = null;
    target.mTop = null;
    target.content = null;
    target.layoutShelf = null;
    target.layoutPoint = null;
  }
}
