package tellh.com.recyclertreeview_lib;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RecyclerTreeView's TreeViewAdapter: shows a tree as a flat RecyclerView list of the
 * visible nodes, each row indented by its depth. Tapping a row reports it to the
 * {@link OnTreeNodeListener}; unless the listener consumes the tap, a node with children expands
 * (its children are inserted below it) or collapses (its visible descendants are removed).
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int INDENT_PX = 30;

    private final List<TreeNode> displayNodes = new ArrayList<>();
    private final List<? extends TreeViewBinder> viewBinders;
    private OnTreeNodeListener onTreeNodeListener;

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        this.viewBinders = viewBinders;
        for (TreeNode node : nodes) {
            displayNodes.add(node);
            if (node.isExpand()) {
                addChildNodes(node, displayNodes.size());
            }
        }
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binderFor(viewType).provideViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TreeNode node = displayNodes.get(position);
        holder.itemView.setPaddingRelative(node.getHeight() * INDENT_PX, 3, 3, 3);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                TreeNode selected = displayNodes.get(current);
                if (onTreeNodeListener != null && onTreeNodeListener.onClick(selected, holder)) {
                    return;
                }
                if (selected.isLeaf()) {
                    return;
                }
                if (selected.isExpand()) {
                    notifyItemRangeRemoved(current + 1, removeChildNodes(selected));
                } else {
                    notifyItemRangeInserted(current + 1, addChildNodes(selected, current + 1));
                }
            }
        });
        binderFor(holder.getItemViewType()).bindView(holder, position, node);
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    /**
     * Expands the node and inserts its visible descendants at the given index.
     *
     * @return how many rows were inserted
     */
    private int addChildNodes(TreeNode node, int startIndex) {
        node.setExpand(true);
        int added = 0;
        for (Object o : node.getChildList()) {
            TreeNode child = (TreeNode) o;
            displayNodes.add(startIndex + added, child);
            added++;
            if (child.isExpand()) {
                added += addChildNodes(child, startIndex + added);
            }
        }
        return added;
    }

    /**
     * Collapses the node and removes its visible descendants (nested nodes keep their own
     * expanded state).
     *
     * @return how many rows were removed
     */
    private int removeChildNodes(TreeNode node) {
        node.setExpand(false);
        return removeVisibleDescendants(node);
    }

    private int removeVisibleDescendants(TreeNode node) {
        int removed = 0;
        for (Object o : node.getChildList()) {
            TreeNode child = (TreeNode) o;
            if (displayNodes.remove(child)) {
                removed++;
                if (child.isExpand()) {
                    removed += removeVisibleDescendants(child);
                }
            }
        }
        return removed;
    }

    private TreeViewBinder binderFor(int layoutId) {
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == layoutId) {
                return binder;
            }
        }
        throw new IllegalStateException("no TreeViewBinder for layout " + layoutId);
    }

    /**
     * Receives taps on tree rows.
     */
    public interface OnTreeNodeListener {

        /**
         * @return true to consume the tap, so the node is not expanded or collapsed
         */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        /**
         * Called by the listener itself (from onClick) to animate the row as it toggles.
         */
        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }
}
