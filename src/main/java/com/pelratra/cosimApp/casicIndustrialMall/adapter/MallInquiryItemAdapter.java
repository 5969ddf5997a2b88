/*
 * Lists MallQuote entries as selectable rows and feeds the checked ones into
 * MallAddInquiryActivity.itemLists. The caller passes the quote list and a parallel list of
 * Boolean flags. The adapter keeps both and also adds the quotes to its base list, so all of them
 * are read by the same position. Each checkbox click flips the flag, adds or removes the quote in
 * the shared static list, updates a running count, and posts an Addevent with that count on the
 * default EventBus.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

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
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.Addevent;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallQuote;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallAddInquiryActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallInquiryItemAdapter extends BaseListAdapter<MallQuote> {

    /**
     * One flag per quote, read and written by row position. It must be at least as long as the
     * item list, or get throws.
     */
    private List<Boolean> isSelected;
    private List<MallQuote> mylist = new ArrayList<>();
    /**
     * Count of selections made through this adapter, starting at zero. Each Addevent carries this
     * count.
     */
    private int index ;

    /**
     * Both lists are kept by reference, so flag changes made in onClick show up in the caller's
     * list.
     */
    public MallInquiryItemAdapter(Context context,List<MallQuote> mylist, List<Boolean>isSelected){
        super(context);

        this.mylist = mylist;
        this.isSelected = isSelected;
        addAll(mylist);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.inquiry_item_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MallQuote mallQuote = getItem(position);
        // Restores the box from the flag list on every bind, because a recycled row would
        // otherwise still show the previous row's state.
        viewHolder.ivLeft.setChecked(isSelected.get(position));
        // The position is stored on the box and read back in onClick. The tag and listener are
        // both reset on every bind, so a recycled box always acts on the row it currently shows.
        viewHolder.ivLeft.setTag(position);
        viewHolder.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isRead holds the state before the click. For example, a false flag at position 2
                // becomes true, the count goes from 0 to 1, mylist.get(2) is added to itemLists,
                // and Addevent(1) is posted.
                boolean isRead = isSelected.get((Integer) v.getTag());

                isSelected.set((Integer) v.getTag(), !isRead);

                if(isRead==false){
                    index++;
                    MallAddInquiryActivity.itemLists.add(mylist.get((Integer)v.getTag()));
                }else{
                    // List.remove drops the first element equal to this quote, as judged by
                    // MallQuote's equals.
                    MallAddInquiryActivity.itemLists.remove(mylist.get((Integer)v.getTag()));
                    index--;
                }
                EventBus.getDefault().post(new Addevent(index));

            }
        });
        viewHolder.viewTitle.setText(mallQuote.getName());
        viewHolder.viewCode.setText(mallQuote.getMaterial_code());
        viewHolder.viewId.setText(mallQuote.getUnit());
        viewHolder.viewNumber.setText(mallQuote.getAmount()+"");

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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
