/*
 * Shows DataWatchBean records as numbered three-column rows: a running index, the record's time
 * and its new value. The value's color follows its data type. Inflated rows are reused through a
 * holder kept in the view tag.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class PreDataWatchNewAdapter extends BaseListAdapter<DataWatchBean>{

    public PreDataWatchNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null){
            convertView = getInflater().inflate(R.layout.view_data_watch_item2,null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (MyViewHolder) convertView.getTag();
        }
        // Position is zero-based, so the first row reads "1". Joining with the empty string turns
        // the int into text, so setText does not treat it as a resource id.
        holder.left.setText(""+(position+1));
        holder.middle.setText(getItem(position).getTime());
        holder.right.setText(getItem(position).getNewValue());
        // A data type of "0" marks the value orange. Any other type, or a null or empty one, falls
        // back to gray_33. All three paths set a color, so a recycled row never keeps orange from
        // a previous item.
        if (!TextUtils.isEmpty(getItem(position).getDataType())){
            if (getItem(position).getDataType().equals("0")){
                holder.right.setTextColor(getContext().getResources().getColor(R.color.orange_bg));
            }else {
                holder.right.setTextColor(getContext().getResources().getColor(R.color.gray_33));
            }
        }else {
            holder.right.setTextColor(getContext().getResources().getColor(R.color.gray_33));
        }

        return convertView;
    }

    class MyViewHolder{
        TextView left;
        TextView middle;
        TextView right;
        MyViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
