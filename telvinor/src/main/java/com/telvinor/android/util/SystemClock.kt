/*
 * Wraps System.currentTimeMillis in an injectable object.
 */
package com.telvinor.android.util

import javax.inject.Inject

class SystemClock @Inject constructor() {
    fun currentTimeMillis() = System.currentTimeMillis()
}
