/*
 * Treats null and any value within one millionth of zero as missing.
 */
package com.taltedex.acid.utils

fun Double?.isMissingOrZero(): Boolean {
    return this == null || Math.abs(this) < 1.0E-6
}
