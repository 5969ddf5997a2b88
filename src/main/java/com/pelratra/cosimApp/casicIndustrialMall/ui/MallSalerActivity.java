/*
 * Opens the 我是销售方 screen, which shows MallMineProductFragment in fragment_content. It reuses the
 * mall_fragment layout and hides that layout's list view so that only the fragment area shows;
 * initData then places the fragment.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallMineProductFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

/*
 * 客户查看我是销售方方案信息
 */
public class MallSalerActivity extends BaseTitleActivity {

    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.product_list)
    ListView productList;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MallSalerActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.mall_fragment;
    }

    @Override
    public void initView() {
        setTitleText("我是销售方");
        fragmentContent.setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE, takes the list out of the layout, so it uses no space.
        productList.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        switchFragment(MallMineProductFragment.newInstance());
    }

    /**
     * Replaces the fragment in fragment_content without adding a back stack entry; here it is
     * called only once, from initData.
     */
    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit();
    }

}
