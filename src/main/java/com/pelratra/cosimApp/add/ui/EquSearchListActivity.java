/*
 * Shows search results inside one fragment container, picking the fragment from the login state
 * and the extras set by createIntent. initView copies each non-empty extra over its empty-string
 * default, so a missing extra reads as "". A logged-in user with an organisation id gets
 * SearchResultFragment for the key and id. With no id, or when logged out,
 * SearchResultNoLoginFragment gets the key alone.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.fragment.SearchResultFragment;
import com.pelratra.cosimApp.add.fragment.SearchResultNoLoginFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

public class EquSearchListActivity extends BaseTitleActivity {

    @BindView(R.id.single_fragment_content)
    FrameLayout singleFragmentContent;
    private String key = "";
    private String ctdName = "";
    private String orgId = "";

    /**
     * The extra names here must match the ones initView reads back.
     */
    public static Intent createIntent(Context context,String ctdName, String key, String orgId) {
        Intent intent = new Intent();
        intent.putExtra("ctdName", ctdName);
        intent.putExtra("key", key);
        intent.putExtra("orgId", orgId);
        intent.setClass(context, EquSearchListActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.base_single_fragment_activity;
    }

    @Override
    public void initView() {
        // Only non-empty extras replace the defaults, so a null extra leaves the field as "" and
        // the later isEmpty checks see an empty string, not null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ctdName"))) {
            ctdName = getIntent().getStringExtra("ctdName");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("key"))) {
            key = getIntent().getStringExtra("key");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orgId"))) {
            orgId = getIntent().getStringExtra("orgId");
        }
        setTitleText("搜索结果");
        if (PrefUtils.getInstance(this).isLogin()) {
            if (TextUtils.isEmpty(orgId)) {
                switchFragment(SearchResultNoLoginFragment.newInstance(key));
            } else {
                getKeyGetData(key, orgId);

            }
        } else {
            switchFragment(SearchResultNoLoginFragment.newInstance(key));
        }

    }

    /**
     * With an empty key, no fragment is placed: a short toast appears and the container stays as
     * it was.
     */
    private void getKeyGetData(String key, String orgId) {
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(this, "key is null");
        } else {
            switchFragment(SearchResultFragment.newInstance(key, orgId));
        }
    }

    @Override
    public void initData() {

    }

    private void switchFragment(Fragment fragment) {
        // This uses replace, so each call swaps out any fragment already in the same container.
        getSupportFragmentManager().beginTransaction().replace(R.id.single_fragment_content, fragment).commit();
    }
}
