package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.ServiceDetailActivity;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallProductListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallProductList;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallProductResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallProductDetailActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.ToastUtils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MallProductFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MallProductFragment extends BaseGridFragment2<MallProductList> {
    /**
     * Replaced by a new instance on every product request. It is never reused between requests.
     */
    private MallSortDTO dto;

    private long whichvalue = 0;
    private int which = 0;
    private String text = null;

    private boolean isRefresh = false;

    public static MallProductFragment newInstance(String text, int which) {
        MallProductFragment fragment = new MallProductFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("which", which);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseListAdapter<MallProductList> createAdapter() {
        return new MallProductListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Every fragment starts on page 1, whatever page number the base class holds.
        mCurrentPage = 1;
        text = getArguments().getString("text");
        which = getArguments().getInt("which");
        // With null text no request is made at all. When which is PRODUCT_CENTER, the product
        // list is loaded; any other value takes the other branch.
        if (text != null) {
            if (which == MallHomeFragment.PRODUCT_CENTER) {
                getProListData();
            } else {
                getSerMallListData();
            }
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
        mCurrentPage = 1;
        if (which == MallHomeFragment.PRODUCT_CENTER) {
            getProListData();
        } else {
            getSerMallListData();
        }
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        isRefresh = false;
        // Paging loads more data only when which is PRODUCT_CENTER. For any other value, this
        // call does nothing beyond the base class.
        if (which == MallHomeFragment.PRODUCT_CENTER) {
            getProListData();
        }
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Same reset order as onRefresh: the flag and the page are set before the request is
        // built.
        isRefresh = true;
        mCurrentPage = 1;
        if (which == MallHomeFragment.PRODUCT_CENTER) {
            getProListData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The same which value chooses the detail screen. PRODUCT_CENTER opens the product
        // detail, and any other value opens the service detail with only the id.
        if (which == MallHomeFragment.PRODUCT_CENTER) {
            startActivity(MallProductDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getProduct_id(), mAdapter.getItem(position).getName()));
        } else {
            startActivity(ServiceDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getProduct_id()));
        }


    }

    private void getProListData() {
        dto = new MallSortDTO();
        // The text argument is sent as the classify filter, not as a name.
        dto.setClassify(text);
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        dto.setOrder("desc");
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getProductList(getActivity(), dto, new CallBack<MallProductResult>() {
            @Override
            public void onSuccess(MallProductResult result) {
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        // Rows are cleared only when a refresh answer arrives, so pages loaded
                        // with "more" accumulate.
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getItemlist());
                } else {
                    ToastUtils.showShort(MallProductFragment.this.getActivity(), result.getMsg());
                }
            }
        });
    }

    private void getSerMallListData() {
    }
}
