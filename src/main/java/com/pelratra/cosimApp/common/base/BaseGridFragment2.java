/*
 * Shows a paged list in a GridView inside a pull-to-refresh frame that can also load more at the
 * bottom. initView builds the adapter and sets up the grid and the frame's handler. That handler
 * records the frame and calls the onRefresh or onGetMore hook. A subclass fetches data in those
 * hooks and passes each result to setDataResult, which clears the adapter on page 1, appends rows,
 * advances mCurrentPage and ends the frame's refresh. The view fields are filled by
 * BaseGridFragment2_ViewBinding when BaseFragment.onViewCreated binds, which happens before
 * initView.
 */
package com.pelratra.cosimApp.common.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public abstract class BaseGridFragment2<T> extends BaseFragment implements
        AdapterView.OnItemClickListener {
    /**
     * Mirrors the latest user-visible hint.
     */
    public boolean isVisible;

    public boolean isRefresh;

    private static final int DEFAULT_COLUMN_NUM = 2;

    /**
     * Page 1 means the next result replaces the adapter's contents. The page advances only when a
     * non-empty batch arrives.
     */
    protected int mCurrentPage = 1;

    // 以下视图由 BaseGridFragment2_ViewBinding 绑定
    GridView loadMoreGridView;

    PtrClassicFrameLayout rotateHeaderGridViewFrame;

    ImageView mEmptyImage;
    TextView mEmptyText;
    LinearLayout mEmptyLayout;

    /**
     * 结束刷新
     */
    protected PtrFrameLayout frameLayout;

    /**
     * Created in initView by the subclass's createAdapter.
     */
    protected BaseListAdapter<T> mAdapter;

    @Override
    public void initView(View view) {
        mAdapter = createAdapter();
        loadMoreGridView.setAdapter(mAdapter);
        loadMoreGridView.setNumColumns(getNumColumns());
        // Ties the header's last-update time to this fragment.
        rotateHeaderGridViewFrame.setLastUpdateTimeRelateObject(this);
        rotateHeaderGridViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The frame is saved so that setDataResult can call refreshComplete later.
                // completeRefresh runs right after the hook returns and does nothing by default,
                // so asynchronous loads end through setDataResult.
                frameLayout = frame;
                onGetMore();
                completeRefresh(frameLayout);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frameLayout = frame;
                onRefresh();
                completeRefresh(frameLayout);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more needs both the subclass switch and the library's default check that
                // the content has reached its end.
                return isLoadMore() && super.checkCanDoLoadMore(frame, content, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh skips the library's position check and depends only on
                // isPullToRefresh, which is false by default.
                return isPullToRefresh();
            }
        });

        // The grid shows mEmptyLayout while the adapter is empty.
        loadMoreGridView.setEmptyView(getEmptyView());
        loadMoreGridView.setOnItemClickListener(this);

        // The grid starts in the loading state, and setDataResult switches it to content.
        onShowLoading();
    }

    protected View getEmptyView() {
        return mEmptyLayout;
    }

    protected ImageView getmEmptyImage() {
        return mEmptyImage;
    }

    protected void setEmptyText(int resID) {
        mEmptyText.setText(resID);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void initData() {
        // Only clears isPrepared once the fragment is both prepared and visible; this class loads
        // no data here.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }

    protected void setDataResult(List<T> data) {
        // Returns early when the bindings are cleared, for example after onDestroyView, and the
        // result is dropped.
        if (loadMoreGridView == null)
            return;
        // 加载Content
        onShowContent();
        hideDialogLoading();
        if (mCurrentPage == 1) {
            mAdapter.clear();
        }
        // An empty first page hides the grid and the frame, and the page stays at 1. An empty
        // later page hides nothing and leaves the page unchanged, so the next load-more asks for
        // the same page again.
        if ((data == null || data.size() <= 0) && mCurrentPage == 1) {
            loadMoreGridView.setVisibility(View.GONE);
            rotateHeaderGridViewFrame.setVisibility(View.GONE);
        }

        // For example, page 1 with 10 items leaves 10 items in the adapter and sets mCurrentPage
        // to 2.
        if (data != null && data.size() > 0) { // 在判断一次
            loadMoreGridView.setVisibility(View.VISIBLE);
            rotateHeaderGridViewFrame.setVisibility(View.VISIBLE);
            mAdapter.addAll(data);
            mCurrentPage++;
        }
        if (frameLayout != null) {
            // 刷新结束
            frameLayout.refreshComplete();
        }
    }

    /**
     * 加载更多
     */
    public void onGetMore() {
    }

    /**
     * 强制刷新
     */
    @Override
    protected void onForceRefresh() {
        super.onForceRefresh(); // 重置详情
        // Runs after super shows the loading view, so the next result replaces the grid instead of
        // appending to it.
        mCurrentPage = 1;
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
    }

    /**
     * 刷新完毕
     * @param frame
     */
    protected void completeRefresh(PtrFrameLayout frame) {
    }

    /**
     * 是否打开上拉加载更多功能
     * @return false 不打开, true 打开
     */
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * 是否打开下拉刷新功能
     * @return false 不打开, true 打开
     */
    protected boolean isPullToRefresh() {
        return false;
    }

    /**
     * 子类必须实现
     * @return 自定义的adapter
     */
    public abstract BaseListAdapter<T> createAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.base_gridview2;
    }

    /**
     * GridView的列数量
     * @return 一行的数量
     */
    protected int getNumColumns() {
        return DEFAULT_COLUMN_NUM;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
