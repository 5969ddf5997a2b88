/*
 * Binds tree nodes holding a Groups object to the item_dir row, showing the group name and an
 * arrow that reflects expansion. Besides setting the text, bindView tags each row view with its
 * group id and sets the view id to the adapter position. Code that holds only the row view can
 * therefore read both values from it.
 */
package com.pelratra.cosimApp.add.ViewnBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.Groups;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class GroupNodeBinder extends TreeViewBinder<GroupNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View view) {
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        holder.ivArrow.setRotation(0);
        holder.ivArrow.setImageResource(R.drawable.icon_down_pressed);
        // An expanded node turns the arrow 180 degrees and a collapsed one leaves it at 0.
        int rotateDegree = node.isExpand() ? 180 : 0;
        holder.ivArrow.setRotation(rotateDegree);
        Groups dir = (Groups) node.getContent();
        holder.tvName.setText(dir.getGroupName());
        // Tag and id are rewritten on every bind, because a recycled row would otherwise keep the
        // previous node's group id and position.
        holder.itemView.setTag(dir.getGroupId());
        holder.itemView.setId(position);

        // INVISIBLE keeps the arrow's space for leaf groups, so their names line up with
        // expandable ones.
        if (node.isLeaf()) {
            holder.ivArrow.setVisibility(View.INVISIBLE);

        } else {
            holder.ivArrow.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dir;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }
    }
}
