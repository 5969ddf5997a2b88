/*
 * Base for list screens that show a ListView inside a pull-to-refresh frame, with empty and
 * loading layouts, all from one shared layout resource. initView builds the adapter from
 * createAdapter and wires the frame so that pull-down calls onRefresh and pull-up calls onGetMore,
 * then shows the loading state. Subclasses fetch data in those hooks and pass each page to
 * setDataResult. setDataResult appends the page, advances mCurrentPage and ends the running
 * gesture through frameLayout. Visibility callbacks keep isVisible in step with the user-visible
 * hint and then call initData.
 */
package com.pelratra.cosimApp.common.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 下拉刷新的Fragment超类,如果有其它特殊控件需要自己实现
 */
public abstract class BaseListFragment2<T> extends BaseFragment implements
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
     * Next page to request: starts at 1, and in this class only setDataResult moves it, by one per
     * non-empty page, so nothing here resets it for a reload from the start.
     */
    protected int mCurrentPage = 1;
    protected boolean isRefresh;
    protected boolean isVisible;
    /**
     * Frame of the gesture in progress, captured when a refresh or load-more begins; it stays null
     * until the first gesture, so the first load ends no refresh.
     */
    protected PtrFrameLayout frameLayout;  // 为了结束刷新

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
        // The binding nulls the views when it is released, so a result that arrives after that is
        // dropped here instead of touching released views.
        if (loadMoreListView == null) {
            return;
        }
        onShowContent();
        hideDialogLoading();
        goneView();
        // An empty first page hides the whole refresh frame so that the list's empty view stands
        // alone; an empty page 3, for example, keeps the frame and only shows the toast.
        if ((list == null || list.size() <= 0) && mCurrentPage == 1) {
            // 如果没有数据，显示为空白页面
            rotateHeaderListViewFrame.setVisibility(View.GONE);
        }
        // Example: with mCurrentPage 1, a page of 10 items adds 10 rows and moves to page 2; a
        // later null or empty list leaves it at 2, so the next load-more asks for page 2 again.
        if (list != null && list.size() > 0) {
            mAdapter.addAll(list);
            mCurrentPage++;
        } else {
            ToastUtils.showShort(getActivity(), R.string.common_loading_completed);
        }
        // 刷新结束
        if (frameLayout != null) {
                frameLayout.refreshComplete();
        }
    }

    @Override
    public void initView(View view) {
        mAdapter = createAdapter();
        loadMoreListView.setAdapter(mAdapter);
        // Ties the header's last-update label to this fragment.
        rotateHeaderListViewFrame.setLastUpdateTimeRelateObject(this);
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
                // Allows pull-down only when the list is scrolled to its top, checking
                // loadMoreListView rather than the content view the frame passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        loadMoreListView, header);
            }
        });
        // The ListView shows mEmptyLayout on its own whenever the adapter has no rows.
        loadMoreListView.setEmptyView(getEmptyView());

        loadMoreListView.setOnItemClickListener(this);
        onShowLoading();
    }

    protected View getEmptyView() {
        return mEmptyLayout;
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
     * 可见且已准备好时重置准备标记
     */
    @Override
    public void initData() {
        // Runs on each visible hint: once the inherited isPrepared flag is set and the page is
        // visible, it clears the flag, so it acts only on the first visible call after
        // preparation.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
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
    }

    protected int getPageSize() {
        return 10;
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_listview2;
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
