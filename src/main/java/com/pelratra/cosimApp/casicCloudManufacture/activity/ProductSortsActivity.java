/*
 * Shows a two-pane category browser: a list of top-level categories, and a frame that holds a
 * fragment for the chosen category. initView resets the shared selected position, reads the from
 * value from the Intent and starts the request for level-1 categories. When that request returns
 * with status 200, the list adapter is built and the first category's fragment is shown. initData
 * makes each list click update the selected position, redraw the list and swap in the fragment for
 * the clicked category. The from value is passed unchanged into every fragment this class creates.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.OtherSortsAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.OtherSortFragment;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.CloudSort;
import com.pelratra.cosimApp.home.result.CloudSortFristListResult;

import java.util.List;

public class ProductSortsActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.sort_listview)
    ListView sortListview;
    @BindView(R.id.sort_framelayout)
    FrameLayout sortFramelayout;

    private OtherSortsAdapter mListApapter;
    private CloudSortDTO sortDTO;
    private List<CloudSort> mlist;
    private long itemId;
    /**
     * Public and static so that code outside this class can read the selected row. It is reset to
     * 0 in each initView, matching the first category shown after loading.
     */
    public static int mPosition;
    /**
     * Read from the Intent (0 when absent) and forwarded to each OtherSortFragment.
     */
    private int from;

    public static Intent createIntent(Context context,int from){
        Intent intent = new Intent();
        intent.putExtra("from",from);
        intent.setClass(context,ProductSortsActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        // Reset before loading, because a static value survives from an earlier instance of this
        // screen.
        mPosition = 0;
        from = getIntent().getIntExtra("from",0);
        setTitleText("分类");
        getListData();
    }

    @Override
    public void initData() {
        sortListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position is stored before notifyDataSetChanged, so the redraw sees the new
        // selection.
        mPosition = i;
        mListApapter.notifyDataSetChanged();
        switchFragment(OtherSortFragment.newIntance(mListApapter.getItem(i).getName(),mListApapter.getItem(i).getId(),from));
    }

    private void switchFragment(Fragment fragment){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment is already in the frame, so only one category's
        // fragment is shown at a time.
        ft.replace(R.id.sort_framelayout,fragment).commit();
    }

    private void getListData() {
        showDialogLoading();
        sortDTO = new CloudSortDTO();
        // Asks only for categories at level 1.
        sortDTO.setLevels(1);
        sortDTO.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getCloudFristList(this, sortDTO, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                // The loading dialog is hidden whatever the status.
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    LogUtils.i("result.getData().getSortList()",result.getData().getSortList().size()+"");
                    mListApapter = new OtherSortsAdapter(ProductSortsActivity.this,result.getData().getSortList());
                    sortListview.setAdapter(mListApapter);
                    // The first category, if any, is shown straight away.
                    if (!result.getData().getSortList().isEmpty()) {
                        // The first category's id is kept in itemId and used for the initial
                        // fragment.
                        itemId = result.getData().getSortList().get(0).getId();
                        switchFragment(OtherSortFragment.newIntance(result.getData().getSortList().get(0).getName(),itemId,from));
                    }

                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_product_sorts;
    }
}
