/*
 * Finds the six views of SearchAPPActivity by id and writes them into the activity's
 * package-visible fields, which initView and initListener then use. unbind nulls all six fields
 * and may run only once. The one-argument constructor searches the activity window's decor view,
 * so the activity's content view must be set before binding. A missing id or a view of the wrong
 * type fails during construction.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAPPActivity_ViewBinding implements Unbinder {
  private SearchAPPActivity target;

  public SearchAPPActivity_ViewBinding(SearchAPPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAPPActivity_ViewBinding(SearchAPPActivity target, View source) {
    this.target = target;

    target.commonHomeTitleSearchEdt = Utils.findRequiredViewAsType(source, R.id.common_home_title_search_edt, "field 'commonHomeTitleSearchEdt'", EditText.class);
    target.ivDeleteSearch = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'ivDeleteSearch'", ImageView.class);
    target.topResultsWords = Utils.findRequiredViewAsType(source, R.id.top_results_words, "field 'topResultsWords'", TextView.class);
    target.searchResultsLv = Utils.findRequiredViewAsType(source, R.id.search_results_lv, "field 'searchResultsLv'", ListView.class);
    target.searchContentShowLl = Utils.findRequiredViewAsType(source, R.id.search_content_show_ll, "field 'searchContentShowLl'", LinearLayout.class);
    // This flow layout gets no tag adapter until the hot-app request succeeds.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SearchAPPActivity target = this.target;
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeat unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHomeTitleSearchEdt = null;
    target.ivDeleteSearch = null;
    target.topResultsWords = null;
    target.searchResultsLv = null;
    target.searchContentShowLl = null;
    target.mFlowLayout = null;
  }
}
