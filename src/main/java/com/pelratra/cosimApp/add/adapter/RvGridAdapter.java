/*
 * Shows DataBean entries in a RecyclerView as cells holding a title and a comma-formatted number.
 * The adapter keeps a reference to the caller's list. updateData swaps that reference and redraws
 * all cells, so the list must not be null when getItemCount or binding runs.
 */
package com.pelratra.cosimApp.add.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.DataBean;
import com.pelratra.cosimApp.common.utils.NumberUtils;

import java.util.List;

public class RvGridAdapter extends RecyclerView.Adapter<RvGridAdapter.ViewHolder> {

    private List<DataBean> mData;

    public RvGridAdapter(List<DataBean> mData) {
        this.mData = mData;
    }

    public void updateData(List<DataBean> mData){
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the cell's layout parameters and
        // leaves attaching the view to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_gr_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mCity.setText(mData.get(position).getTitle());
        holder.mNumber.setText(NumberUtils.addComma(mData.get(position).getNumber()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mCity,mNumber;
        public ViewHolder(View itemView) {
            super(itemView);
            // Both text views are looked up once per holder here, so binding only sets their text.
            mCity = (TextView) itemView.findViewById(R.id.gr_title);
            mNumber = (TextView)itemView.findViewById(R.id.gr_number);

        }
    }
}
