/*
 * Lists inquiry entries matching a name keyword, page by page, and returns a tapped entry to the
 * screen that adds inquiries. The keyword comes from the fragment arguments and is reused for
 * every refresh and load-more. A tap adds the entry to the static list on AddInquiryActivity,
 * posts that list in an Addevent on the default EventBus, and finishes the host activity.
 * isRefresh tells the shared network callback whether to clear the adapter before it adds the
 * returned rows.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.AddInquiryActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.InquiryItem2Adapter;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.Addevent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.CloudInquiry;
import com.pelratra.cosimApp.home.result.CloudInquiryListResult;

import org.greenrobot.eventbus.EventBus;

public class CloudInquiryFragment extends BaseListFragment2<CloudInquiry> {
    private boolean isRefresh = false;
    /**
     * Replaced in initView by the argument value, which may be null if the Bundle holds no "text".
     */
    private String text = "";

    public static CloudInquiryFragment newInstance(String text) {
        CloudInquiryFragment fragment = new CloudInquiryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<CloudInquiry> createAdapter() {
        return new InquiryItem2Adapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        text = getArguments().getString("text");
        // The first page loads as soon as the view is set up, with the default mCurrentPage.
        getInquiryList(text);

    }

    @Override
    public void initData(){
        super.initData();
    }

    @Override
    public void onRefresh(){
        // Here the base class handles the refresh first, and then the page is reset and the fetch
        // starts.
        super.onRefresh();

        isRefresh = true;
        mCurrentPage = 1;
        getInquiryList(text);
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // The keyword stays the same, so load-more continues the same search.
        isRefresh = false;
        getInquiryList(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The chosen entry is added to a static list kept on AddInquiryActivity, so the selection
        // outlives this fragment; the event is given that list.
        AddInquiryActivity.itemLists.add(mAdapter.getItem(position));
        EventBus.getDefault().post(new Addevent(AddInquiryActivity.itemLists));
        // The host activity finishes only after the event is posted, so subscribers receive the
        // selection before this screen closes.
        getActivity().finish();
    }

    private void getInquiryList(String keyword) {
        CloudSortDTO dto = new CloudSortDTO();
        dto.setApp_key("YOUR_APP_KEY");
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        // The name field carries the search keyword; each request asks for 10 entries at
        // mCurrentPage.
        dto.setName(keyword);
        CommonApiClient.getInquiryBody(getActivity(), dto, new CallBack<CloudInquiryListResult>() {
            @Override
            public void onSuccess(CloudInquiryListResult response) {
                if (response.getStatus() == 200){
                    if(isRefresh){
                        mAdapter.clear();
                    }
                    // A null or empty list gives setDataResult null and shows the no-data message;
                    // otherwise the rows are passed on.
                    if (response.getData().getList() == null || response.getData().getList().isEmpty()) {
                        setDataResult(null);
                        showMsg("暂无数据");
                    }else {
                        setDataResult(response.getData().getList());
                    }
                } else {
                    // A non-200 status shows the server message in a toast, and the list stays as
                    // it was.
                    ToastUtils.showShort(getActivity(), response.getMsg().toString());
                }
            }
        });
    }
}
