/*
 * Shows suppliers in a list with a checkbox on each row and keeps the caller's selection in step
 * with it. Checked states live in isSelected, indexed by the same positions as the supplier list.
 * A click flips that entry, adds the supplier to or removes it from the static
 * AddInquiryActivity.supplyLists, moves a running counter, and posts the counter in an Addevent on
 * the default EventBus. Row views are recycled through a ViewHolder kept in each view's tag.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.AddInquiryActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.Supplier;
import com.pelratra.cosimApp.home.eventbus.Addevent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SupplyItemAdapter extends BaseListAdapter<Supplier> {

    private List<Supplier> mylist = new ArrayList<>();
    /**
     * Held by reference, so flips made here are seen by the caller; it needs an entry for every
     * position, or get(position) throws.
     */
    private List<Boolean> isSelected;
    /**
     * Counts checks minus unchecks made through this adapter, starting at 0.
     */
    private int index;

    public SupplyItemAdapter(Context context, List<Supplier> list, List<Boolean> isSelected) {
        super(context);
        this.mylist = list;
        this.isSelected = isSelected;
        addAll(list);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.supply_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Supplier item = getItem(position);
        holder.ivLeft.setChecked(isSelected.get(position));
        // The click handler reads the position back from this tag because the listener is replaced
        // each time the view is rebound to another row.
        holder.ivLeft.setTag(position);
        holder.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean state = isSelected.get((Integer) v.getTag());
                isSelected.set((Integer) v.getTag(), !state);
                // Example: clicking an unchecked row (state false) checks it, takes index from 0
                // to 1 and appends that row's supplier; clicking it again removes the supplier and
                // returns index to 0.
                if (!state) {
                    index++;
                    AddInquiryActivity.supplyLists.add(mylist.get((Integer) v.getTag()));
                } else {
                    AddInquiryActivity.supplyLists.remove(mylist.get((Integer) v.getTag()));
                    index--;
                }
                EventBus.getDefault().post(new Addevent(index));
            }
        });


        holder.tvSupplierName.setText(item.getSuppliersName());
        holder.tvSupplierNumber.setText(item.getTenantIdSup() + "");
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_supplier_number)
        TextView tvSupplierNumber;
        @BindView(R.id.tv_name_forward)
        TextView tvNameForward;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.iv_left)
        CheckBox ivLeft;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.rl_layout_item)
        RelativeLayout rlLayoutItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
