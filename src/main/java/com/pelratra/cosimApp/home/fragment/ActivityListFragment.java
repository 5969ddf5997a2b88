/*
 * Paged list of activity entries built on BaseListFragment2. Each load path sets mCurrentPage and
 * isRefresh and then calls getNewsData, which either reads locally stored ActivityEntity rows or
 * asks the server for one page of ten. A successful server reply first clears the adapter when
 * isRefresh is set, then hands the entries to setDataResult. Tapping a row opens a details screen
 * with that entry's title, creation time and context.
 */
package com.pelratra.cosimApp.home.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.NewApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.utils.NetUtils;
import com.pelratra.cosimApp.home.adapter.ActivityListAdapter;
import com.pelratra.cosimApp.home.dto.BannerDTO;
import com.pelratra.cosimApp.home.entity.ActivityEntity;
import com.pelratra.cosimApp.home.result.ActivityListResult;
import com.pelratra.cosimApp.home.ui.ActivityDetailsActivity;

import org.litepal.crud.DataSupport;

/**
 * 云市场——活动
 */

public class ActivityListFragment extends BaseListFragment2<ActivityEntity> {
    public static ActivityListFragment newInstance() {

        return new ActivityListFragment();
    }

    @Override
    public BaseListAdapter<ActivityEntity> createAdapter() {
        return new ActivityListAdapter(getActivity());
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        getNewsData();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // When getNetStatus returns 2, the refresh ends at once with a message and no request is
        // sent.
        if (NetUtils.getNetStatus(getActivity()) == 2) {
            frameLayout.refreshComplete();
            showMsg("加载失败，请检查网络");
        } else {
            mCurrentPage = 1;
            isRefresh = true;
            getNewsData();
        }
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // isRefresh is cleared so that the next reply does not wipe the rows already shown.
        isRefresh = false;
        if (NetUtils.getNetStatus(getActivity()) == 2) {
            frameLayout.refreshComplete();
            showMsg("加载失败，请检查网络");
        } else {
            getNewsData();
        }

    }

    /**
     * Unlike onRefresh, this path skips the network check here; getNewsData still branches on it.
     */
    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        mCurrentPage = 1;
        isRefresh = true;
        getNewsData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        startActivity(ActivityDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getTitle(),
                mAdapter.getItem(position).getCreateTime(), mAdapter.getItem(position).getContext()));
    }

    private void getNewsData() {
        // When getNetStatus is 2, rows stored through LitePal are shown instead; if there are
        // none, setDataResult is not called at all.
        if (NetUtils.getNetStatus(getActivity()) == 2) {
            if (DataSupport.findAll(ActivityEntity.class).size() > 0) {
                setDataResult(DataSupport.findAll(ActivityEntity.class));
            }

        } else {
            BannerDTO dto = new BannerDTO();
            // The page number is sent as a string, so page 1 becomes "1"; the page size is fixed
            // at 10.
            dto.setCurrentPage(mCurrentPage +"");
            dto.setPageSize("10");
            dto.setStatus("0");
            NewApiClient.conEventlist(getActivity(),dto, new CallBack<ActivityListResult>() {
                @Override
                public void onSuccess(ActivityListResult activityListResult) {
                    // Any msg other than "success" leaves the list untouched.
                    if (activityListResult.getMsg().equals("success")) {
                        if (isRefresh) {
                            mAdapter.clear();
                        }
                        setDataResult(activityListResult.getResult().getActivityEntities());
                    }
                }
            });
        }

    }


}
