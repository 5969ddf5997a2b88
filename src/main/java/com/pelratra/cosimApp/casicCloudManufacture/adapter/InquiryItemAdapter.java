/*
 * Shows CloudInquiry rows, each with a checkbox, and keeps a selection in step with taps.
 * isSelected is a Boolean list supplied by the caller and indexed by row position. Every click
 * flips that entry, adds or removes the matching item in AddInquiryActivity.itemLists, moves the
 * running count index up or down, and posts the count on the default EventBus as an Addevent.
 * isSelected must hold an entry for every position shown, or get throws.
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
import com.pelratra.cosimApp.home.entity.CloudInquiry;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InquiryItemAdapter extends BaseListAdapter<CloudInquiry> {

    private List<CloudInquiry> mylist = new ArrayList<>();
    private List<Boolean> isSelected;
    /**
     * Starts at 0 and changes by one on each checkbox click.
     */
    private int index;

    public InquiryItemAdapter(Context context, List<CloudInquiry> lists, List<Boolean> isSelected) {
        super(context);
        this.mylist = lists;
        this.isSelected = isSelected;
        addAll(lists);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.inquiry_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CloudInquiry bean = getItem(position);
        // The saved state is restored on each bind because a recycled row view still shows the
        // previous row's tick.
        holder.ivLeft.setChecked(isSelected.get(position));
        // The tag is rewritten on every bind, so at click time it names the position the view
        // currently shows.
        holder.ivLeft.setTag(position);
        holder.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean currentStatus = isSelected.get((Integer) v.getTag());
                //存起来
                isSelected.set((Integer) v.getTag(), !currentStatus);
                // Example: isSelected[2] was false, so it becomes true, index goes from 0 to 1,
                // mylist.get(2) joins itemLists and Addevent(1) is posted. A second tap reverses
                // each step.
                if (!currentStatus) {
                    index++;
                    AddInquiryActivity.itemLists.add(mylist.get((Integer) v.getTag()));
                } else {
                    // remove takes out the first element equal to this item, using CloudInquiry's
                    // equals.
                    AddInquiryActivity.itemLists.remove(mylist.get((Integer) v.getTag()));
                    index--;
                }
                EventBus.getDefault().post(new Addevent(index));
            }
        });
        holder.viewTitle.setText(bean.getName());
        holder.viewCode.setText(bean.getProCode());
        holder.viewId.setText(bean.getUnit());
        holder.viewNumber.setText(bean.getAmount() + "");
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.view_title)
        TextView viewTitle;
        @BindView(R.id.tv_code_forward)
        TextView tvCodeForward;
        @BindView(R.id.view_code)
        TextView viewCode;
        @BindView(R.id.tv_id_forward)
        TextView tvIdForward;
        @BindView(R.id.view_id)
        TextView viewId;
        @BindView(R.id.tv_number_forward)
        TextView tvNumberForward;
        @BindView(R.id.view_number)
        TextView viewNumber;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.rl_layout_item)
        RelativeLayout rlLayoutItem;
        @BindView(R.id.iv_left)
        public CheckBox ivLeft;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
