/*
 * Makes the common AccessibilityUtils injectable with a Context, adding nothing.
 */
package com.telvinor.android.util

import android.content.Context
import javax.inject.Inject

class AccessibilityUtils @Inject constructor(context: Context) : com.telvinor.android.common.tools.AccessibilityUtils(context)
