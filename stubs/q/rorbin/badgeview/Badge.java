package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for the BadgeView library's Badge: the chainable settings of a badge drawn over a
 * target view.
 */
public interface Badge {

    /**
     * Shows the number: 0 hides the badge, a negative number shows a plain dot, and numbers above
     * 99 show as "99+".
     */
    Badge setBadgeNumber(int badgeNum);

    /**
     * Corner of the target the badge sits in, e.g. Gravity.END | Gravity.TOP.
     */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /**
     * Puts the badge over the target view, which must be in a layout.
     */
    Badge bindTarget(View view);
}
