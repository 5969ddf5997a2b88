/*
 * Binds SearchResultActivity's eight view fields by id and nulls them on unbind, through
 * butterknife's Unbinder. Every lookup is required, so the result layout must contain each id with
 * the stated type.
 */
package com.pelratra.cosimApp.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        target.baseBackText = Utils.findRequiredViewAsType(source, R.id.base_back_text, "field 'baseBackText'", TextView.class);
        target.commonHomeTitle = Utils.findRequiredViewAsType(source, R.id.common_home_title, "field 'commonHomeTitle'", TextView.class);
        target.commonHomeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.common_home_title_search_tv, "field 'commonHomeTitleSearchTv'", TextView.class);
        target.ivDeleteSearch = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'ivDeleteSearch'", ImageView.class);
        target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
        // viewLine is a plain View, so it is looked up without a type check.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After clearing, the activity no longer holds its views, and any field read afterwards
        // returns null.
        target.baseBackText = null;
        target.commonHomeTitle = null;
        target.commonHomeTitleSearchTv = null;
        target.ivDeleteSearch = null;
        target.commonHomeCommit = null;
        target.viewLine = null;
        target.fragmentContent = null;
        target.rlLayout = null;
    }
}
