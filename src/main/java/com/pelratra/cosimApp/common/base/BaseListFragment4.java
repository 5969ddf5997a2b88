/*
 * Base for lazily loaded list screens: the first load, onLazyLoad, runs at most once per instance,
 * and only after the activity is created while the fragment is visible to the user.
 * onActivityCreated and setUserVisibleHint both try it through lazyLoad, so whichever comes last
 * can trigger it. initView builds the adapter and pull-to-refresh frame, routing pull-down to
 * onRefresh and pull-up to onGetMore, and shows the loading state, or a failure state when there
 * is no network. Subclasses pass each fetched page to setDataResult, which appends it, advances
 * mCurrentPage and ends the gesture captured in frameLayout.
 */
package com.pelratra.cosimApp.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.utils.NetUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 *  懒加载和下拉刷新/上拉加载的Fragment超类
 */
public abstract class BaseListFragment4<T> extends BaseFragment implements
        AdapterView.OnItemClickListener {

    @BindView(R.id.pull_refresh_empty_image)
    ImageView mEmptyImage;
    @BindView(R.id.pull_refresh_empty_text)
    TextView mEmptyText;
    @BindView(R.id.pull_refresh_empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.load_more_list_view)
    protected ListView loadMoreListView;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotateHeaderListViewFrame; // 下拉控件
    @BindView(R.id.pull_refresh_empty_loading)
    LinearLayout mEmptyLoading;

    protected BaseListAdapter<T> mAdapter;
    protected Unbinder unbind;
    /**
     * Next page to request: starts at 1 and moves only in setDataResult, once per non-empty page.
     */
    protected int mCurrentPage = 1;
    protected boolean isRefresh; //刷新操作
    protected boolean isVisible; // 是否可见,判断fragment是否可见
    protected PtrFrameLayout frameLayout;  // 为了结束刷新
    /**
     * Set after onLazyLoad first runs and never cleared in this class, which limits the lazy load
     * to one run per instance.
     */
    private boolean isLazyLoaded; // 判断加载事件是否调用
    /**
     * This class's own flag: set in onActivityCreated and cleared by initData once the fragment is
     * visible.
     */
    private  boolean isPrepared;  //  界面是否已准备好

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Readiness is marked before the attempt, so a fragment that is already visible loads now.
        // For example, a true hint that arrives first does nothing, and this call then runs
        // onLazyLoad.
        isPrepared = true;
        lazyLoad();
    }

    /**
     * 可见性变化时更新状态并尝试懒加载
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            // The load is tried before initData because initData clears isPrepared, after which
            // lazyLoad can no longer fire.
            lazyLoad();
            initData();
        } else {
            isVisible = false;

        }
        lazyLoad();
    }

    private void lazyLoad() {
        // All three conditions must hold: a visible hint, the activity already created, and no
        // earlier lazy load.
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            onLazyLoad();
            // The flag is set only after the call returns, so if onLazyLoad throws, a later
            // attempt will try again.
            isLazyLoaded = true;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_listview2;
    }

    /**
     * 懒加载的方法,由具体的子类进行实现
     */
    public abstract void onLazyLoad();

    @Override
    public void initView(View view) {
        mAdapter = createAdapter();
        loadMoreListView.setAdapter(mAdapter);
        rotateHeaderListViewFrame.setLastUpdateTimeRelateObject(this);
        rotateHeaderListViewFrame.setKeepHeaderWhenRefresh(true);
        rotateHeaderListViewFrame.setDurationToClose(200);
        rotateHeaderListViewFrame.setDurationToCloseHeader(1000);
        rotateHeaderListViewFrame.disableWhenHorizontalMove(true);
        rotateHeaderListViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frameLayout = frame;
                onGetMore();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frameLayout = frame;
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        loadMoreListView, header);
            }
        });

        // No empty view is attached to the list here, so the empty state comes only from
        // onShowEmpty in setDataResult.
        loadMoreListView.setOnItemClickListener(this);
        onShowLoading();
        // With no connection at setup, a toast is shown and the failed state replaces the loading
        // state shown just before.
        if (NetUtils.isNetError(getActivity())) {
            setNetError();
            onShowFailed();
        }
    }

    /**
     * This and the three setters below choose which gestures the frame accepts; each dereferences
     * the bound frame, so each needs the views to be bound.
     */
    public void setModeBoth() {
        this.rotateHeaderListViewFrame.setMode(PtrFrameLayout.Mode.BOTH);
    }

    /**
     * 下拉刷新,无上拉加载
     */

    public void setModeOnlyRefresh() {
        this.rotateHeaderListViewFrame.setMode(PtrFrameLayout.Mode.REFRESH);
    }

    /**
     * 上拉加载,无下拉刷新
     */
    public void setModeOnlyLoadMore() {
        this.rotateHeaderListViewFrame.setMode(PtrFrameLayout.Mode.LOAD_MORE);
    }

    /**
     * 设置不能刷新和加载更多
     */
    public void setModeNone() {
        this.rotateHeaderListViewFrame.setMode(PtrFrameLayout.Mode.NONE);
    }

    protected View getEmptyView() {
        return mEmptyLayout;
    }

    protected ImageView getmEmptyImage() {
        return mEmptyImage;
    }

    protected void setEmptyText(int id) {
        this.mEmptyText.setText(id);
    }

    /**
     * 创建适配器
     */
    public abstract BaseListAdapter<T> createAdapter();

    /**
     * 初始化头部,由子类进行实现
     */
    protected View initHeaderView() {
        return null;
    }


    /**
     * 设置从服务器获取到的列表数据
     *
     * @param list 获取到的数据
     */
    protected void setDataResult(List<T> list) {
        // Results that arrive after unbind nulled the views are dropped here.
        if (loadMoreListView == null) {
            return;
        }
        onShowContent();
        hideDialogLoading();
        goneView();
        // goneView has just shown the frame; only an empty first page hides it again.
        if ((list == null || list.size() <= 0) && mCurrentPage == 1) {
            // 如果没有数据，显示为空白页面
            rotateHeaderListViewFrame.setVisibility(View.GONE);
        }
        if (list != null && list.size() > 0) {
            mAdapter.addAll(list);
            mCurrentPage++;
        } else {
            ToastUtils.showShort(getActivity(), R.string.common_loading_completed);
            // Example: an empty page after earlier rows keeps the list, while an empty first page
            // with 0 rows shows the empty state.
            if(mAdapter.getCount()==0) {
                onShowEmpty();
            }
        }
        // 刷新结束
        if (frameLayout != null) {
            frameLayout.refreshComplete();
        }
    }

    /**
     * 可见且已准备好时重置准备标记
     */
    @Override
    public void initData() {
        // Once the fragment is prepared and visible, clears isPrepared.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }

    /**
     * 是否加载更多
     */
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * 是否下拉刷新和上拉加载
     */
    protected boolean isPullToRefresh() {
        return false;
    }

    /**
     * 获取更多
     */
    public void onGetMore() {
    }


    /**
     * 重新刷新的方法
     */
    public void onRefresh() {
    }

    /**
     * 去掉当前正在展示的动画
     */
    protected void goneView() {
        mEmptyLoading.setVisibility(View.GONE);
        rotateHeaderListViewFrame.setVisibility(View.VISIBLE);
    }

    protected int getPageSize() {
        return 10;
    }

    @Override
    protected void onForceRefresh() {
        // After the base force-refresh, warns again if the network is still down.
        super.onForceRefresh();
        setNetError();
    }

    private void setNetError() {
        // Shows a toast only when NetUtils reports a network error; both initView and
        // onForceRefresh use it.
        if (NetUtils.isNetError(getActivity())) {
            ToastUtils.showToastShort("网络连接失败，请检查");
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
