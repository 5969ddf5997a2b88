/*
 * Shows the second-level categories under one parent category and, when one is tapped, fetches
 * that entry's children and hands them to MallActivity. initView reads the id, origin value and
 * parent name from the arguments, then requests the second level. Both requests use
 * getIndustrySecondOrThirdList and differ only in the id put into the shared dto field. The
 * third-level reply opens MallActivity with two lists and finishes the host activity.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallSortListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallSortListItem;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallSortListResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MallSortFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.fragment_tv)
    TextView fragmentTv;
    @BindView(R.id.fragment_gridview)
    GridView fragmentGridview;
    @BindView(R.id.fragment_list_view)
    ListView fragmentListView;
    /**
     * Id of the parent category, read from the arguments in initView and sent as the id of the
     * second-level request.
     */
    long itemId;
    private MallSortListAdapter mAdapter;
    private int from;
    private List<String> mlist;
    private MallSortDTO dto;
    /**
     * fname is the first segment of every breadcrumb name built in getThirdData; sname holds the
     * name of the last tapped row.
     */
    private String fname,sname;

    public static MallSortFragment newIntance(long id,int from,String fname) {
        MallSortFragment fragment = new MallSortFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("from",from);
        bundle.putString("fname",fname);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(View view) {
        itemId = getArguments().getLong("id");
        from = getArguments().getInt("from");
        fname = getArguments().getString("fname");
        // Rows appear only once a reply fills the adapter, so an item click always finds mAdapter
        // set.
        getSecondData();
        fragmentListView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sort;
    }

    //获得二级分类数据
    private void getSecondData() {
        dto = new MallSortDTO();
        dto.setId(itemId);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getIndustrySecondOrThirdList(getActivity(), dto, new CallBack<MallSortListResult>() {
            @Override
            public void onSuccess(MallSortListResult result) {
                if (result.getStatus() == 200) {
                    // The first reply creates the adapter and attaches it; a later reply reuses
                    // it, replacing its contents and notifying the list. A reply with any status
                    // other than 200 leaves the list as it is.
                    if(mAdapter==null){
                        mAdapter = new MallSortListAdapter(getContext());
                        mAdapter.addAll(result.getResult().getItemList());
                        fragmentListView.setAdapter(mAdapter);
                    }else {
                        mAdapter.clear();
                        mAdapter.addAll(result.getResult().getItemList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // sname is copied when the third-level request starts, so each reply uses the name of
        // the entry that was tapped for it.
        sname = mAdapter.getItem(position).getName();
        getThirdData(mAdapter.getItem(position).getId());

    }

    //获得三级菜单数据
    private void getThirdData(long id) {
        final String secondName = sname;
        dto = new MallSortDTO();
        dto.setId(id);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getIndustrySecondOrThirdList(getActivity(), dto, new CallBack<MallSortListResult>() {
            @Override
            public void onSuccess(MallSortListResult result) {
                // The reply can arrive after the host activity has gone; returning here avoids
                // starting an activity from a detached fragment.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (result.getStatus() == 200) {
                    LogUtils.i("getSortList3", "" + result.getResult().getItemList().size());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MallActivity.class);
                    intent.putExtra("isNew", true);
                    intent.putExtra("from", from);
                    // Builds one breadcrumb item per third-level entry, named parent>second>third.
                    // For example, fname "Tools", sname "Drills" and an entry "Bits" give
                    // "Tools>Drills>Bits".
                    List<MallSortListItem> list = new ArrayList<>();
                    list.clear();
                    for (int i = 0; i < result.getResult().getItemList().size(); i++) {
                        MallSortListItem item = new MallSortListItem();
                        item.setName(fname+">"+secondName+">"+result.getResult().getItemList().get(i).getName());
                        list.add(item);
                    }
                    // Both lists go out as Serializable extras. mylist keeps the raw reply entries
                    // in the same order as the breadcrumbs in mylist2.
                    intent.putExtra("mylist2",(Serializable) list);
                    intent.putExtra("mylist", (Serializable) result.getResult().getItemList());
                    getActivity().startActivity(intent);
                    // The host activity is closed after the new one starts, so Back from
                    // MallActivity does not return here.
                    getActivity().finish();
                }

            }
        });

    }
}
