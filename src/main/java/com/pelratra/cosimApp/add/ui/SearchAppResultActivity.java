/*
 * Shows the results for one search. createIntent stores the query under the extra key "info", and
 * initView reads it back and puts a SearchAppResultFragment built from it into the content frame.
 * The key must match in both methods.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.fragment.SearchAppResultFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

/**
 * 搜索应用后的结果
 */
public class SearchAppResultActivity extends BaseTitleActivity {

    FrameLayout content;
    private String info;
    private SearchAppResultFragment seachAppResultFragment;

    public static Intent createIntent(Context context, String search) {
        Intent intent = new Intent(context, SearchAppResultActivity.class);
        intent.putExtra("info", search);

        return intent;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_search_app_result;
    }

    @Override
    public void initView() {

        setTitleText("搜索结果");
        info = getIntent().getStringExtra("info");
        // replace removes any fragment already in the frame, so only one result fragment is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, SearchAppResultFragment.newInstance(info)).commit();

    }
}
