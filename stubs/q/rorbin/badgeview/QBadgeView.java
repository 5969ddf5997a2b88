/*
 * Draws a rounded badge over a corner of the bound target and hides it when the number is 0.
 * Unlike the library's QBadgeView, it offers only number, gravity, text size and binding: the
 * colours, padding and corner offset are fixed here, and the badge cannot be dragged off to
 * dismiss it.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

/**
 * Stand-in for the BadgeView library's QBadgeView: a red badge with a white number drawn over a
 * corner of a target view. Binding replaces the target in its parent with a container that holds
 * the target and the badge on top of it.
 */
public class QBadgeView extends View implements Badge {

    private static final int BADGE_COLOR = 0xFFE84E40;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private View targetView;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private final float padding;
    private final float offset;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(BADGE_COLOR);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(toPx(TypedValue.COMPLEX_UNIT_SP, 11));
        padding = toPx(TypedValue.COMPLEX_UNIT_DIP, 5);
        offset = toPx(TypedValue.COMPLEX_UNIT_DIP, 1);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        setVisibility(badgeNum == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? toPx(TypedValue.COMPLEX_UNIT_SP, size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View view) {
        if (view == null) {
            throw new IllegalStateException("targetView can not be null");
        }
        ViewParent parent = view.getParent();
        if (!(parent instanceof ViewGroup)) {
            throw new IllegalStateException("targetView must have a parent");
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        targetView = view;
        if (parent instanceof BadgeContainer) {
            ((BadgeContainer) parent).addView(this);
        } else {
            ViewGroup targetParent = (ViewGroup) parent;
            int index = targetParent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            targetParent.removeView(view);
            BadgeContainer container = new BadgeContainer(getContext());
            if (targetParent instanceof RelativeLayout) {
                // keeps the RelativeLayout rules of siblings that refer to the target's id
                container.setId(view.getId());
            }
            targetParent.addView(container, index, params);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this);
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (targetView == null || badgeNumber == 0) {
            return;
        }
        String text = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float height = badgeNumber < 0 ? padding * 2 : textHeight + padding;
        float width = badgeNumber < 0 ? height : Math.max(height, textPaint.measureText(text) + padding * 2);

        int gravity = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection());
        float left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? offset
                : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2
                : getWidth() - width - offset;
        float top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? getHeight() - height - offset
                : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2
                : offset;
        badgeRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    private float toPx(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    /**
     * Holds the target view (first child) and the badges bound to it, all sized to the target.
     */
    private static class BadgeContainer extends ViewGroup {

        BadgeContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // child 0 is the target; the badges after it cover the target's area
            View target = getChildAt(0);
            target.measure(widthMeasureSpec, heightMeasureSpec);
            int width = target.getMeasuredWidth();
            int height = target.getMeasuredHeight();
            setMeasuredDimension(width, height);
            for (int i = 1; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).layout(0, 0, r - l, b - t);
            }
        }
    }
}
