/*
 * Shows a grid of exchange goods from one goods class, passed in as "text", fetched ten per page
 * in descending order. It is created through newInstance, which also stores a "which" number; that
 * number is only logged. The first page loads in initView, and only when a class was supplied.
 * Refresh and forced refresh restart at page 1 and replace the grid. Load-more appends, with
 * isRefresh carrying that choice to the response callback. Tapping an item opens the exchange
 * detail screen, with the image list attached when its first image has a URL.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ExchangeDetails;
import com.pelratra.cosimApp.casicCloudManufacture.result.ExchangeListResult;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallExchangeListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.ui.ExchangeDetailsActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

import java.io.Serializable;

public class MallExchangeFragment extends BaseGridFragment2<ExchangeDetails> {
    // 扩展类,可自定义分页及数据加载
    private int which = 0;
    /**
     * The goods class used as the request filter. It stays null when no "text" argument was
     * supplied.
     */
    private String text = null;
    /**
     * Tells the response callback whether to clear the adapter first; it is set before each
     * request.
     */
    private boolean isRefresh = false;

    public static MallExchangeFragment newInstance(String text, int which) {
        MallExchangeFragment fragment = new MallExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("which", which);
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<ExchangeDetails> createAdapter() {
        return new MallExchangeListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Resets paging so the first request always asks for page 1.
        mCurrentPage = 1;
        text = getArguments().getString("text");
        which = getArguments().getInt("which");
        LogUtils.i("text", text);
        LogUtils.i("which", which + "");

        // With a null class no initial request is made. A later refresh still sends one, with
        // goods_class left null.
        if (text != null) {
            getBuyCenterListData();
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        // Page 1 plus isRefresh=true means the arriving page replaces the current items.
        mCurrentPage = 1;
        getBuyCenterListData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        isRefresh = false;
        // The page number is left as the base class set it in super.onGetMore(), and the results
        // are appended.
        getBuyCenterListData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        getBuyCenterListData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Same choice as elsewhere: a non-empty list whose first image is non-null and has a
        // non-empty URL goes to the detail screen along with the images. Every other case passes
        // only the item id.
        if (mAdapter.getItem(position).getImage_list() != null && mAdapter.getItem(position).getImage_list().size() > 0) {
            if (mAdapter.getItem(position).getImage_list() != null && mAdapter.getItem(position).getImage_list().get(0) != null) {

                if (!mAdapter.getItem(position).getImage_list().get(0).getImgUrl().isEmpty()) {
                    startActivity(ExchangeDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(), (Serializable) mAdapter.getItem(position).getImage_list()));
                } else {
                    startActivity(ExchangeDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
                }
            } else {
                startActivity(ExchangeDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
            }
        } else {
            startActivity(ExchangeDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
        }

    }

    private void getBuyCenterListData() {
        CloudSortDTO cloudSortDTO = new CloudSortDTO();
        // This class filters by goods class, not by goods name. It uses the same paged goods
        // request with page size 10 and descending order.
        cloudSortDTO.setGoods_class(text);
        cloudSortDTO.setPage_no(mCurrentPage);
        cloudSortDTO.setPage_size(10);
        cloudSortDTO.setOrder("desc");
        cloudSortDTO.setApp_key("YOUR_APP_KEY");
        UserInfoApiClient.indsutryGoodList(getActivity(), cloudSortDTO, new CallBack<ExchangeListResult>() {
            @Override
            public void onSuccess(ExchangeListResult result) {
                // Non-200 responses leave the grid as it is and toast the server's message.
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getGoods());
                } else {
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }

}
