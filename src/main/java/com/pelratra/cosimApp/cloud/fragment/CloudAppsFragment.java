/*
 * Shows an expandable list of app groups whose child entries open a screen when tapped. initData
 * first checks the shared AppMarketCache.cloudList: if it has entries they are shown at once,
 * otherwise getAppsData requests the groups from the server, reshapes the first two and appends
 * them to that cache before binding. setAdapter builds the adapter once, later only refreshes it,
 * and then expands every group. Child taps index into the same datas list the adapter was given,
 * so the two must hold the same groups in the same order.
 */
package com.pelratra.cosimApp.cloud.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.cloud.adapter.CloudAppsAdapter;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.cache.AppMarketCache;
import com.pelratra.cosimApp.home.dto.SolutionDTO;
import com.pelratra.cosimApp.home.entity.Solution;
import com.pelratra.cosimApp.home.result.SolutionResult;
import com.pelratra.cosimApp.mine.utils.UrlLoginUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 云应用
 */
public class CloudAppsFragment extends BaseFragment {

    /**
     * Created on the first setAdapter call and reused afterwards, so later loads refresh it rather
     * than replace it.
     */
    private CloudAppsAdapter mAdapter;

    ExpandableListView expandableList;
    /**
     * 数据
     */
    private List<Solution> datas;
    private List<Solution> secondDatas;


    @Override
    public void initView(View view) {
        expandableList = (ExpandableListView) view.findViewById(R.id.expandable_list);
    }

    @Override
    public void initData() {
        // A non-empty cache skips the request; datas is set to the cache list itself, so both
        // names refer to one list object.
        if (AppMarketCache.cloudList.size() > 0) {
            onShowContent();
            datas = AppMarketCache.cloudList;
            getCacheList();
        } else {
            getAppsData();
        }


        // Runs on every initData call, including after a forced refresh; each call replaces the
        // listeners set before.
        setListOnclick();
    }

    private void getCacheList() {
        setAdapter(datas);
    }

    private void setListOnclick() {
        expandableList.setGroupIndicator(null);//去掉默认带的箭头
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the tap to the list, so groups still expand and collapse.
                return false;
            }
        });


        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Entries with an empty link do nothing. The link is first made login-aware, then
                // the entry name picks the target: the work_resource_sharing name opens the mall
                // home, the pay_online name opens the browser only for a logged-in user and
                // otherwise shows a login prompt, and any other name opens the browser titled with
                // that name.
                if(!TextUtils.isEmpty(datas.get(groupPosition).getSolutionList().get(childPosition).getLink())){
                    String url = UrlLoginUtils.getUrlLogin(getActivity(), datas.get(groupPosition).getSolutionList().get(childPosition).getLink());
                    if(datas.get(groupPosition).getSolutionList().get(childPosition).getNavigatorname().equals(getString(R.string.work_resource_sharing))){
                        startActivity(MallHomeActivity.createIntent(getActivity()));
                    }else if(datas.get(groupPosition).getSolutionList().get(childPosition).getNavigatorname().equals(getString(R.string.pay_online))){
                        if(PrefUtils.getInstance(getActivity()).isLogin()){
                            startActivity(BrowserActivity.createIntent(getActivity(), url, datas.get(groupPosition).getSolutionList().get(childPosition).getNavigatorname()));
                        }else {
                            ToastUtils.showToastShort(getString(R.string.please_login));
                        }
                    }else {
                        startActivity(BrowserActivity.createIntent(getActivity(), url, datas.get(groupPosition).getSolutionList().get(childPosition).getNavigatorname()));
                    }

                }


                // False reports the child click as not consumed.
                return false;
            }
        });
    }

    /**
     * Every index from 0 to list.size()-1 is expanded after binding, so children show without a
     * tap; three groups expand indices 0, 1 and 2, and an empty list expands none.
     */
    private void setAdapter(List<Solution> list) {
        if (mAdapter == null) {
            mAdapter = new CloudAppsAdapter(getActivity(), list);
            expandableList.setAdapter(mAdapter);
        } else {
            mAdapter.flashData(list);
        }

        for (int i = 0; i < list.size(); i++) {
            expandableList.expandGroup(i);
        }
    }


    /**
     * Sends the fixed navigator name in the DTO; only a status of 200 changes datas, the cache and
     * the list, other results leave them as they were.
     */
    private void getAppsData() {
        if (datas == null) {
            datas = new ArrayList<Solution>();
        }
        if (secondDatas == null) {
            secondDatas = new ArrayList<Solution>();
            secondDatas.clear();
        }
        //云应用上传Dto
        SolutionDTO dto = new SolutionDTO();
        dto.setNavigatorName("产品");
        CommonApiClient.cloudAppsSolution(getActivity(), dto, new CallBack<SolutionResult>() {
            @Override
            public void onSuccess(SolutionResult result) {

                if (result.getStatus() == 200) {
                    datas = result.getSolutions().getSolutionList();
                    // The first child of group 0 is dropped and two fixed entries are inserted at
                    // positions 0 and 1, so children A, B, C become the two fixed entries, then B,
                    // C. This needs at least one child in group 0 and at least two groups.
                    datas.get(0).getSolutionList().remove(0);
                    Solution s = new Solution();
                    s.setNavigatorname("求购和需求");
                    s.setLink("http://www.portal.example/searchr");

                    Solution s2 = new Solution();
                    s2.setNavigatorname("配套和服务");
                    s2.setLink("http://www.portal.example/search?q=");
                    datas.get(0).getSolutionList().add(0, s);
                    datas.get(0).getSolutionList().add(1, s2);


                    List<Solution> list = datas.get(1).getSolutionList();
                    // Children of group 1 whose name matches either fixed name are removed, one
                    // pass per name.
                    for (int i = 0; i < datas.get(1).getSolutionList().size(); i++) {
                        if (datas.get(1).getSolutionList().get(i).getNavigatorname().equals("产品标准模型图库")) {
                            datas.get(1).getSolutionList().remove(i);
                        }
                    }
                    for (int i = 0; i < datas.get(1).getSolutionList().size(); i++) {
                        if (datas.get(1).getSolutionList().get(i).getNavigatorname().equals("金融服务")) {
                            datas.get(1).getSolutionList().remove(i);
                        }
                    }

                    // addAll appends to the shared cache, so the next initData finds it non-empty
                    // and skips the request.
                    AppMarketCache.cloudList.addAll(datas);
                    setAdapter(datas);
                }


            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cloud_apps;
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {

    }

    /**
     * Shows the content view and reruns initData, which reuses the cache whenever it has entries.
     */
    protected void onForceRefresh() {
        super.onForceRefresh();
        onShowContent();
        initData();
    }

    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same title string, so each visit is
        // reported as one pair.
        MobclickAgent.onPageStart(getString(R.string.home_hot_apps));
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.home_hot_apps));
    }
}
