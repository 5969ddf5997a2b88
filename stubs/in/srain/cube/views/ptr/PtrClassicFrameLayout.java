/*
 * Stand-in for the pull-to-refresh library's classic frame (see PtrHandler), the one the layouts
 * use.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The classic header shows the last refresh time of this object; this stand-in has no header. */
    public void setLastUpdateTimeRelateObject(Object object) {
    }
}
