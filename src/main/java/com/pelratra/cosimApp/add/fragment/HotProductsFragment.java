/*
 * Shows a pull-to-refresh list of hot-product icons loaded from the server; load more is not
 * offered. Both the first lazy load and each refresh call getMyData, which asks for the Android
 * terminal's list and hands it to the base list fragment. A tap logs an analytics event, then
 * opens either the mall home screen or an in-app browser for the item's address.
 */
package com.pelratra.cosimApp.add.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.HotProductsAdapter;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.entity.IconsItem;
import com.pelratra.cosimApp.add.result.IconListResult;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.add.utils.UmengEventUtils;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment4;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.mine.utils.UrlLoginUtils;

public class HotProductsFragment extends BaseListFragment4<IconsItem> {

    @Override
    protected boolean isPullToRefresh() {
        return true;
    }

    @Override
    public void onLazyLoad() {
        getMyData();
    }

    public static HotProductsFragment newInstance() {
        return new HotProductsFragment();
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new HotProductsAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Limits the list to pull-to-refresh, matching the fact that getMyData sends no page
        // number.
        setModeOnlyRefresh();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The page and refresh flag are set before the request so the callback knows to clear the
        // old rows.
        mCurrentPage = 1;
        isRefresh = true;
        getMyData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        UmengEventUtils.addUmengEvent(getActivity(), "more_hot_app", mAdapter.getItem(position).getGraphicTitle());
        // The jump address is passed through UrlLoginUtils before use, and the result is only used
        // in the browser branch.
        String url_all = UrlLoginUtils.getUrlLogin(getActivity(), mAdapter.getItem(position).getJumpAddress());
        // Compared by the displayed title text, so the item whose title equals the resource string
        // opens the native mall; every other item opens its link in the browser.
        if (mAdapter.getItem(position).getGraphicTitle().equals(getString(R.string.work_resource_sharing))) {
            startActivity(MallHomeActivity.createIntent(getActivity()));
        } else {
            startActivity(BrowserActivity.createIntent(getActivity(), url_all, mAdapter.getItem(position).getGraphicTitle(), BrowserActivity.HOT_PRO));
        }
    }

    private void getMyData() {
        AdviseDTO adviseDTO = new AdviseDTO();
        adviseDTO.setTerminal(LoginUtils.ANDROID);
        Add2ApiClient.getGraphicList(getActivity(), adviseDTO, new CallBack<IconListResult>() {
            @Override
            public void onSuccess(IconListResult result) {
                // Only a status of 200 is handled; any other status changes nothing on screen.
                if (result.getStatus() == 200) {
                    // A null or empty icon list is reported as null, letting the base class show
                    // its empty state.
                    if (result.getIconsItemList() == null || result.getIconsItemList().size() == 0) {
                        setDataResult(null);
                    } else {
                        if (isRefresh) {
                            mAdapter.clear();
                        }
                        setDataResult(result.getIconsItemList());
                    }
                }
            }
        });
    }

}
