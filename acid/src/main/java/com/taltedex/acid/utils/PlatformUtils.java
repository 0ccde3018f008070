/*
 * Checks the device API level: below Lollipop, or at least Jelly Bean MR1 for right-to-left layout
 * support.
 */
package com.taltedex.acid.utils;

import android.os.Build;

public class PlatformUtils {

    public static boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasRtlSupport() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
