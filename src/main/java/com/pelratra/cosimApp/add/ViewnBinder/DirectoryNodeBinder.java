/*
 * Binds tree nodes whose content is a Dir to the item_dir row, putting the name in the text view
 * and showing expansion state with the arrow icon. The tree library inflates getLayoutId, wraps
 * the view with provideViewHolder, then calls bindView for each visible node, reusing holders from
 * one node to another.
 */
package com.pelratra.cosimApp.add.ViewnBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.Dir;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class DirectoryNodeBinder extends TreeViewBinder<DirectoryNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View view) {
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        holder.ivArrow.setRotation(0);
        holder.ivArrow.setImageResource(R.drawable.icon_up_normal);
        // An expanded node turns the arrow 180 degrees and a collapsed one leaves it at 0, so one
        // icon serves both states.
        int rotateDegree = node.isExpand() ? 180 : 0;
        holder.ivArrow.setRotation(rotateDegree);
        Dir dir = (Dir) node.getContent();
        holder.tvName.setText(dir.dirName);
        // Both branches set visibility because holders are reused between nodes. A leaf hides the
        // arrow with INVISIBLE rather than GONE, which keeps its space so leaf names stay aligned
        // with parent rows.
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
