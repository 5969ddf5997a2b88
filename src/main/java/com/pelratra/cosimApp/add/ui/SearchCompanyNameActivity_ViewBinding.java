/*
 * Connects the activity's view fields to its layout. The constructors look up each required view
 * by id in the given root, which defaults to the window's decor view, and assign it with a type
 * check; unbind clears the fields again. findRequiredViewAsType fails with an exception naming the
 * field when a view is missing.
 */
package com.pelratra.cosimApp.add.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SearchCompanyNameActivity_ViewBinding implements Unbinder {
  private SearchCompanyNameActivity target;

  public SearchCompanyNameActivity_ViewBinding(SearchCompanyNameActivity target) {
    // Uses the decor view as the root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCompanyNameActivity_ViewBinding(SearchCompanyNameActivity target, View source) {
    this.target = target;

    target.commonHomeTitleSearchEdt = Utils.findRequiredViewAsType(source, R.id.common_home_title_search_edt, "field 'commonHomeTitleSearchEdt'", EditText.class);
    target.ivDeleteSearch = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'ivDeleteSearch'", ImageView.class);
    target.topResultsWords = Utils.findRequiredViewAsType(source, R.id.top_results_words, "field 'topResultsWords'", TextView.class);
    target.searchResultsLv = Utils.findRequiredViewAsType(source, R.id.search_results_lv, "field 'searchResultsLv'", ListView.class);
    target.searchContentShowLl = Utils.findRequiredViewAsType(source, R.id.search_content_show_ll, "field 'searchContentShowLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchCompanyNameActivity target = this.target;
    // A second unbind throws, because target is nulled the first time; the local copy lets the
    // fields still be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHomeTitleSearchEdt = null;
    target.ivDeleteSearch = null;
    target.topResultsWords = null;
    target.searchResultsLv = null;
    target.searchContentShowLl = null;
  }
}
