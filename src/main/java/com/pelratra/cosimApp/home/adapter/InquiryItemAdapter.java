/*
 * Lists inquiry items with a checkbox on each row and tracks which ones are picked. Selection
 * state lives in the isSelected list passed in, indexed by position. Each toggle also adds or
 * removes the item in AddInquiryActivity.itemLists and posts an Addevent carrying the running
 * count. Rows are recycled through a tagged ViewHolder bound by ButterKnife.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.AddInquiryActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.CloudInquiry;
import com.pelratra.cosimApp.home.eventbus.Addevent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建询价单 （已发布询价单） adapter
 */
public class InquiryItemAdapter extends BaseListAdapter<CloudInquiry> {
    private List<CloudInquiry> mylist = new ArrayList<CloudInquiry>();
    /**
     * These caller-owned flags hold one entry per item at the same position. getZkView reads them
     * by position, so the list must be at least as long as the data.
     */
    private List<Boolean> isSelected;
    /**
     * Counts the checked items in this adapter. It starts at 0 and moves by one on each toggle.
     */
    private int index;

    public InquiryItemAdapter(Context cxt, List<CloudInquiry> items, List<Boolean> isSelected) {
        super(cxt);
        mylist = items;
        this.isSelected = isSelected;
        addAll(items);

    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.inquiry_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CloudInquiry obj = getItem(position);

        // Restores the checkbox from the flag list, since a recycled row would otherwise show the
        // previous position's state.
        holder.ivLeft.setChecked(isSelected.get(position));
        // The position travels in the view's tag, so the click handler acts on the row the
        // checkbox currently shows.
        holder.ivLeft.setTag(position);
        holder.ivLeft.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is read before it is flipped, and a false flag means this click
                        // selects the item.
                        boolean isSelectedO = isSelected.get((int) v.getTag());
                        isSelected.set((int) v.getTag(), !isSelectedO);
                        // For example, with two items checked index is 2. Unchecking one removes
                        // it from itemLists and drops index to 1, which is then posted.
                        if (!isSelectedO) {
                            index++;
                            AddInquiryActivity.itemLists.add(mylist.get((int) v.getTag()));
                        } else {
                            AddInquiryActivity.itemLists.remove(mylist.get((int) v.getTag()));
                            index--;
                        }
                        // An event is posted after every toggle, so subscribers receive the new
                        // count whether the item was added or removed.
                        EventBus.getDefault().post(new Addevent(index));
                    }
                });
        holder.viewTitle.setText(obj.getName());
        holder.viewCode.setText(obj.getProCode());
        holder.viewId.setText(obj.getUnit());
        holder.viewNumber.setText(obj.getAmount() + "");
        return convertView;
    }

    public class ViewHolder {
        TextView viewTitle;
        TextView tvCodeForward;
        TextView viewCode;
        TextView tvIdForward;
        TextView viewId;
        TextView tvNumberForward;
        TextView viewNumber;
        LinearLayout llDelete;
        RelativeLayout rlLayoutItem;
        public CheckBox ivLeft;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
