/*
 * Lets the user pick a category of up to three levels and reports the choice through an EventBus
 * SortEvent before closing. The boolean extra "isExtra" picks one of two parallel paths: true uses
 * the industry endpoints with MallSortListItem, false uses the cloud endpoints with CloudSort. The
 * first-level list fills the left ListView, and its first entry's children load at once. Each
 * second-level reply starts one third-level request per entry, and each third-level reply adds a
 * section to the right pinned-header list. headName, the static ids and sectionRequest are shared
 * across these callbacks and the click handlers.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.SortRight2Adapter;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.SortRightAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.SortsLeft2Adapter;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.SortsLeftAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.SortEvent;
import com.pelratra.cosimApp.casicCloudManufacture.view.PinnedHeaderListView;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallSortListItem;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.dto.MallSortDTO;
import com.pelratra.cosimApp.home.entity.CloudSort;
import com.pelratra.cosimApp.home.result.CloudSortFristListResult;
import com.pelratra.cosimApp.home.result.MallSortListResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectSort2Activity extends BaseTitleActivity {

	PinnedHeaderListView pinnedListView;
	ListView sortListView;
	private SortRightAdapter rightAdapter;
	private SortRight2Adapter rightAdapter2;
	private SortsLeftAdapter leftAdapter;
	private SortsLeft2Adapter leftAdapter2;
	private int my_index = 0;
	private CloudSortDTO dto;
	private List<CloudSort> fristList = new ArrayList<>();//  一级目录list
	private List<CloudSort> headerList = new ArrayList<>();//二级目录list
	private List<CloudSort> allList = new ArrayList<>();//  总的分类list
	private List<MallSortListItem> fristList2 = new ArrayList<>();//  一级目录list
	private List<MallSortListItem> headerList2 = new ArrayList<>();//二级目录list
	private List<MallSortListItem> allList2 = new ArrayList<>();//  总的分类list
	private MallSortListItem cloudSort2;
	private String headName;
	private String senondName;
	/**
	 * Round counter for the second-level load, raised on each successful second-level reply. Each
	 * third-level request captures the value current when it is sent and drops its reply if the
	 * round has moved on. Example: clicking A starts round 1, then clicking B makes it round 2; a
	 * late A reply tagged 1 is ignored because 1 != 2, so it cannot join B's sections.
	 */
	private int sectionRequest = 0;
	/**
	 * Left-list row last clicked. It is static and public, so it outlives this instance and is
	 * reset to 0 in initView; the left adapter is refreshed right after it changes.
	 */
	public static int mPosition = 0;
	/**
	 * Id of the first-level entry whose children are loaded in cloud and mall mode respectively. A
	 * click on an entry with the same id skips the reload.
	 */
	public static long myfid = -1, mallmyfid = -2;


	public static Intent createIntent(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, SelectSort2Activity.class);
		return intent;
	}

	/**
	 * Passing true selects the mall catalogue. The flag is reread in initView and in every click
	 * handler, so the mode stays fixed for the life of the screen.
	 */
	public static Intent createIntent(Context context, boolean isExtra) {
		Intent intent = new Intent();
		intent.putExtra("isExtra", isExtra);
		intent.setClass(context, SelectSort2Activity.class);
		return intent;
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_select_sorts;
	}

	@Override
	public void initView() {
		showDialogLoading();
		mPosition = 0;
		// the selected first-level ids are static, so forget those of an earlier screen
		myfid = -1;
		mallmyfid = -2;
		setTitleText("选择分类");
		// The loading dialog shown above stays up until a callback further down the chain hides
		// it.
		if (getIntent().getBooleanExtra("isExtra", false)) {
			leftAdapter2 = new SortsLeft2Adapter(this);
			sortListView.setAdapter(leftAdapter2);
			getMallFristLevelList();
		} else {
			leftAdapter = new SortsLeftAdapter(this);
			sortListView.setAdapter(leftAdapter);
			getFristLevelList();
		}

	}


	@Override
	public void initData() {
		pinnedListView.setPinHeaders(false);
		pinnedListView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {

			@Override
			public void onSectionClick(AdapterView<?> adapterView, View clickedView, int position,
			                           long id) {
				// A section header click reports two levels. With headName "A" and section "B",
				// the event carries "A>B" and B's id.
				if (getIntent().getBooleanExtra("isExtra", false)) {
					SortEvent event = new SortEvent();
					senondName = allList2.get(position).getName();
					event.setName(headName + ">" + senondName);
					event.setId(allList2.get(position).getId());
					EventBus.getDefault().post(event);
					finish();
				} else {
					SortEvent event = new SortEvent();
					senondName = allList.get(position).getName();
					event.setName(headName + ">" + senondName);
					event.setId(allList.get(position).getId());
					EventBus.getDefault().post(event);
					finish();
				}

			}

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int section, int position,
			                        long id) {
				if (getIntent().getBooleanExtra("isExtra", false)) {
					// An item click reports three levels. With headName "A", section "B" and item
					// "C", the event carries "A>B>C" and C's id.
					MallSortListItem mallSortListItem = (MallSortListItem) rightAdapter2.getItem(section, position);
					SortEvent event = new SortEvent();
					senondName = allList2.get(section).getName();
					event.setName(headName + ">" + senondName + ">" + mallSortListItem.getName());
					event.setId(mallSortListItem.getId());
					EventBus.getDefault().post(event);
					finish();
				} else {
					CloudSort cloudSort = (CloudSort) rightAdapter.getItem(section, position);
					SortEvent event = new SortEvent();
					senondName = allList.get(section).getName();
					event.setName(headName + ">" + senondName + ">" + cloudSort.getName());
					event.setId(cloudSort.getId());
					EventBus.getDefault().post(event);
					finish();
				}


			}
		});
		if (getIntent().getBooleanExtra("isExtra", false)) {
			sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
					// headName and the highlight follow every click, but the children are fetched
					// again only when the id differs from mallmyfid.
					mPosition = position;
					leftAdapter2.notifyDataSetChanged();
					headName = leftAdapter2.getItem(position).getName();

					if (leftAdapter2.getItem(position).getId() != mallmyfid) {
						showDialogLoading();
						mallmyfid = leftAdapter2.getItem(position).getId();
						getMallSecondList(leftAdapter2.getItem(position).getId());
					}
				}
			});
		} else {
			sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
					mPosition = position;
					leftAdapter.notifyDataSetChanged();
					headName = leftAdapter.getItem(position).getName();

					// Cloud mode works the same way as mall mode, keyed on myfid.
					if (leftAdapter.getItem(position).getId() != myfid) {
						myfid = leftAdapter.getItem(position).getId();
						showDialogLoading();
						getSecondList(leftAdapter.getItem(position).getId());
					}
				}
			});
		}

	}

	/**
	 * 获取一级分类
	 */
	private void getFristLevelList() {
		// Requests level-1 categories only, in descending order. The callback fills the left list
		// and chains into the second-level load for the first entry.
		dto = new CloudSortDTO();
		dto.setApp_key("YOUR_APP_KEY");
		dto.setLevels(1);
		dto.setOrder("desc");
		CommonApiClient.getCloudFristList(this, dto, new CallBack<CloudSortFristListResult>() {
			@Override
			public void onSuccess(CloudSortFristListResult result) {
				// The first entry is preselected and its children loaded. An empty list loads
				// nothing, and myfid stays -1 here, so a later click on that entry still refetches.
				fristList = result.getData().getSortList();
				leftAdapter.addAll(result.getData().getSortList());
				leftAdapter.notifyDataSetChanged();
				if (result.getData().getSortList().size() > 0) {
					headName = result.getData().getSortList().get(0).getName();
					getSecondList(result.getData().getSortList().get(0).getId());
				} else {
					hideDialogLoading();
				}


			}
		});
	}

	private void getMallFristLevelList() {
		MallSortDTO dto = new MallSortDTO();
		dto.setApp_key("YOUR_APP_KEY");
		dto.setLevels(1);
		dto.setOrder("desc");
		CommonApiClient.getIndustryFristList(this, dto, new CallBack<MallSortListResult>() {
			@Override
			public void onSuccess(MallSortListResult result) {
				fristList2 = result.getResult().getItemList();
				leftAdapter2.addAll(result.getResult().getItemList());
				leftAdapter2.notifyDataSetChanged();
				// Mall mode does the same: the first item becomes headName and its children load,
				// and an empty list just hides the dialog.
				if (result.getResult().getItemList().size() > 0) {
					headName = result.getResult().getItemList().get(0).getName();
					getMallSecondList(result.getResult().getItemList().get(0).getId());
				} else {
					hideDialogLoading();
				}


			}
		});
	}

	//获取二级分类
	private void getSecondList(long id) {
		dto = new CloudSortDTO();
		dto.setApp_key("YOUR_APP_KEY");
		dto.setId(id);
		dto.setOrder("desc");
		CommonApiClient.getCloudSecondOrThirdList(this, dto, new CallBack<CloudSortFristListResult>() {
			@Override
			public void onSuccess(CloudSortFristListResult result) {
				// On status 200, a new round starts, both lists are cleared and one third-level
				// request is sent per section. The right list is rebuilt only as those replies
				// come in. The dialog is hidden here only when there are no sections or the status
				// is not 200.
				if (result.getStatus() == 200) {
					sectionRequest++;
					headerList.clear();
					allList.clear();
					headerList.addAll(result.getData().getSortList());
					for (int i = 0; i < headerList.size(); i++) {
						// A fresh object copies just the id and name of the section; the callback
						// attaches its children later.
						CloudSort cloudSort = new CloudSort();
						cloudSort.setId(headerList.get(i).getId());
						cloudSort.setName(headerList.get(i).getName());
						getThirdList(headerList.get(i).getId(), cloudSort);
					}
					if (headerList.isEmpty()) {
						hideDialogLoading();
					}
				} else {
					hideDialogLoading();
				}

			}
		});
	}

	private void getMallSecondList(long id) {
		MallSortDTO dto = new MallSortDTO();
		dto.setApp_key("YOUR_APP_KEY");
		dto.setId(id);
		dto.setOrder("desc");
		CommonApiClient.getIndustrySecondOrThirdList(this, dto, new CallBack<MallSortListResult>() {
			@Override
			public void onSuccess(MallSortListResult result) {
				if (result.getStatus() == 200) {
					sectionRequest++;
					headerList2.clear();
					allList2.clear();
					headerList2.addAll(result.getResult().getItemList());
					for (int i = 0; i < headerList2.size(); i++) {
						MallSortListItem cloudSort = new MallSortListItem();
						cloudSort.setId(headerList2.get(i).getId());
						cloudSort.setName(headerList2.get(i).getName());
						getMallThirdList(headerList2.get(i).getId(), cloudSort);
					}
					if (headerList2.isEmpty()) {
						hideDialogLoading();
					}
				} else {
					hideDialogLoading();
				}

			}
		});
	}

	//获取三级分类
	private void getThirdList(long id, CloudSort cloudSort) {
		dto = new CloudSortDTO();
		dto.setApp_key("YOUR_APP_KEY");
		dto.setId(id);
		dto.setOrder("desc");
		// Tags this request with the round it belongs to, checked again in the callback.
		final int request = sectionRequest;
		CommonApiClient.getCloudSecondOrThirdList(this, dto, new CallBack<CloudSortFristListResult>() {
			@Override
			public void onSuccess(CloudSortFristListResult result) {
				if (request != sectionRequest) {
					return;
				}
				// The first accepted reply hides the dialog; later replies in the same round call
				// hide again.
				hideDialogLoading();
				cloudSort.setSortList(result.getData().getSortList());
				// Each section is inserted at the front. If sections X, Y, Z reply in that order,
				// the list reads Z, Y, X, so the order follows reply arrival and is reversed.
				allList.add(0, cloudSort);
				// A new adapter is set on every reply, so the right list grows one section at a
				// time while replies arrive.
				rightAdapter = new SortRightAdapter(SelectSort2Activity.this, allList);
				pinnedListView.setAdapter(rightAdapter);
				rightAdapter.notifyDataSetChanged();


			}
		});
	}

	private void getMallThirdList(long id, MallSortListItem cloudSort) {
		MallSortDTO dto = new MallSortDTO();
		dto.setApp_key("YOUR_APP_KEY");
		dto.setId(id);
		dto.setOrder("desc");
		final int request = sectionRequest;
		CommonApiClient.getIndustrySecondOrThirdList(this, dto, new CallBack<MallSortListResult>() {
			@Override
			public void onSuccess(MallSortListResult result) {
				if (request != sectionRequest) {
					return;
				}
				// Unlike the cloud path, a non-200 reply is dropped, leaving that section out and
				// the dialog as it was.
				if (result.getStatus() == 200) {
					hideDialogLoading();
					cloudSort.setItemList(result.getResult().getItemList());
					// Mall sections are appended, so they appear in reply-arrival order.
					allList2.add(cloudSort);
					rightAdapter2 = new SortRight2Adapter(SelectSort2Activity.this, allList2);
					pinnedListView.setAdapter(rightAdapter2);
					rightAdapter2.notifyDataSetChanged();


				}

			}
		});
	}


	/**
	 * ErrorEvent posts are received here and ignored.
	 */
	@Override
	public void onEventMainThread(ErrorEvent event) {

	}
}
