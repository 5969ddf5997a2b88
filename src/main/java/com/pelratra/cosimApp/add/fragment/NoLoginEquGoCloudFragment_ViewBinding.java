/*
 * Wires NoLoginEquGoCloudFragment's view fields to the views of an inflated layout, and later
 * releases them. The constructor finds each id inside the given source view, casts it to the
 * expected widget type and stores it in the matching fragment field. unbind reverses this by
 * nulling every one of those fields. The calls must pair up: construct once with the fragment and
 * its root view, then unbind exactly once, because a second unbind throws.
 */
package com.pelratra.cosimApp.add.fragment;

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

public class NoLoginEquGoCloudFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. The constructor sets it and unbind nulls it, and that
   * null is how a repeated unbind is detected.
   */
  private NoLoginEquGoCloudFragment target;

  /**
   * source must contain every id below. The lookups run in order, so the first view that is
   * missing or of the wrong type stops binding with an exception and leaves the later fields
   * unset.
   */
  public NoLoginEquGoCloudFragment_ViewBinding(NoLoginEquGoCloudFragment target, View source) {
    this.target = target;

    // The quoted text names the field and only appears in the exception raised when the view is
    // absent or is not a RelativeLayout.
    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'titleBarBack'", RelativeLayout.class);
    target.baseTitlebarText = Utils.findRequiredViewAsType(source, R.id.base_titlebar_text, "field 'baseTitlebarText'", TextView.class);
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
  public void unbind() {
    NoLoginEquGoCloudFragment target = this.target;
    // Target is nulled on the first call, so any later call sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, using the local copy, so the binding holds no reference to the
    // fragment afterwards.
    this.target = null;

    // Nulling each field lets the fragment outlive its view without keeping the view tree alive.
    // This list must mirror the constructor's list.
    target.titleBarBack = null;
    target.baseTitlebarText = null;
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
