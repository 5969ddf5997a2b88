/*
 * Shows search results for a text query on a titled screen, choosing the result fragment from an
 * integer code passed in the launching Intent. createIntent packs the text and the code as extras,
 * and initView reads them back into the two fields and uses the text as the title. initData then
 * picks one fragment from the code and places it in R.id.fragment_content. initData relies on the
 * fields that initView sets, so it must run after initView.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudHomeFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudHomeResultFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudHomeResultServiceFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.SearchResultFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.SearchResultServiceFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallHomeFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallSearchResult2Fragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallSearchResultFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class FromHomeActivity  extends BaseTitleActivity {
    private String content;
    private int from;

    /**
     * The extra keys "content" and "from" must match the keys that initView reads back.
     */
    public static Intent createIntent(Context context, String content, int from) {
        Intent intent = new Intent();
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.setClass(context, FromHomeActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        content = getIntent().getStringExtra("content");
        // A missing code reads as 0, which matches neither of the two literal codes, 1 and 2,
        // tested in initData.
        from = getIntent().getIntExtra("from",0);
        setTitleText(content);

    }

    @Override
    public void initData() {
        // Codes 1, 2, REQUEST_MALL2 and SERVICE_MALL2 pass "from" on to their fragment, while
        // PRODUCT_CENTER and BUY_CENTER pass only the text. Any other code leaves
        // R.id.fragment_content without a fragment.
        if(from==1){
            switchFragment(SearchResultFragment.newInstance(content,from));
        }else if (from==2){
            switchFragment(SearchResultServiceFragment.newInstance(content,from));
        }else if(from==MallHomeFragment.PRODUCT_CENTER){
            switchFragment(MallSearchResultFragment.newInstance(content));
        }else if(from==MallHomeFragment.BUY_CENTER){
            switchFragment(MallSearchResult2Fragment.newInstance(content));
        }else if(from==CloudHomeFragment.REQUEST_MALL2){
            switchFragment(CloudHomeResultFragment.newInstance(content,from));
        }else if (from==CloudHomeFragment.SERVICE_MALL2){
            switchFragment(CloudHomeResultServiceFragment.newInstance(content,from));
        }

    }
    /**
     * replace removes any fragment already in the container, so a second call leaves only the new
     * one; commit schedules the transaction rather than running it at once.
     */
    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commit();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_from_home;
    }


}
