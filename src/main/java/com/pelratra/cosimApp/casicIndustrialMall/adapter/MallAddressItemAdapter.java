/*
 * Shows shipping addresses with a default check box plus update and delete buttons. getZkView
 * binds the AddressItem at each position and tags both buttons with that position. Delete asks for
 * confirmation in a dialog, and deleteAddress then sends the item's id to the server. When the
 * reply has status 200, it removes the matching item from the adapter's list and refreshes the
 * rows. Update opens UpdateAddressActivity with only the context.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.casicIndustrialMall.dto.AddressDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.AddressItem;
import com.pelratra.cosimApp.casicIndustrialMall.ui.UpdateAddressActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

/**
 * 工业商城收货地址适配器
 */
public class MallAddressItemAdapter extends BaseListAdapter<AddressItem> {
    public MallAddressItemAdapter(Context context) {
        super(context);
    }
    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder holder;
        // With no recycled row, a row is inflated and its holder kept in the tag. Otherwise the
        // stored holder is reused.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_mall_address_item, null);
            holder = new MViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MViewHolder) convertView.getTag();
        }
        AddressItem addressItem = getItem(position);
        holder.contactName.setText(addressItem.getContact());
        holder.contactAddress.setText(addressItem.getAddress());
        holder.contactPhone.setText(addressItem.getMobile());
        // Both buttons keep the row position, so the delete handler can read the item when it is
        // clicked.
        holder.update.setTag(position);
        holder.delete.setTag(position);

        // The check box is set on both branches because a recycled row may keep the previous
        // item's checked state.
        if (addressItem.getIs_default().equals("1")) {
            holder.ivLeft.setChecked(true);
        }else {
            holder.ivLeft.setChecked(false);
        }
        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(UpdateAddressActivity.createIntent(getContext()));
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewDialogUtil.createSingleChoiceDialog(getContext(), "确定要删除吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item is looked up by the tagged position when the user confirms. The
                        // list itself only changes later, in deleteAddress's success callback.
                        deleteAddress(getmObjects().get((int) v.getTag()).getId());
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Builds an AddressDTO holding only the address id and posts it through UserInfoApiClient. The
     * list is left unchanged unless the reply status is 200.
     */
    private void deleteAddress(long id) {
        AddressDTO addressDTO = new AddressDTO();
        addressDTO.setAddress_id(id);
        UserInfoApiClient.deleteAddress(getContext(), addressDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(getContext(), "删除成功");
                    // Matching by id rather than by position finds the right entry even if the
                    // list changed while the request was pending. Only the first item with that id
                    // is removed.
                    for (int i = 0; i < getmObjects().size(); i++) {
                        if (getmObjects().get(i).getId() == id) {
                            getmObjects().remove(i);
                            break;
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    class MViewHolder{
        @BindView(R.id.contact_name)
        TextView contactName;
        @BindView(R.id.contact_phone)
        TextView contactPhone;
        @BindView(R.id.contact_address)
        TextView contactAddress;
        @BindView(R.id.iv_left)
        CheckBox ivLeft;
        @BindView(R.id.update)
        TextView update;
        @BindView(R.id.delete)
        TextView delete;
        MViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
