/*
 * Shows a paged list of suppliers whose tenant name matches the text given at creation. Refresh
 * starts again from page 1 and clears the adapter when the response arrives, while load-more
 * appends. Both go through getInquiryList, which sends the same filter text each time. Tapping a
 * supplier adds it to the static supplyLists held by AddInquiryActivity, posts the whole list on
 * the EventBus, and closes the host activity.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.AddInquiryActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.SupplyItem2Adapter;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.AddSupplyEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.Supplier;
import com.pelratra.cosimApp.home.result.SupplierResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CloudSupplierFragment extends BaseListFragment2<Supplier> {

    public static List<Boolean> isChecked = new ArrayList<>();
    /**
     * Set by onRefresh and cleared by onGetMore. The response callback reads it to decide whether
     * to empty the adapter before the new page goes in.
     */
    private boolean isRefresh = false;
    /**
     * The filter text read from the arguments. It is reused for every refresh and load-more, so
     * paging stays within the same search.
     */
    private String text = "";

    /**
     * The search text is stored under "text", which initView reads back. A fragment built without
     * these arguments has null getArguments(), and initView would throw.
     */
    public static CloudSupplierFragment newInstance(String str) {
        CloudSupplierFragment fragment = new CloudSupplierFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<Supplier> createAdapter() {
        return new SupplyItem2Adapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        text = getArguments().getString("text");
        // The first page is requested as soon as the view exists. isRefresh is still false, so
        // this result is added without clearing.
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
        // The page number goes back to 1 before the request, so a refresh starts over however far
        // paging had gone.
        mCurrentPage = 1;
        getInquiryList(text);
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        isRefresh = false;
        getInquiryList(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The chosen supplier is appended to the static list, and the whole list is posted, so
        // subscribers get the full selection. Tapping the same supplier in two visits adds it
        // twice.
        AddInquiryActivity.supplyLists.add(mAdapter.getItem(position));
        EventBus.getDefault().post(new AddSupplyEvent(AddInquiryActivity.supplyLists));
        getActivity().finish();
    }

    /**
     * 获取供应商列表
     *
     */
    private void getInquiryList(String str) {
        showDialogLoading();
        CloudSortDTO dto = new CloudSortDTO();
        dto.setApp_key("YOUR_APP_KEY");
        dto.setPage_no(mCurrentPage);
        // Pages hold 10 items, and the page number comes from mCurrentPage.
        dto.setPage_size(10);
        dto.setTenant_name(str);

        CommonApiClient.getSupplierList(getActivity(), dto, new CallBack<SupplierResult>() {
            @Override
            public void onSuccess(SupplierResult result) {
                // Only status 200 counts as success. Any other status shows the server message and
                // leaves the list unchanged.
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    // A null or empty supplier list sends null to setDataResult and shows a
                    // no-data message. Otherwise the page is handed over as received.
                    if (result.getData().getSupplierList() != null && !result.getData().getSupplierList().isEmpty()) {
                        setDataResult(result.getData().getSupplierList());
                    } else {
                        setDataResult(null);
                        showMsg("暂无数据");
                    }
                } else {
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }


}
