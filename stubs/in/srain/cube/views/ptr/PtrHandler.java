/*
 * Stand-in for the pull-to-refresh library (ultra-ptr, the fork with load-more that the app was
 * built on; the served 1.0.11 lacks load-more): the handler a frame asks before and at a refresh.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
