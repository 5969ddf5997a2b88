/*
 * Lists request items filtered by the "status" argument, fetched ten per page from the server,
 * newest first. Refresh sets page 1 and flags the response to replace the list. Load-more appends.
 * Both issue the request before calling the base handler. Two event-bus subscribers turn ListEvent
 * and RefreshEvent messages that carry a refresh flag into onRefresh on the main thread. Each
 * non-empty page is also copied into a static list that every instance of the class shares.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineRequestListResult;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallGoodListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallGoodFragment extends BaseListFragment2<RequestItem> {
	/**
	 * Static, so it is shared by every instance. After each non-empty response it holds only that
	 * latest page.
	 */
	private static List<RequestItem> FixList = new ArrayList<>();
	/**
	 * Decides in the callback whether the adapter is cleared before the new page is added.
	 */
	private boolean isRefresh = false;

	public static MallGoodFragment newInstance(String key, String status) {
		MallGoodFragment fragment = new MallGoodFragment();
		Bundle bundle = new Bundle();
		// The key is stored under "which". In this class only "status" is read back.
		bundle.putString("which", key);
		bundle.putString("status", status);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public BaseListAdapter<RequestItem> createAdapter() {
		return new MallGoodListAdapter(getActivity());
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		mCurrentPage = 1;
		getData();
	}

	@Override
	public void initData() {
		// Runs only when both isPrepared and isVisible are set. Clearing isPrepared afterwards
		// makes later calls return at once.
		if (!isPrepared || !isVisible) {
			return;
		}
		isPrepared = false;
	}

	@Override
	public void onGetMore() {
		isRefresh = false;
		getData();
		// The request is started before the base handler runs, and mCurrentPage is not changed
		// here.
		super.onGetMore();
	}

	@Override
	public void onRefresh() {
		mCurrentPage = 1;
		isRefresh = true;
		getData();
		super.onRefresh();
	}

	private void getData() {
		// Hides the loading dialog before the request is sent.
		hideDialogLoading();

		MineRequestDTO requestDTO = new MineRequestDTO();
		requestDTO.setStatus(getArguments().getString("status"));
		requestDTO.setOrder("desc");
		requestDTO.setPage_no(mCurrentPage);
		requestDTO.setPage_size(10);
		UserInfoApiClient.amBuyAll(getActivity(), requestDTO, new CallBack<MineRequestListResult>() {
			@Override
			public void onSuccess(MineRequestListResult result) {
				if (result.getStatus() == 200) {
					if (isRefresh) {
						mAdapter.clear();
					}
					// An empty page is passed as null to setDataResult, and FixList keeps the
					// previous non-empty page. Non-200 statuses do nothing at all.
					if (result.getData().getList().size() > 0) {
						setDataResult(result.getData().getList());
						FixList.clear();
						FixList.addAll(result.getData().getList());
					} else {
						setDataResult(null);
					}


				}
			}
		});
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ListEvent event) {
		// Only events flagged as refresh reload the list. Other events are ignored.
		if (event.isRefresh()) {
			onRefresh();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(RefreshEvent event) {
		if (event.isRefresh()) {
			onRefresh();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		// Opens the request detail screen for the tapped item's inquiry id, with the extra flag
		// set to true.
		startActivity(ReDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getInquiry_id(), true));
	}
}
