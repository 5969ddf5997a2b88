/*
 * Wraps a subclass layout in a shared frame with loading, failed, content and empty views, and
 * switches that frame between those four states. onCreateView inflates the frame and puts the
 * cached subclass view inside it. onViewCreated binds ButterKnife, finds the state views, wires
 * the refresh clicks, sets isPrepared and then calls initView; onActivityCreated later calls
 * initData. The fragment subscribes to EventBus in onStart and unsubscribes in onDestroy, and it
 * turns ErrorEvents meant for its own activity into the failed state. Loading dialogs are handed
 * to the host activity when that host is a BaseActivity.
 */
package com.pelratra.cosimApp.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.interf.IBaseFragment;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, IBaseFragment {

    /** 加载中状态 */
    public static final int LOADING = 1;

    /** 加载失败状态 */
    public static final int LOADING_FAILED = 2;

    /** 加载成功状态 */
    public static final int LOADING_SUCCESS = 3;

    /** 加载成功但无数据状态 */
    public static final int LOADING_SUCCESS_NULL = 4;

    /**
     * These four views are set in onViewCreated, and showView uses all of them, so the state
     * methods work only after onViewCreated. mBaseContent is found by base_loading_content, the
     * container that holds the subclass layout, so showing content shows the subclass's views.
     */
    protected View mLoadingLayout;
    protected View mLoadingFailedLayout;
    protected View mBaseContent; // Content布局
    protected View mEmptyView;//没有数据时显示
    /**
     * Set in onViewCreated and released in onDestroyView.
     */
    public Unbinder unbind;
    /** 判断页面是否初始化完毕 */
    protected boolean isPrepared = false;

    private TextView mLoadingFailedWifi;
    private Button mLoadingFailedRefresh;
    /**
     * Kept across view recreation, so the subclass layout is inflated only once per fragment
     * instance.
     */
    private View rootView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in a fragment's life, and EventBus throws if the same
        // subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.base_loading_content, container, false);
        LinearLayout contentLayout = (LinearLayout) contentView.findViewById(R.id.base_loading_content);
        // Inflated with no parent, so the XML root's own layout params are dropped; the addView
        // below supplies MATCH_PARENT params instead.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), null);
        }
        // When the view is recreated, the cached rootView is still attached to the previous
        // frame's container. A view with a parent cannot be added again, so it is detached first.
        ViewParent parent = rootView.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(rootView);
        }
        contentLayout.addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return contentView;
    }

    /**
     * eventbus注册
     */
    protected void registerEventBus() {
        // Registers without checking; calling this after onStart has registered would make
        // EventBus throw.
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
        super.onDestroy();
        // Pairs with the registration in onStart, so the fragment keeps receiving events between
        // onStop and onDestroy.
        unRegisterEventBus();
    }

    /**
     * 显示加载动画
     */
    public void showDialogLoading() {
        showDialogLoading(null);
    }

    /**
     * 显示加载动画
     */
    public void showDialogLoading(String message) {
        FragmentActivity context = getActivity();
        // Does nothing when the fragment is detached or the host is not a BaseActivity.
        if (getActivity() != null && context instanceof BaseActivity) {
            // A null or empty message falls back to the activity's default loading dialog.
            if (TextUtils.isEmpty(message)) {
                ((BaseActivity) context).showDialogLoading();
            } else {
                ((BaseActivity) context).showDialogLoading(message);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ErrorEvent event) {
        int error_status = event.getStatus();
        String error_msg = event.getMsg();
        // ErrorEvents go to every subscriber, so only events whose context is this fragment's
        // activity are handled.
        if (event.getContext().equals(getActivity())) {
            LogUtils.i("fragment_error_status:" + event.getStatus());
            LogUtils.i("fragment_error_msg:" + event.getMsg());
            onErrorMsg(error_status, error_msg);
        }
    }

    /**
     * 使用eventbus进行异常处理
     * @param error_status
     * @param error_msg
     */
    protected void onErrorMsg(int error_status, String error_msg) {
        // Statuses 1001, 1002 and 1003 show the failed layout, and any other status is ignored;
        // subclasses override this to add handling.
        switch (error_status) {
            case 1002:
            case 1003:
            case 1001:
                onShowFailed();
                break;
        }
    }

    /**
     * 隐藏加载动画
     */
    public void hideDialogLoading() {
        FragmentActivity context = getActivity();
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).hideDialogLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // By default the refresh only switches back to the loading view; subclasses override
            // onForceRefresh to actually reload.
            case R.id.base_empty_view:// 点击无数据页面，主要用于刷新
                onForceRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * 强制刷新
     */
    protected void onForceRefresh() {
        onShowLoading();
    }


    /**
     * Exactly one of the four views becomes VISIBLE for a known type; for example, LOADING_FAILED
     * shows only mLoadingFailedLayout. Any other value hides all four.
     */
    private void showView(int type) {
        mLoadingLayout.setVisibility(type == LOADING ? View.VISIBLE : View.GONE);
        mLoadingFailedLayout.setVisibility(type == LOADING_FAILED ? View.VISIBLE : View.GONE);
        mBaseContent.setVisibility(type == LOADING_SUCCESS ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(type == LOADING_SUCCESS_NULL ? View.VISIBLE : View.GONE);
    }

    /** 显示失败页面 */
    public void onShowFailed() {
        showView(LOADING_FAILED);
    }

    /** 显示内容 */
    public void onShowContent() {
        showView(LOADING_SUCCESS);
    }


    /** 显示没有数据页面 */
    public void onShowEmpty() {
        showView(LOADING_SUCCESS_NULL);
    }

    /** 显示加载页面 */
    public void onShowLoading() {
        showView(LOADING);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initView, so subclass view fields are filled when initView runs.
        unbind = ButterKnife.bind(this, view);
        mLoadingLayout = view.findViewById(R.id.base_loading_layout); // 加载视图
        mLoadingFailedLayout = view.findViewById(R.id.base_loading_failed_layout); // 加载失败视图
        mBaseContent = view.findViewById(R.id.base_loading_content); // 加载的视图内容
        mEmptyView = view.findViewById(R.id.base_empty_view); // 加载无数据时视图
        // The subclass layout combined with the base frame must contain base_empty_view and
        // base_loading_failed_refresh, because both are dereferenced here.
        mEmptyView.setOnClickListener(this);
        mLoadingFailedWifi = (TextView) view.findViewById(R.id.base_loading_failed_wifi);
        mLoadingFailedRefresh = (Button) view.findViewById(R.id.base_loading_failed_refresh);
        mLoadingFailedRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForceRefresh(); // 点击重新加载
            }
        });
        // Set just before initView, and always before onActivityCreated calls initData.
        isPrepared = true;
        initView(view);
    }

    @Override
    public void onDestroyView() {
        // Releases only the ButterKnife bindings; rootView stays cached for the next onCreateView.
        unbind.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so initData can rely on bound views.
        initData();
    }


    /**
     * 获取layout文件id
     * @return layout_id
     */
    protected abstract int getLayoutResId();

    /**
     * Toast 显示内容
     * @param message 需要显示的内容
     */
    public void showMsg(String message) {
        // getActivity is null while the fragment is detached.
        ToastUtils.showShort(getActivity(), message);
    }

    /**
     * Toast 显示内容
     * @param resId 资源文件资源
     */
    public void showMsg(int resId) {
        ToastUtils.showShort(getActivity(), resId);
    }
}
