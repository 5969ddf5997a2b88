package tellh.com.recyclertreeview_lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RecyclerTreeView's TreeNode: one node of the tree, holding its content, its
 * children and whether it is expanded (nodes start collapsed).
 */
public class TreeNode<T extends LayoutItemType> {

    private final T content;
    private TreeNode parent;
    private final List<TreeNode> childList = new ArrayList<>();
    private boolean isExpand;

    public TreeNode(T content) {
        this.content = content;
    }

    public TreeNode<T> addChild(TreeNode node) {
        childList.add(node);
        node.parent = this;
        return this;
    }

    public T getContent() {
        return content;
    }

    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    List<TreeNode> getChildList() {
        return childList;
    }

    void setExpand(boolean expand) {
        this.isExpand = expand;
    }

    /**
     * Depth in the tree: 0 for a top node.
     */
    int getHeight() {
        return parent == null ? 0 : parent.getHeight() + 1;
    }
}
