/*
 * Reports whether touch exploration, which screen readers turn on, is active; the system is asked
 * again on each call.
 */
package com.telvinor.android.common.tools

import android.content.Context
import android.view.accessibility.AccessibilityManager
import javax.inject.Inject

open class AccessibilityUtils @Inject constructor(private val context: Context) {
    fun isAccessibilityEnabled(): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled
}
