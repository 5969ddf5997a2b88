/*
 * Base for list screens that show a ListView inside a pull-to-refresh frame, built from the same
 * layout resource as the other list bases. initView creates the adapter, tunes the frame's header
 * timing and routes pull-down to onRefresh and pull-up to onGetMore. Subclasses load data in those
 * hooks and pass each page to setDataResult. setDataResult appends the page, advances
 * mCurrentPage, switches to the empty state when the adapter holds no rows, and ends the gesture
 * captured in frameLayout. Visibility callbacks track isVisible and call initData.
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
public abstract class BaseListFragment3<T> extends BaseFragment implements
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
     * Next page to request: starts at 1 and moves only in setDataResult, by one per non-empty
     * page; nothing in this class resets it.
     */
    protected int mCurrentPage = 1;
    protected boolean isRefresh;
    protected boolean isVisible;
    /**
     * Null until the first gesture begins, so the initial load completes no refresh.
     */
    protected PtrFrameLayout frameLayout;  // 为了结束刷新

    /**
     * Enables both pull-down refresh and pull-up load-more; it dereferences the bound frame, so it
     * only works after the views are bound.
     */
    public void setModeBoth() {
        this.rotateHeaderListViewFrame.setMode(PtrFrameLayout.Mode.BOTH);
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
        // A result that arrives after unbind nulled the views is dropped here.
        if (loadMoreListView == null) {
            return;
        }
        onShowContent();
        hideDialogLoading();
        goneView();
        // goneView has just made the frame visible, so this hides it again only for an empty first
        // page; an empty later page keeps it shown.
        if ((list == null || list.size() <= 0) && mCurrentPage == 1) {
            // 如果没有数据，显示为空白页面
            rotateHeaderListViewFrame.setVisibility(View.GONE);
        }
        if (list != null && list.size() > 0) {
            mAdapter.addAll(list);
            mCurrentPage++;
        } else {
            ToastUtils.showShort(getActivity(), R.string.common_loading_completed);
            // The empty state appears only when no rows exist at all: an empty page after 10
            // loaded rows leaves the list as it is, while an empty first page calls onShowEmpty.
            if(mAdapter.getCount()==0) {
                onShowEmpty();
            }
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
        rotateHeaderListViewFrame.setLastUpdateTimeRelateObject(this);
        // Keeps the header on screen during a refresh, sets the close animations to 200 and 1000
        // milliseconds, and ignores drags that move mostly sideways.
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
                // Pull-down is allowed only while the list itself is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        loadMoreListView, header);
            }
        });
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
        // Clears the inherited isPrepared flag on the first call that finds it set while the page
        // is visible.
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
        // Hides the loading layout and restores the frame, undoing any hide from an earlier empty
        // first page.
        mEmptyLoading.setVisibility(View.GONE);
        rotateHeaderListViewFrame.setVisibility(View.VISIBLE);
    }

    protected int getPageSize() {
        return 10;
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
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
