/*
 * Binds each view field of CompanyGeneralActivity to the view with the matching id in the inflated
 * layout, and clears them all again on unbind. One constructor searches the activity's decor view,
 * and the other takes any root view. Both leave the activity holding the bound views until unbind
 * nulls them. A second unbind call throws, because the first one clears target.
 */
package com.pelratra.cosimApp.add.ui;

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

public class CompanyGeneralActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CompanyGeneralActivity target;

  public CompanyGeneralActivity_ViewBinding(CompanyGeneralActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyGeneralActivity_ViewBinding(CompanyGeneralActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view has another type. Layout ids and field types must therefore stay
    // in step with the activity.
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
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CompanyGeneralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, so any later call fails the
    // check above.
    this.target = null;

    // Nulling every field drops the activity's references to its views; code in the activity must
    // not use them after this.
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
    target.text = null;
    target.collapsingToolbarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
