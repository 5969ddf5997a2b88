/*
 * Stand-in for the pull-to-refresh library's default load-more handler (see PtrHandler): loading
 * more is allowed when the content is scrolled to its bottom.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
