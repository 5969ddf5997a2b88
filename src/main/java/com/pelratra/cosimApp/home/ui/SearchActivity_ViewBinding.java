/*
 * Looks up the search screen's views by id, assigns them to SearchActivity's package-visible
 * fields, and nulls them again on unbind, implementing butterknife's Unbinder. The lookups must
 * succeed before SearchActivity uses any of these fields in initView or its listeners, so the
 * layout must contain every id.
 */
package com.pelratra.cosimApp.home.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.CustomerScrollView;
import com.pelratra.cosimApp.common.widget.NoScrollListView;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.baseBackText = Utils.findRequiredViewAsType(source, R.id.base_back_text, "field 'baseBackText'", TextView.class);
        target.commonHomeTitleSearchEdt = Utils.findRequiredViewAsType(source, R.id.common_home_title_search_edt, "field 'commonHomeTitleSearchEdt'", EditText.class);
        target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
        // The given class must match the view in the layout; NoScrollListView and
        // CustomerScrollView are checked the same way as platform views.
        target.customerListView = Utils.findRequiredViewAsType(source, R.id.customerListView, "field 'customerListView'", NoScrollListView.class);
        target.btnClearHistory = Utils.findRequiredViewAsType(source, R.id.btn_clear_history, "field 'btnClearHistory'", Button.class);
        target.customerScrollView = Utils.findRequiredViewAsType(source, R.id.customerScrollView, "field 'customerScrollView'", CustomerScrollView.class);
        target.baseTitlebarStatusPadding = Utils.findRequiredViewAsType(source, R.id.base_titlebar_status_padding, "field 'baseTitlebarStatusPadding'", LinearLayout.class);
        target.ivDeleteSearch = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'ivDeleteSearch'", ImageView.class);
        target.searchPostContent = Utils.findRequiredViewAsType(source, R.id.search_post_content, "field 'searchPostContent'", FrameLayout.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Guards against a second unbind; each binding can be cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these nulls, any listener in SearchActivity that still reads these fields would
        // get null.
        target.baseBackText = null;
        target.commonHomeTitleSearchEdt = null;
        target.commonHomeCommit = null;
        target.customerListView = null;
        target.btnClearHistory = null;
        target.customerScrollView = null;
        target.baseTitlebarStatusPadding = null;
        target.ivDeleteSearch = null;
        target.searchPostContent = null;
        target.tvHistory = null;
    }
}
