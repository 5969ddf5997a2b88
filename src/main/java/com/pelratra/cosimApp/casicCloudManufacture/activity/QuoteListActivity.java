/*
 * Lists the quotes received for one inquiry and product release. initData builds the adapter with
 * both ids from the intent and starts the request. On status 200 the returned product list is
 * added to the adapter and the list redraws. A static field exposes the current instance to other
 * screens while it is alive.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.QuoteListItemAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO;
import com.pelratra.cosimApp.casicCloudManufacture.result.QuoteListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class QuoteListActivity extends BaseTitleActivity {

    ListView listView;

    /**
     * Set in initView and cleared in onDestroy; it holds whichever instance initialized most
     * recently.
     */
    public static Activity activity;

    public static Intent createIntent(Context context, long proId, long inquiryId) {
        Intent intent = new Intent();
        intent.putExtra("proId", proId);
        intent.putExtra("inquiryId", inquiryId);
        intent.setClass(context, QuoteListActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.cloud_inquiry_list;
    }

    private QuoteListItemAdapter itemAdapter;

    @Override
    public void initView() {
        setTitleText("报价列表");
        activity = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if this instance is still the one stored, so destroying an older
        // copy does not drop a newer one's reference.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

        // Ids missing from the intent default to 0 here, unlike the -1 used by QuoteActivity.
        itemAdapter = new QuoteListItemAdapter(QuoteListActivity.this, this, getIntent().getLongExtra("inquiryId", 0), getIntent().getLongExtra("proId", 0));
        listView.setAdapter(itemAdapter);
        getData(getIntent().getLongExtra("inquiryId", 0), getIntent().getLongExtra("proId",0));

    }

    private void getData(long inquiryId, long proId) {
        showDialogLoading();
        QuoteListDTO quoteListDTO = new QuoteListDTO();
        quoteListDTO.setInquiry_id(inquiryId);
        quoteListDTO.setRelease_id(proId);
        CommonApiClient.quoteList(QuoteListActivity.this, quoteListDTO, new CallBack<QuoteListResult>() {
            @Override
            public void onSuccess(QuoteListResult response) {
                // Hidden before the status check, so the dialog closes on any answer; a non-200
                // status leaves the list unchanged.
                hideDialogLoading();
                if (response.getStatus() == 200) {
                    // Results go into the adapter that initData already attached, and
                    // notifyDataSetChanged makes the list redraw.
                    itemAdapter.addAll(response.getData().getProductList());
                    itemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
