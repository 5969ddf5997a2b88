/*
 * Hosts a fragment under a title passed through the launching intent. createIntent stores the
 * title in the "title" extra, initView reads it back and sets it only when non-empty, and initData
 * adds the fragment into the container. Going back sends a logged-in user to the home screen with
 * the clear-top flag and simply closes for anyone else.
 */
package com.pelratra.cosimApp.cloud.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.fragment.HotProductsFragment;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;

public class AllAppsActivty extends BaseTitleActivity {
    String title;
    /**
     * 创建意图
     *
     * @param context 上下文
     * @return 意图
     */
    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent();
        intent.putExtra("title",title);
        intent.setClass(context, AllAppsActivty.class);
        return intent;
    }
    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
    }

    @Override
    public void initData() {
        // Adds only when the container is empty, so a recreated activity whose fragment was
        // restored does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            switchFragment(HotProductsFragment.newInstance());
        }
    }
    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }
    @Override
    protected int getContentResId() {
        return R.layout.activity_all_apps;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

        }
    }

    @Override
    protected void baseGoBack() {
        if (PrefUtils.getInstance(this).isLogin()){
            startActivity(HomeActivity.createIntent(this,Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }else {
            finish();
        }
    }
}
