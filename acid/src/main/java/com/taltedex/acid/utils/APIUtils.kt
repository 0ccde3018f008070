/*
 * Chooses between two lambdas by the device SDK_INT: doFromApi runs action at or above level,
 * doBelowApi runs it strictly below, and orElse defaults to doing nothing.
 */
package com.taltedex.acid.utils

import android.os.Build

fun doFromApi(level: Int, action: () -> Unit, orElse: () -> Unit = {}) {
    if (Build.VERSION.SDK_INT >= level) {
        action()
    } else {
        orElse()
    }
}

fun doBelowApi(level: Int, action: () -> Unit, orElse: () -> Unit = {}) {
    if (Build.VERSION.SDK_INT < level) {
        action()
    } else {
        orElse()
    }
}
