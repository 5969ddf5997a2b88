/*
 * Shows suppliers as rows that each have a checkbox, and keeps a selection in step with clicks on
 * those checkboxes. isSelected holds one flag per position, parallel to mylist. Each click flips
 * that flag, adds or removes the supplier in the static AddInquiryActivity.supplyLists, moves the
 * count in index up or down, and posts an Addevent carrying the new count on the default EventBus.
 * Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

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
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.Addevent;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.Supplier;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SupplyItemAdapter extends BaseListAdapter<Supplier> {

    private List<Supplier> mylist = new ArrayList<>();
    /**
     * Needs at least one entry per displayed position, since getZkView and the click handler call
     * get with the row position.
     */
    private List<Boolean> isSelected;
    /**
     * Starts at 0 whatever the initial flags are, and changes only by one per click; if two flags
     * start true and one is unchecked, the count becomes -1.
     */
    private int index;//选中多少
    /**
     * Both lists are stored by reference, so flag changes made by clicks are visible to whoever
     * passed isSelected in.
     */
    public SupplyItemAdapter(Context context, List<Supplier> mylist, List<Boolean> isSelected) {
        super(context);

        this.mylist = mylist;
        this.isSelected = isSelected;

        addAll(mylist);
    }


    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.supply_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Supplier supplier = getItem(position);

        // A recycled CheckBox may still show the previous row's state, so its state is always
        // reset from isSelected.
        holder.ivLeft.setChecked(isSelected.get(position));
        // The click handler reads the position from this tag, which is rewritten on every bind, so
        // a reused checkbox acts on the row it currently shows.
        holder.ivLeft.setTag(position);
        // A new listener is set on every bind and replaces the one from the row's earlier use.
        holder.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked is the stored flag from before this click; the cast unboxes the
                // Integer tag set during binding.
                boolean isChecked = isSelected.get((int)v.getTag());
                isSelected.set((int)v.getTag(),!isChecked);
                // Example: the flag at position 2 is false, so it becomes true, index goes from 0
                // to 1, mylist's item at 2 is added, and the event carries 1.
                if(!isChecked){
                    index ++;
                    AddInquiryActivity.supplyLists.add(mylist.get((int)v.getTag()));
                }else {
                    // Unchecking removes the same supplier object from the shared list and lowers
                    // the count by one.
                    AddInquiryActivity.supplyLists.remove(mylist.get((int)v.getTag()));
                    index --;
                }
                // Posted after every click, in both directions, so listeners always receive the
                // count as it stands after the change.
                EventBus.getDefault().post(new Addevent(index));

            }
        });
        holder.tvSupplierName.setText(supplier.getSuppliersName());
        holder.tvSupplierNumber.setText(supplier.getTenantIdSup() + "");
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

        /**
         * The Unbinder returned by bind is not kept, so the fields stay set for as long as the row
         * exists.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
