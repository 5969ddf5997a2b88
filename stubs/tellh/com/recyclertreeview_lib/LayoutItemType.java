package tellh.com.recyclertreeview_lib;

/**
 * Stand-in for RecyclerTreeView's LayoutItemType: names the layout a tree row is drawn with. Tree
 * node contents and binders both implement it; a node is bound by the binder with the same
 * layout.
 */
public interface LayoutItemType {

    int getLayoutId();
}
