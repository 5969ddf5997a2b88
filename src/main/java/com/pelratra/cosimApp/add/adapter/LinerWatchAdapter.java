package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.SevenDaysUtils;

/**
 * Table of the demo data-watch page: row number, time label and value. The values come alone, so
 * the time label follows their count the way the demo charts do: seven values are the last seven
 * days (SevenDaysUtils), any other count is one value per hour from 0:00.
 */
public class LinerWatchAdapter extends RecyclerView.Adapter<LinerWatchAdapter.ViewHolder> {

    private Context mContext;
    private String[] mValues;

    public LinerWatchAdapter(Context context, String[] values) {
        this.mContext = context;
        this.mValues = values;
    }

    /**
     * Replaces the values (for example hourly by daily) and redraws all rows.
     */
    public void updateData(Context context, String[] values) {
        this.mContext = context;
        this.mValues = values;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_data_watch_item2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.left.setText((position + 1) + "");
        if (mValues.length == 7) {
            holder.middle.setText(SevenDaysUtils.getSevenDay()[position]);
        } else {
            holder.middle.setText(position + ":00");
        }
        holder.right.setText(mValues[position]);
    }

    @Override
    public int getItemCount() {
        return mValues.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView left, middle, right;

        public ViewHolder(View itemView) {
            super(itemView);
            left = (TextView) itemView.findViewById(R.id.left);
            middle = (TextView) itemView.findViewById(R.id.middle);
            right = (TextView) itemView.findViewById(R.id.right);
        }
    }
}
