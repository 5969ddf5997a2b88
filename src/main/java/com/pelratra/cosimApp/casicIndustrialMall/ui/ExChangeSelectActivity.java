/*
 * Screen titled for choosing goods. It hosts ExChangeSelectFragment in the fragment_content
 * container and relabels the title bar's ensure button so that tapping it opens the first step of
 * adding an item.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.ExChangeSelectFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class ExChangeSelectActivity extends BaseTitleActivity {


    FrameLayout fragmentContent;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ExChangeSelectActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("选择商品");
        mBaseEnsure.setText("新增");
        mBaseEnsure.setTextColor(getResources().getColorStateList(R.color.common_tab_text_color));
        // After recreation the fragment manager restores the old fragment, so adding one only when
        // none is present avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) == null) {
            switchFragment(ExChangeSelectFragment.newInstance());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_ex;
    }

    @Override
    protected void baseGoEnsure() {
        super.baseGoEnsure();
        // The super call runs first, then the first step of adding an item opens.
        startActivity(ExChangeAddOneActivity.createIntent(this));
    }

    private void switchFragment(Fragment targetFragment) {
        if(targetFragment!=null){
            // Uses add rather than replace, so it relies on the check in initView to keep a single
            // fragment in the container.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_content,targetFragment)
                    .commit();
        }
    }
}
