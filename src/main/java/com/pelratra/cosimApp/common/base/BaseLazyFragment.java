/*
 * Defers data loading until the fragment is both prepared and visible to the user, and then calls
 * onLazyLoad at most once per instance. Like BaseFragment, it wraps the subclass layout in a
 * shared frame, but that frame has only loading, failed and content states. onActivityCreated runs
 * initData, marks the fragment prepared and tries the lazy load, while visibility changes retry
 * the lazy load. EventBus registration happens on the first onCreateView and ends in onDestroy.
 * Every ErrorEvent received is shown as a toast for known codes.
 */
package com.pelratra.cosimApp.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.interf.IBaseFragment;
import com.pelratra.cosimApp.common.utils.NetUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 懒加载的BaseFragment
 */

public abstract class BaseLazyFragment extends Fragment implements View.OnClickListener, IBaseFragment {

    /** 加载中状态 */
    public static final int LOADING = 1;

    /** 加载失败状态 */
    public static final int LOADING_FAILED = 2;

    /** 加载成功状态 */
    public static final int LOADING_SUCCESS = 3;

    /** 加载成功但无数据状态 */
    public static final int LOADING_SUCCESS_NULL = 4;
    /** LazyLoadFragment tag */
    public static final String TAG = "BaseLazyFragment";
    /** 判断页面是否初始化完毕 */
    private boolean isPrepared;
    /** 用于判断是否是第一次加载 */
    private boolean isLazyLoaded;

    /**
     * These views are set in onViewCreated, so showView works only after that.
     */
    private View mLoadingLayout;
    private View mLoadingFailedLayout;
    private View mBaseContent; // Content布局
    public Unbinder unbind;
    private TextView mLoadingFailedWifi;
    private Button mLoadingFailedRefresh;
    /**
     * Cached, so the subclass layout is inflated once per instance and reused when the view is
     * recreated.
     */
    private View rootView;

    /**
     * PrepareData准备数据
     * Activity完成onCreated后进行
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initData runs before isPrepared is set, so onLazyLoad never runs before initData.
        super.onActivityCreated(savedInstanceState);
        initData();
        isPrepared = true;
        lazyLoad(); // 懒加载
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onActivityCreated; in that case isPrepared is still false,
        // and the load is picked up in onActivityCreated.
        lazyLoad(); // 获得对用户可见时，若未加载数据则加载
    }

    private void lazyLoad() {
        // isLazyLoaded is never reset. For example, if the hint is true before the activity is
        // created, the load is skipped, then runs in onActivityCreated, and later hint changes
        // skip it.
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            onLazyLoad(); // 页面可见且已初始化时加载
            isLazyLoaded = true; // 防止重复加载
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.base_loading_content, container, false);
        LinearLayout contentLayout = (LinearLayout) contentView.findViewById(R.id.base_loading_content);
        if (rootView == null) {
            // Registration happens only when rootView is first inflated, once per instance, which
            // keeps later view recreations from registering twice.
            registerEventBus();
            // Passing container with attach false keeps the XML root's layout params without
            // attaching the view.
            rootView = inflater.inflate(getLayoutResId(), container, false);
        }
        ViewParent parent = rootView.getParent();
        // A recreated view still has the cached rootView under the old frame, so rootView is
        // detached before it is added again.
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(rootView);
        }
        contentLayout.addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbind = ButterKnife.bind(this, view);
        mLoadingLayout = view.findViewById(R.id.base_loading_layout); // 加载视图
        mLoadingFailedLayout = view.findViewById(R.id.base_loading_failed_layout); // 加载失败视图
        // This is the container that holds the subclass layout, so the content state shows the
        // subclass's views.
        mBaseContent = view.findViewById(R.id.base_loading_content); // 加载的视图内容

        mLoadingFailedWifi = (TextView) view.findViewById(R.id.base_loading_failed_wifi);
        mLoadingFailedRefresh = (Button) view.findViewById(R.id.base_loading_failed_refresh);
        mLoadingFailedRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForceRefresh(); // 点击重新加载
            }
        });
        // Bindings and state views are ready before initView runs.
        initView(view);
    }

    /**
     * 强制刷新
     */
    protected void onForceRefresh() {
        if (NetUtils.getNetStatus(getActivity()) == 2) {
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * There is no empty view here, so LOADING_SUCCESS_NULL or any other value hides all three
     * views.
     */
    private void showView(int type) {
        mLoadingLayout.setVisibility(type == LOADING ? View.VISIBLE : View.GONE);
        mLoadingFailedLayout.setVisibility(type == LOADING_FAILED ? View.VISIBLE : View.GONE);
        mBaseContent.setVisibility(type == LOADING_SUCCESS ? View.VISIBLE : View.GONE);
    }

    /** 显示失败页面 */
    public void onShowFailed() {
        showView(LOADING_FAILED);
    }

    /** 显示内容 */
    public void onShowContent() {
        showView(LOADING_SUCCESS);
    }


    /** 显示加载页面 */
    public void onShowLoading() {
        showView(LOADING);
    }


    /**
     * 获取layout文件id
     * @return layout_id
     */
    protected abstract int getLayoutResId();

    /**
     * eventbus注册
     */
    protected void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * eventbus反注册
     */
    protected void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before the framework's teardown, pairing with the registration in
        // onCreateView.
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases only the ButterKnife bindings; rootView stays cached.
        unbind.unbind();
        super.onDestroyView();
    }

    /**
     * 懒加载
     */
    public abstract void onLazyLoad();

    /**
     * There is no context check here, so each subscribed lazy fragment handles every ErrorEvent
     * that is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ErrorEvent event) {
        int errStatus = event.getStatus();
        String errMessage = event.getMsg();
        Log.i(TAG, "fragment_error_status:" + event.getStatus());
        Log.i(TAG, "fragment_error_msg:" + event.getMsg());
        onErrorMsg(errStatus, errMessage);
    }

    /**
     * 使用eventbus进行异常处理
     * @param error_status
     * @param error_msg
     */
    protected void onErrorMsg(int error_status, String error_msg) {
        switch (error_status) {
            case 1002:
            case 1003:
            case 1001:
                // The toast text is looked up by status in the map from Config.initErrorCodes();
                // error_msg is not used.
                ToastUtils.showShort(getActivity(), Config.initErrorCodes().get(error_status));
                break;
        }
    }
}
