/*
 * Builds a workbench screen with five sections: recently used apps, the user's own apps, two fixed
 * two-tile publishing grids, and a quick-link list. initData creates the adapters and fills the
 * fixed grids. It then shows lists held in AppMarketCache when the network status allows, requests
 * used and owned apps for a logged-in user, and requests the shortcut list for every user. Each
 * network callback clears its adapter, refills it, attaches it to its view again and, except in
 * upDateData, rewrites the matching cache list. Click listeners send grid taps to detail, list or
 * publishing screens, and the publishing screens open only after a login check. Two EventBus
 * subscribers on the main thread refresh either the owned-apps grid alone or both app grids.
 */
package com.pelratra.cosimApp.platform.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.add.utils.UmengEventUtils;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishRequestActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishServiceActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallPublishBuyActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallPublishProductActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.NetUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.cache.AppMarketCache;
import com.pelratra.cosimApp.home.dto.AppDTO;
import com.pelratra.cosimApp.home.dto.AppUserDTO;
import com.pelratra.cosimApp.home.eventbus.PlatfromEvent;
import com.pelratra.cosimApp.home.result.ShortCutResult;
import com.pelratra.cosimApp.home.result.UsedAppResult;
import com.pelratra.cosimApp.home.view.AutoGridView;
import com.pelratra.cosimApp.home.view.AutoListView;
import com.pelratra.cosimApp.mine.eventbus.MyAppEvent;
import com.pelratra.cosimApp.mine.ui.MyAppsActivity;
import com.pelratra.cosimApp.platform.adapter.ListAppAdapter;
import com.pelratra.cosimApp.platform.adapter.WorkAppAdapter;
import com.pelratra.cosimApp.platform.adapter.WorkMyAppsAdapter;
import com.pelratra.cosimApp.platform.entity.WorkApp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformFragment extends BaseFragment {


    @BindView(R.id.grid_view)
    AutoGridView gridView; // 经常使用
    @BindView(R.id.grid_my_app)
    AutoGridView gridMyApp; // 我的应用
    @BindView(R.id.grid_outside)
    AutoGridView gridOutside; //  云制造
    @BindView(R.id.grid_share)
    AutoGridView gridShare;  // 工业商城
    @BindView(R.id.list_view)
    AutoListView autoListView; // 快速连接


    private WorkAppAdapter mAdpter1; // 经常使用
    /**
     * onMyAppsEvent replaces this adapter with a new instance, so code must not keep its own
     * reference to the old one.
     */
    private WorkMyAppsAdapter mAdpter2; // 我的应用
    private WorkAppAdapter mAdpter3; // 云制造
    private WorkAppAdapter mAdpter4; // 工业商城
    private ListAppAdapter listAppAdapter; // 快速连接
    private List<WorkApp> applist = new ArrayList<WorkApp>();
    private List<WorkApp> applist2 = new ArrayList<WorkApp>();



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_work_platform;
    }


    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // The adapters must exist before getCacheList and the network callbacks use them.
        // onForceRefresh calls initData again, which replaces every adapter with a new, empty one.
        mAdpter1 = new WorkAppAdapter(getActivity());
        mAdpter2 = new WorkMyAppsAdapter(getActivity());
        mAdpter3 = new WorkAppAdapter(getActivity());
        mAdpter4 = new WorkAppAdapter(getActivity());
        listAppAdapter = new ListAppAdapter(getActivity());
        // The listeners are registered before any adapter is set.
        setOnClick();
        // 云制造
        List<WorkApp> mapList3 = new ArrayList<WorkApp>();
        // Tile order matters: the gridOutside listener maps position 0 to the request screen and
        // every other position to the service screen.
        WorkApp app11 = new WorkApp();
        app11.setAppname("发需求");
        app11.setImgurl2(R.drawable.icon_request);
        WorkApp app22 = new WorkApp();
        app22.setAppname("发服务");
        app22.setImgurl2(R.drawable.icon_pub_server);

        mapList3.add(app11);
        mapList3.add(app22);
        mAdpter3.addAll(mapList3);
        gridOutside.setAdapter(mAdpter3);

        // 工业商城
        List<WorkApp> mapList4 = new ArrayList<WorkApp>();
        // The same position rule applies here: position 0 opens the product screen and any other
        // position opens the purchase screen.
        WorkApp app33 = new WorkApp();
        app33.setAppname("发产品");
        app33.setImgurl2(R.drawable.icon_product);
        WorkApp app44 = new WorkApp();
        app44.setAppname("发采购");
        app44.setImgurl2(R.drawable.icon_buy);

        mapList4.add(app33);
        mapList4.add(app44);
        mAdpter4.addAll(mapList4);
        gridShare.setAdapter(mAdpter4);


        // Cached lists are shown first, and the network callbacks below overwrite them when their
        // responses succeed.
        getCacheList();
        // Used-app and owned-app requests need the org id and user id stored for a logged-in user,
        // so a guest sees only cached content in those two grids.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            // 经常使用
            getHistoryData();
            // 我的应用
            getMyAppsData();
        }


        // 快速连接
        getQuickData();
    }

    private void getCacheList() {
        // The cache is used only when NetUtils.getNetStatus returns 2; for any other status this
        // method changes nothing.
        if (NetUtils.getNetStatus(getActivity()) == 2) {
            List<WorkApp> useApp = AppMarketCache.useApp;
            List<WorkApp> myApp = AppMarketCache.myApp;
            // If either app list is non-empty, all three sections are refilled from the cache,
            // including the quick-link list.
            if (useApp.size() > 0 || myApp.size() > 0) {
                // 经常使用
                if (mAdpter1 != null) {
                    mAdpter1.clear();
                }
                // The cached used-app list is the full server list, so this path can show more
                // than the three apps the network path shows.
                mAdpter1.addAll(useApp);
                gridView.setAdapter(mAdpter1);

                // 我的应用
                if (mAdpter2 != null) {
                    mAdpter2.clear();
                }
                mAdpter2.addAll(myApp);
                gridMyApp.setAdapter(mAdpter2);

                // 快速连接
                if (listAppAdapter != null) {
                    listAppAdapter.clear();
                }
                listAppAdapter.addAll(AppMarketCache.qucikApp);
                autoListView.setAdapter(listAppAdapter);

            }
        }
    }

    private void getQuickData() {
        AppDTO appDTO = new AppDTO();
        // Only the first page of up to 10 shortcuts is requested.
        appDTO.setCurrentPage("1");
        appDTO.setPageSize("10");
        CommonApiClient.shortcutList(getActivity(), appDTO, new CallBack<ShortCutResult>() {
            @Override
            public void onSuccess(ShortCutResult shortCutResult) {
                if (shortCutResult.getMsg().equals("success")) {
                    // The adapter is cleared and refilled only when the list is non-empty and its
                    // first entry has a non-null nested list. Otherwise the adapter keeps its
                    // previous content.
                    if (shortCutResult.getEntity().getShortCutList() != null && shortCutResult.getEntity().getShortCutList().size() != 0) {
                        if (shortCutResult.getEntity().getShortCutList().get(0).getShortCutList() != null) {
                            listAppAdapter.clear();
                            for (int i = 0; i < shortCutResult.getEntity().getShortCutList().size(); i++) {
                                // Only entries with status 0 are shown. For example, statuses 0, 1
                                // and 0 give two rows, yet all three entries are cached below.
                                if (shortCutResult.getEntity().getShortCutList().get(i).getStatus() == 0) {
                                    listAppAdapter.add(shortCutResult.getEntity().getShortCutList().get(i));
                                }
                            }
                            autoListView.setAdapter(listAppAdapter);
                            AppMarketCache.qucikApp.clear();
                            // The cache receives the unfiltered list, so a later getCacheList
                            // shows entries of every status.
                            AppMarketCache.qucikApp.addAll(shortCutResult.getEntity().getShortCutList());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {

    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        onShowContent();
        // Rebuilds the whole screen, including new adapters and every request.
        initData();
    }


    /**
     * Listeners read the adapter the grid is showing at click time, so an adapter set later by
     * upDateData is used without registering again.
     */
    private void setOnClick() {
        // 经常使用
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(AppsInfosNewActivity.createIntent(getActivity(), ((WorkApp) adapterView.getItemAtPosition(i)).getId()));
            }
        });

        // 我的应用
        gridMyApp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 最后一项是“更多”
                if (adapterView.getCount() - 1 == i) {
                    startActivity(MyAppsActivity.createIntent(getActivity()));
                } else {
                    startActivity(AppsInfosNewActivity.createIntent(getActivity(), ((WorkApp) adapterView.getItemAtPosition(i)).getId()));
                }
            }
        });


        // 云制造
        gridOutside.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The login check runs before the position check, so a guest gets only the toast
                // and no analytics event.
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {
                    ToastUtils.showToastShort("请先登录");
                    return;
                }
                if (i == 0) {
                    UmengEventUtils.addUmengEvent(getActivity(), "release_need");
                    startActivity(PublishRequestActivity.createIntent(getActivity()));
                } else {
                    UmengEventUtils.addUmengEvent(getActivity(), "release_service");
                    startActivity(PublishServiceActivity.createIntent(getActivity()));
                }

            }
        });

        // 工业商城
        gridShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {
                    ToastUtils.showToastShort("请先登录");
                    return;
                }
                if (i == 0) {
                    UmengEventUtils.addUmengEvent(getActivity(), "release_product");
                    startActivity(MallPublishProductActivity.createIntent(getActivity()));
                } else {
                    UmengEventUtils.addUmengEvent(getActivity(), "release_purchase");
                    startActivity(MallPublishBuyActivity.createIntent(getActivity()));
                }
            }
        });


    }


    /**
     * 经常使用
     */
    private void getHistoryData() {
        AppUserDTO orgDTO = new AppUserDTO();
        orgDTO.setOrgid(PrefUtils.getInstance(getActivity()).getOrgId());
        // This runs in two steps: lastUseList2 goes first, and lastUseList is called only when
        // that first response's message equals "success".
        CommonApiClient.lastUseList2(getActivity(), orgDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getMsg().equals("success")) {

                    getHistoryData2();
                }
            }
        });

    }

    /**
     * 两个接口调用
     */
    private void getHistoryData2() {
        AppUserDTO orgDTO = new AppUserDTO();
        orgDTO.setOrgid(PrefUtils.getInstance(getActivity()).getOrgId());
        CommonApiClient.lastUseList(getActivity(), orgDTO, new CallBack<UsedAppResult>() {
            @Override
            public void onSuccess(UsedAppResult resultEntity) {
                if (resultEntity.getMsg().equals("success")) {
                    if (resultEntity.getWorkApps().size() > 0) {
                        // 经常使用
                        mAdpter1.clear();
                        // Only the first three apps are shown. For example, with five returned
                        // apps the grid shows items 0, 1 and 2, while all five go to the cache.
                        if (resultEntity.getWorkApps().size() > 3) {
                            mAdpter1.add(resultEntity.getWorkApps().get(0));
                            mAdpter1.add(resultEntity.getWorkApps().get(1));
                            mAdpter1.add(resultEntity.getWorkApps().get(2));
                        } else {
                            mAdpter1.addAll(resultEntity.getWorkApps());
                        }
                        gridView.setAdapter(mAdpter1);

                        //  缓存
                        AppMarketCache.useApp.clear();
                        AppMarketCache.useApp.addAll(resultEntity.getWorkApps());

                    }
                }
            }
        });

    }

    /**
     * 我的应用
     */
    private void getMyAppsData() {
        AppUserDTO appUserDTO = new AppUserDTO();
        appUserDTO.setUserId(PrefUtils.getInstance(getActivity()).getUserId());
        CommonApiClient.getValidityApplication(getActivity(), appUserDTO, new CallBack<UsedAppResult>() {
            @Override
            public void onSuccess(UsedAppResult resultEntity) {
                if (resultEntity.getMsg().equals("success")) {
                    if (resultEntity.getWorkApps().size() > 0) {
                        mAdpter2.clear();
                        // Only the first five entries are examined, then filtered to applyStatus
                        // 0. For example, with seven apps where item 1 has status 1, items 0, 2, 3
                        // and 4 are shown, and 5 and 6 are never checked.
                        if (resultEntity.getWorkApps().size() >= 5) {
                            for (int i = 0; i < 5; i++) {
                                if (resultEntity.getWorkApps().get(i).getApplyStatus() == 0) {
                                    mAdpter2.add(resultEntity.getWorkApps().get(i));
                                }
                            }
                        } else {
                            for (int i = 0; i < resultEntity.getWorkApps().size(); i++) {
                                if (resultEntity.getWorkApps().get(i).getApplyStatus() == 0) {
                                    mAdpter2.add(resultEntity.getWorkApps().get(i));
                                }
                            }
                        }
                        // The 更多 tile is appended even when no app passed the filter, so a
                        // non-empty response always leaves at least this tile in the grid.
                        WorkApp workApp3 = new WorkApp();
                        workApp3.setImgurl2(R.drawable.icon_add_normal);
                        workApp3.setAppname("更多");
                        mAdpter2.add(workApp3);
                        gridMyApp.setAdapter(mAdpter2);
                        //  缓存
                        AppMarketCache.myApp.clear();
                        // The cache takes whatever the adapter returns after the tile was
                        // appended.
                        AppMarketCache.myApp.addAll(mAdpter2.getmObjects());
                    }
                }
            }
        });
    }

    /**
     * Unlike getMyAppsData, this examines every returned app with no five-item cap and does not
     * write AppMarketCache.
     */
    private void upDateData() {
        AppUserDTO appUserDTO = new AppUserDTO();
        appUserDTO.setUserId(PrefUtils.getInstance(getActivity()).getUserId());
        CommonApiClient.getValidityApplication(getActivity(), appUserDTO, new CallBack<UsedAppResult>() {
            @Override
            public void onSuccess(UsedAppResult resultEntity) {
                if (resultEntity.getMsg().equals("success")) {
                    if (resultEntity.getWorkApps().size() > 0) {
                        mAdpter2.clear();

                        for (int i = 0; i < resultEntity.getWorkApps().size(); i++) {
                            if (resultEntity.getWorkApps().get(i).getApplyStatus() == 0) {
                                mAdpter2.add(resultEntity.getWorkApps().get(i));
                            }
                        }

                        WorkApp workApp3 = new WorkApp();
                        workApp3.setImgurl2(R.drawable.icon_add_normal);
                        workApp3.setAppname("更多");
                        mAdpter2.add(workApp3);
                        gridMyApp.setAdapter(mAdpter2);
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause.
        MobclickAgent.onPageStart("工作台");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工作台");
    }


    /**
     * 更新 我的应用数据,只是更新我的应用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyAppsEvent(MyAppEvent myAppEvent) {
        // Until the callback calls setAdapter, the grid keeps showing the previous adapter while
        // mAdpter2 already refers to the new, empty one.
        if (myAppEvent.isUpdate()) {
            mAdpter2 = new WorkMyAppsAdapter(getActivity());
            upDateData();
        }
    }


    /**
     * 更新 经常使用应用 和 我的应用 两个数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlatfromEvent(PlatfromEvent platfromEvent) {
        // The null check comes before equals so that an event without a value is ignored.
        if (platfromEvent.getPlatevent() == null) return;
        if (platfromEvent.getPlatevent().equals("refresh")) {
            // This calls getHistoryData2 directly, skipping the lastUseList2 step that
            // getHistoryData performs first.
            getHistoryData2();
            getMyAppsData();
        }
    }

}
