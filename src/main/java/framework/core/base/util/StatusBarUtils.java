/*
 * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when there
 * is none, which gives a height of 0.
 */
package framework.core.base.util;

import android.content.Context;

public class StatusBarUtils {

    /**
     * The system's status bar height in pixels, or 0 where the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
