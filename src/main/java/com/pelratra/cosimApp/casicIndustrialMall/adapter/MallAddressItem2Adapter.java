/*
 * Fills the rows of an address list used for editing. getZkView inflates a row or reuses one, then
 * shows the contact, address and mobile of the AddressItem at that position. It shows the default
 * marker only when is_default is "1". The edit button carries its row position as a tag. Its click
 * handler splits that item's trimmed address after the first 区 or 县 and opens
 * UpdateAddressActivity with the item's fields and both halves. indexNumber is shared by all rows
 * and is reset at the start of each click.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.entity.AddressItem;
import com.pelratra.cosimApp.casicIndustrialMall.ui.UpdateAddressActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.LogUtils;

/**
 * 工业商城编辑收货地址适配器
 */
public class MallAddressItem2Adapter extends BaseListAdapter<AddressItem> {
    /**
     * Index of the split character found by the latest edit click. It stays 0 when the address has
     * no such character.
     */
    private int indexNumber = 0;//定义一个数字，用于找跟随的下标位置

    public MallAddressItem2Adapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder holder;
        // A null convertView means no row is being recycled, so a row is inflated and its holder
        // kept in the tag. Otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_mall_address_item2, null);
            holder = new MViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MViewHolder) convertView.getTag();
        }
        AddressItem addressItem = getItem(position);

        holder.contactName.setText(addressItem.getContact());
        holder.contactAddress.setText(addressItem.getAddress());
        holder.contactPhone.setText(addressItem.getMobile());

        // The position is stored rather than the item, so the handler looks up the item in the
        // list at click time.
        holder.edit.setTag(position);

        // Both branches set visibility because a recycled row may still show the previous item's
        // marker.
        if (addressItem.getIs_default().equals("1")) {
            holder.moRen.setVisibility(View.VISIBLE);
        } else {
            holder.moRen.setVisibility(View.GONE);
        }
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String myAddress = getmObjects().get((int) v.getTag()).getAddress().trim();
                indexNumber = 0;
                for (int i = 0; i < myAddress.length(); i++) {
                    // Example: for "ab区cd" the loop stops at i = 2, giving "ab区" and "cd". With
                    // neither character present, indexNumber stays 0, so the first half is the
                    // first character and the second half is the rest.
                    if (myAddress.substring(i, i + 1).equals("区") || myAddress.substring(i, i + 1).equals("县")) {
                        indexNumber = i;
                        LogUtils.v("uuuuuu", indexNumber + "");
                        // These two halves are only logged. The intent below cuts the address
                        // again using the same indexNumber.
                        String address1 = myAddress.substring(0, indexNumber + 1);
                        String address2 = myAddress.substring(indexNumber + 1, myAddress.length());
                        LogUtils.v("uuuuuu1111", address1);
                        LogUtils.v("uuuuuu2222", address2);
                        break;
                    }
                }
                // Passes the id, contact, mobile, telephone, post code, default flag and the two
                // address halves.
                getContext().startActivity(UpdateAddressActivity.createIntent(getContext(), getmObjects().get((int) v.getTag()).getId(), getmObjects().get((int) v.getTag()).getContact(), getmObjects().get((int) v.getTag()).getMobile(), getmObjects().get((int) v.getTag()).getTelephone()
                        , getmObjects().get((int) v.getTag()).getPost_code(), getmObjects().get((int) v.getTag()).getIs_default(), myAddress.substring(0, indexNumber + 1), myAddress.substring(indexNumber + 1, myAddress.length())));
            }
        });
        return convertView;
    }

    class MViewHolder {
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
        @BindView(R.id.mo_ren)
        TextView moRen;
        @BindView(R.id.edit)
        TextView edit;

        public int mPosition;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
