/*
 * Shows a two-pane category screen: top-level mall categories fetched from the server fill the
 * list, and sort_framelayout shows a MallSortFragment for the chosen category. initView reads the
 * caller's "from" value and starts the request. When a status-200 reply arrives, the adapter is
 * created or refilled and the first category's fragment is shown. Tapping a row stores its index
 * in the static mPosition, redraws the list and swaps in a fragment for that row. The "from" value
 * is passed unchanged into every fragment this screen creates.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallSortsAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallSortFragment;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallSortListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.home.entity.CloudSort;

import java.util.List;

public class MallProductSortsActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {

    /**
     * Index of the selected row. It is public and static, so it can be read without an instance,
     * and initView resets it to 0 so that a new screen matches the first-row fragment shown after
     * loading.
     */
    public static int mPosition = 0;
    /**
     * Null until the first successful reply. Rows only exist once it is set, so onItemClick can
     * call getItem on it.
     */
    private MallSortsAdapter mListApapter;
    ListView sortListview;
    FrameLayout sortFramelayout;

    /**
     * mCurrFragment is the fragment for the last tapped row. mallFragment is the one shown for row
     * 0 after each load.
     */
    private Fragment mCurrFragment = null;
    private Fragment mallFragment = null;

    /**
     * Read from the "from" extra, defaulting to 0 when the extra is absent, and forwarded to each
     * MallSortFragment.
     */
    private int from;
    private MallSortDTO sortDTO;
    private List<CloudSort> mlist;
    /**
     * Id of the first category in the latest reply.
     */
    private long itemId;

    /**
     * Puts from under the same "from" key that initView reads back.
     */
    public static Intent createIntent(Context context, int from) {
        Intent intent = new Intent();
        intent.putExtra("from", from);
        intent.setClass(context, MallProductSortsActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_product_sorts;
    }

    @Override
    public void initView() {
        mPosition = 0;
        from = getIntent().getIntExtra("from", 0);
        setTitleText("分类");
        // The request is asynchronous, so the list stays empty until onSuccess runs. The click
        // listener is attached separately in initData.
        getListData();
    }

    @Override
    public void initData() {
        sortListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;
        // Redraws the rows after the selected index changes. For example, tapping row 3 sets
        // mPosition to 3 and opens the fragment built from item 3's id and name.
        mListApapter.notifyDataSetChanged();
        mCurrFragment = MallSortFragment.newIntance(mListApapter.getItem(position).getId(), from,mListApapter.getItem(position).getName());
        switchFragment(mCurrFragment);
    }

    /**
     * Shows the given fragment in sort_framelayout and commits. A null fragment is ignored.
     * Fragments added earlier are replaced.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes whatever fragment the container already holds, so only one category
        // fragment is attached at a time. commit schedules the change instead of applying it
        // immediately.
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragmentTransaction.replace(R.id.sort_framelayout, fragment).commit();
            } else {
                fragmentTransaction.replace(R.id.sort_framelayout, fragment).commit();
            }
        }
    }

    private void getListData() {
        // A fresh DTO per request asks for level-1 categories only.
        sortDTO = new MallSortDTO();
        sortDTO.setLevels(1);
        sortDTO.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getIndustryFristList(this, sortDTO, new CallBack<MallSortListResult>() {
            @Override
            public void onSuccess(MallSortListResult result) {
                // Any other status is ignored, and the list and the right pane keep what they
                // showed before.
                if (result.getStatus() == 200) {
                    LogUtils.i("result.getData().getSortList()", "" + result.getResult().getItemList().size());
                    // On a repeat load the existing adapter is emptied and refilled, so the
                    // ListView keeps the same adapter instance.
                    if (mListApapter != null) {
                        mListApapter.clear();
                        mListApapter.addAll(result.getResult().getItemList());
                        mListApapter.notifyDataSetChanged();
                    } else {
                        mListApapter = new MallSortsAdapter(MallProductSortsActivity.this, result.getResult().getItemList());
                        sortListview.setAdapter(mListApapter);
                    }
                    // An empty list leaves the right pane unchanged. Otherwise item 0's id comes
                    // from the reply and its name from the adapter, and both refer to the same
                    // first element after the fill above.
                    if (!result.getResult().getItemList().isEmpty()) {
                        itemId = result.getResult().getItemList().get(0).getId();
                        mallFragment = MallSortFragment.newIntance(itemId, from, mListApapter.getItem(0).getName());
                        switchFragment(mallFragment);
                    }
                }
            }
        });
    }
}
