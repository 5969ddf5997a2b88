/*
 * Connects the fragment's BindView fields to views in the inflated layout by id, and clears them
 * again on unbind. The constructor assigns every annotated field, while unbind nulls the same
 * fields and detaches the target. Each binder instance can be unbound only once.
 */
package com.pelratra.cosimApp.add.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class EquGoCloudFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where it is set to null to mark the bindings as cleared.
   */
  private EquGoCloudFragment target;

  @UiThread
  public EquGoCloudFragment_ViewBinding(EquGoCloudFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // class, and the quoted field name appears in that error message.
    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'titleBarBack'", RelativeLayout.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", RelativeLayout.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.selectEqu = Utils.findRequiredViewAsType(source, R.id.select_equ, "field 'selectEqu'", RelativeLayout.class);
    target.zon = Utils.findRequiredViewAsType(source, R.id.zon, "field 'zon'", TextView.class);
    target.equZon = Utils.findRequiredViewAsType(source, R.id.equ_zon, "field 'equZon'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.companyZon = Utils.findRequiredViewAsType(source, R.id.company_zon, "field 'companyZon'", TextView.class);
    target.intermediateLayout = Utils.findRequiredViewAsType(source, R.id.intermediate_layout, "field 'intermediateLayout'", LinearLayout.class);
    target.runIcon = Utils.findRequiredViewAsType(source, R.id.run_icon, "field 'runIcon'", TextView.class);
    target.runNum = Utils.findRequiredViewAsType(source, R.id.run_num, "field 'runNum'", TextView.class);
    target.runWord = Utils.findRequiredViewAsType(source, R.id.run_word, "field 'runWord'", TextView.class);
    target.badIcon = Utils.findRequiredViewAsType(source, R.id.bad_icon, "field 'badIcon'", TextView.class);
    target.badNum = Utils.findRequiredViewAsType(source, R.id.bad_num, "field 'badNum'", TextView.class);
    target.badWord = Utils.findRequiredViewAsType(source, R.id.bad_word, "field 'badWord'", TextView.class);
    target.waitIcon = Utils.findRequiredViewAsType(source, R.id.wait_icon, "field 'waitIcon'", TextView.class);
    target.waitNum = Utils.findRequiredViewAsType(source, R.id.wait_num, "field 'waitNum'", TextView.class);
    target.waitWord = Utils.findRequiredViewAsType(source, R.id.wait_word, "field 'waitWord'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquGoCloudFragment target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference stops the fragment from keeping the old view hierarchy alive, so
    // these fields must not be used again until a new binding assigns them.
    target.titleBarBack = null;
    target.titleBarLayout = null;
    target.searchContent = null;
    target.selectEqu = null;
    target.zon = null;
    target.equZon = null;
    target.company = null;
    target.companyZon = null;
    target.intermediateLayout = null;
    target.runIcon = null;
    target.runNum = null;
    target.runWord = null;
    target.badIcon = null;
    target.badNum = null;
    target.badWord = null;
    target.waitIcon = null;
    target.waitNum = null;
    target.waitWord = null;
    target.collapsingToolbarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.text = null;
  }
}
