/*
 * Shows a paged list of quotes filtered by a search text, and hands a tapped quote back to the
 * inquiry screen. The text arrives in the fragment arguments and is fetched in pages of ten
 * through UserInfoApiClient.quoteList. Results are handed to the base list through setDataResult.
 * A refresh restarts at page one and drops the old rows. A tap appends the row to a static list,
 * posts that list on EventBus and finishes the host activity.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallInquiryItem2Adapter;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallQuote;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.AddItemEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallQuoteResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallAddInquiryActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

import org.greenrobot.eventbus.EventBus;

public class MallInquiryFragment extends BaseListFragment2<MallQuote> {
    /**
     * Read when a response arrives, not when its request was sent: it decides whether the existing
     * rows are cleared first.
     */
    private boolean isRefresh = false;
    private String text = "";

    /**
     * Stores the search text under the key "text", which initView reads back. A fragment created
     * without this method has no arguments, so initView would fail.
     */
    public static MallInquiryFragment newInstance(String str) {
        MallInquiryFragment myFeaturedFragment = new MallInquiryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", str);
        myFeaturedFragment.setArguments(bundle);
        return myFeaturedFragment;
    }

    @Override
    public BaseListAdapter<MallQuote> createAdapter() {
        return new MallInquiryItem2Adapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        text = getArguments().getString("text");
        getInquiryList(text);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        // Restarts paging at page one before the request goes out.
        mCurrentPage = 1;
        getInquiryList(text);
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        isRefresh = false;
        getInquiryList(text);
    }

    private void getInquiryList(String name) {
        CloudSortDTO cloudSortDTO = new CloudSortDTO();
        cloudSortDTO.setApp_key("YOUR_APP_KEY");
        cloudSortDTO.setPage_no(mCurrentPage);
        // Ten rows per request; page_no takes mCurrentPage at the moment of the call.
        cloudSortDTO.setPage_size(10);
        cloudSortDTO.setName(name);
        UserInfoApiClient.quoteList(getActivity(), cloudSortDTO, new CallBack<MallQuoteResult>() {
            @Override
            public void onSuccess(MallQuoteResult mallQuoteResult) {
                if (mallQuoteResult.getStatus() == 200) {
                    // Rows are cleared only after a status-200 reply, so a failed refresh leaves
                    // the old rows on screen.
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    // A null or empty list passes null to setDataResult and shows the no-data
                    // text. On a refresh the rows were already cleared above, so the list ends up
                    // empty.
                    if (mallQuoteResult.getResult().getQuoteList() != null && !mallQuoteResult.getResult().getQuoteList().isEmpty()) {
                        setDataResult(mallQuoteResult.getResult().getQuoteList());
                    } else {
                        setDataResult(null);
                        showMsg("暂无数据");
                    }

                } else {
                    // Any other status only shows the server's message and leaves the list
                    // unchanged.
                    ToastUtils.showShort(getActivity(), mallQuoteResult.getMsg().toString());
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // itemLists is static on MallAddInquiryActivity, so the picked quote joins state shared
        // across screens. The event below carries the whole accumulated list, not just this item.
        MallAddInquiryActivity.itemLists.add(mAdapter.getItem(position));
        EventBus.getDefault().post(new AddItemEvent(MallAddInquiryActivity.itemLists));
        // Finishes the host activity right after posting, so each tap picks exactly one quote.
        getActivity().finish();

    }
}
