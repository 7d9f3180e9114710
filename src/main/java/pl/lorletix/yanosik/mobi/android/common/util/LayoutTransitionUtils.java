/*
 * Turns off layout animations for disappearing children and for siblings that shift on add or
 * remove, and leaves APPEARING and CHANGING as they are.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.animation.LayoutTransition;
import android.os.Build;
import android.view.ViewGroup;

public class LayoutTransitionUtils {

    /**
     * The view group must already have a LayoutTransition, since getLayoutTransition returns null
     * otherwise; the version check guards disableTransitionType, which exists from API 16.
     */
    public static void disableUnneededTransitions(ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
            layoutTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
            layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        }
    }

}
