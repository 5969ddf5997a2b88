/*
 * Stand-in for the pull-to-refresh library's frame (see PtrHandler). It wraps one content view; a
 * drag down from the content's top starts a refresh, a drag up from its bottom starts loading more,
 * as the mode allows and the handler agrees. No header animation.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {

    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    /** Both ways unless a screen narrows it (the lists of BaseListFragment2 load more by pulling up). */
    private Mode mode = Mode.BOTH;
    private PtrHandler handler;
    private boolean working;
    private boolean disableWhenHorizontalMove;
    private float downX;
    private float downY;
    private final int touchSlop;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void setKeepHeaderWhenRefresh(boolean keep) {
    }

    public void setDurationToClose(int duration) {
    }

    public void setDurationToCloseHeader(int duration) {
    }

    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    /** Ends the running refresh or load, so that the next drag can start one. */
    public void refreshComplete() {
        working = false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                pulled(ev.getX() - downX, ev.getY() - downY);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void pulled(float dx, float dy) {
        if (working || handler == null || Math.abs(dy) < touchSlop
                || (disableWhenHorizontalMove && Math.abs(dx) > Math.abs(dy))) {
            return;
        }
        View content = content();
        if (dy > 0 && (mode == Mode.REFRESH || mode == Mode.BOTH)
                && handler.checkCanDoRefresh(this, content, null)) {
            working = true;
            handler.onRefreshBegin(this);
        } else if (dy < 0 && (mode == Mode.LOAD_MORE || mode == Mode.BOTH) && handler instanceof PtrHandler2
                && ((PtrHandler2) handler).checkCanDoLoadMore(this, content, null)) {
            working = true;
            ((PtrHandler2) handler).onLoadMoreBegin(this);
        }
    }
}
