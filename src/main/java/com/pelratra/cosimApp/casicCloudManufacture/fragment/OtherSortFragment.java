/*
 * Lists the child categories of the parent id passed in, and uses each tap to go one level deeper.
 * getSecondData fetches the children of itemId into the list view. Tapping a row calls
 * getThirdData with that child's id, and on success launches CommonMall2Activity carrying the
 * returned list, both names and "from", then finishes the host activity. The dto field is replaced
 * by each request, so the two calls share no request state.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.CommonMall2Activity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.SortGridAdapter;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.result.CloudSortFristListResult;

import java.io.Serializable;
import java.util.List;

public class OtherSortFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * These views are filled by the binder. Only the list view is used in this class.
     */
    @BindView(R.id.fragment_tv)
    TextView fragmentTv;
    @BindView(R.id.fragment_gridview)
    GridView fragmentGridview;
    @BindView(R.id.fragment_list_view)
    ListView fragmentListView;

    /**
     * The parent category id read from the arguments. It is sent as the id of the first request.
     */
    long itemId;
    private CloudSortDTO dto;
    private List<String> mlist;
    private SortGridAdapter mAdapter;
    /**
     * Read from the arguments and forwarded unchanged as the "from" extra of the launched
     * activity.
     */
    private int from;
    /**
     * The bundle keys "id", "from" and "fname" are read back in initView, onItemClick and
     * getThirdData.
     */
    public static OtherSortFragment newIntance(String fname, long id, int from) {
        OtherSortFragment fragment = new OtherSortFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("from", from);
        bundle.putString("fname", fname);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sort;
    }

    @Override
    public void initView(View view) {
        // Arguments are read before the request, which needs itemId. The click listener is
        // attached right after, before any response can arrive on the callback.
        itemId = getArguments().getLong("id");
        from = getArguments().getInt("from");
        getSecondData();
        fragmentListView.setOnItemClickListener(this);

    }

    @Override
    public void initData() {

    }

    /**
     * 获取第二级
     *
     */
    private void getSecondData() {
        showDialogLoading();
        dto = new CloudSortDTO();
        dto.setId(itemId);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getCloudSecondOrThirdList(getActivity(), dto, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    // The adapter is created and attached on the first successful response. When
                    // one already exists, it is only told to redraw.
                    if (mAdapter == null) {
                        mAdapter = new SortGridAdapter(getActivity(), result.getData().getSortList());
                        fragmentListView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the tapped child's id and name along with the parent name from the arguments. For
        // example, a tap on row 2 sends the id and name of mAdapter.getItem(2).
        getThirdData(mAdapter.getItem(position).getId(), getArguments().getString("fname"), mAdapter.getItem(position).getName());
    }

    /**
     * 获取第三级
     *
     */
    private void getThirdData(long orderId, final String fname, final String sname) {
        dto = new CloudSortDTO();
        dto.setId(orderId);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getCloudSecondOrThirdList(getActivity(), dto, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                // The response can arrive after the host activity is gone or closing. Returning
                // early avoids starting an activity from a null or finishing context.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (result.getStatus() == 200) {
                    LogUtils.i("getSortList3", "" + result.getData().getSortList().size());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CommonMall2Activity.class);
                    intent.putExtra("isNew", true);
                    intent.putExtra("from", from);
                    intent.putExtra("fname", fname);
                    intent.putExtra("sname", sname);
                    // The sort list is cast to Serializable to fit in the intent. If the runtime
                    // list type does not implement it, the cast throws ClassCastException.
                    intent.putExtra("mylist", (Serializable) result.getData().getSortList());
                    getActivity().startActivity(intent);
                    // Finishing right after the start removes this category screen from the back
                    // stack, so Back skips it.
                    getActivity().finish();

                }
            }
        });
    }


}
