/*
 * Shows the user's shipping addresses in a list and hands a picked one to other screens through
 * EventBus. initView attaches the adapter, then initData sets the click listeners and starts the
 * first load with getData, which fills the adapter from UserInfoApiClient.getAddressList. Tapping
 * a row posts an AddressEvent carrying a copy of that address and closes the screen, while the add
 * view opens AddAddressActivity. A RefreshEvent whose flag is set reloads the list.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallAddressItem2Adapter;
import com.pelratra.cosimApp.casicIndustrialMall.entity.AddressItem;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.AddressEvent;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.AddressListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallMyAddressListActivity extends BaseTitleActivity {

    /**
     * Assigned by MallMyAddressListActivity_ViewBinding, which is why these are package-visible;
     * they are null after unbind.
     */
    ListView addressListView;
    TextView add;
    RelativeLayout rlLayoutAdd;

    //adapter
    private MallAddressItem2Adapter mAdaper;

    @Override
    protected int getContentResId() {
        return R.layout.mall_my_address;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MallMyAddressListActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("收货地址");
        mAdaper = new MallAddressItem2Adapter(this);
        // The adapter starts empty and is filled only when getData's callback succeeds.
        addressListView.setAdapter(mAdaper);
    }

    @Override
    public void initData() {
        // The activity itself is the listener, so clicks arrive in onClick.
        add.setOnClickListener(this);
        getData();
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only contact, default flag, mobile and address are copied into a fresh item; any
                // other field of the row stays unset in the event.
                AddressItem addressItem = new AddressItem();
                addressItem.setContact(mAdaper.getItem(position).getContact());
                addressItem.setIs_default(mAdaper.getItem(position).getIs_default());
                addressItem.setMobile(mAdaper.getItem(position).getMobile());
                addressItem.setAddress(mAdaper.getItem(position).getAddress());
                List<AddressItem> addressList = new ArrayList<>();
                addressList.add(addressItem);
                // The event carries a one-element list.
                EventBus.getDefault().post(new AddressEvent(addressList));
                // Closing right after posting returns the user to the screen that receives the
                // address.
                finish();
            }
        });
    }

    private void getData() {
        showDialogLoading();
        // An AddressItem with no fields set is passed as the request argument.
        AddressItem addressItem = new AddressItem();
        UserInfoApiClient.getAddressList(this, addressItem, new CallBack<AddressListResult>() {
            @Override
            public void onSuccess(AddressListResult result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    // Adapter content is replaced when the server returns status 200, so an empty
                    // list clears it.
                    mAdaper.clear();;
                    // The size check skips the add and the notify when the server sends no
                    // addresses.
                    if (result.getAddress().getList().size() > 0){
                        mAdaper.addAll(result.getAddress().getList());
                        mAdaper.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; only then is the add view matched by its id.
        super.onClick(v);
        if (v.getId() == R.id.add) {
            // The new address is not added here; a later RefreshEvent with its flag set triggers a
            // reload.
            startActivity(AddAddressActivity.createIntent(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // A RefreshEvent whose flag is false is ignored, leaving the list unchanged.
        if (event.isRefresh()) {
            getData();
        }
    }
}
