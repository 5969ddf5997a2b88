/*
 * Shows the goods for one inquiry by placing a CommonGoodFragment in the fragment_content
 * container. Callers build the launch Intent with createIntent, and initView reads the inquiry id
 * and the isMall flag back from it and swaps in the fragment. The static inquiryActivity field
 * exposes the current instance until it is destroyed.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.InquiryListItemAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO;
import com.pelratra.cosimApp.casicCloudManufacture.result.InquiryListResult;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.CommonGoodFragment;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class InquiryListActivity extends BaseTitleActivity {
  /**
   * Holds the latest instance that ran initView. onDestroy clears it only when it still points at
   * that same instance.
   */
  public static Activity inquiryActivity;
  ListView listView;
  private InquiryListItemAdapter itemAdapter;
  FrameLayout fragmentContent;

  public static Intent createIntent(Context context, long inquiryId, boolean isMall) {
    Intent intent = new Intent();
    intent.putExtra("inquiryId", inquiryId);
    intent.putExtra("isMall", isMall);
    intent.setClass(context, InquiryListActivity.class);
    return intent;
  }

  /**
   * Omits isMall, so initView reads the default false and builds the fragment in non-mall mode.
   */
  public static Intent createIntent(Context context, long inquiryId) {
    Intent intent = new Intent();
    intent.putExtra("inquiryId", inquiryId);

    intent.setClass(context, InquiryListActivity.class);
    return intent;
  }

  @Override
  public void initView() {
    inquiryActivity = this;
    setTitleText("优选列表");
    // A missing inquiryId reaches the fragment as -1. For example, createIntent(ctx, 42, true)
    // leads to newIntance(this, true, 42).
    if (getIntent().getBooleanExtra("isMall", false)) {
      switchFragment(CommonGoodFragment.newIntance(this, true, getIntent().getLongExtra("inquiryId", -1)));
    } else {
      switchFragment(CommonGoodFragment.newIntance(this, false, getIntent().getLongExtra("inquiryId", -1)));
    }
  }

  /**
   * replace removes whatever fragment is in fragment_content before adding the new one, so calling
   * this again swaps fragments rather than stacking them. The transaction is not added to the back
   * stack.
   */
  private void switchFragment(Fragment fragment) {
    getSupportFragmentManager().beginTransaction()
      .replace(R.id.fragment_content, fragment)
      .commit();
  }

  @Override
  public void initData() {

  }


  private void getData(long inquiryId) {
    showDialogLoading();
    QuoteDTO quoteDTO = new QuoteDTO();
    quoteDTO.setInquiry_id(inquiryId);
    CommonApiClient.inquiryList(this, quoteDTO, new CallBack<InquiryListResult>() {
      @Override
      public void onSuccess(InquiryListResult model) {
        if (model.getStatus() == 200) {
          hideDialogLoading();
          itemAdapter.addAll(model.getData().getProductList());
          itemAdapter.notifyDataSetChanged();
        }
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assigns listView and fragmentContent through InquiryListActivity_ViewBinding, after
    // super.onCreate has run.
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    // An older instance destroyed after a newer one was created must not clear the newer
    // instance's reference.
    if (inquiryActivity == this) {
      inquiryActivity = null;
    }
    super.onDestroy();
  }

  @Override
  protected int getContentResId() {
    return R.layout.cloud_inquiry_list;
  }
}
