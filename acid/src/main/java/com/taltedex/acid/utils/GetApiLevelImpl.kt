/*
 * Injectable GetApiLevel that reads Build.VERSION.SDK_INT on every call.
 */
package com.taltedex.acid.utils

import android.os.Build
import javax.inject.Inject

class GetApiLevelImpl @Inject constructor() : GetApiLevel {

    override fun invoke(): Int {
        return Build.VERSION.SDK_INT
    }
}
