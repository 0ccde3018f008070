/*
 * Runs present with the value as receiver when it is non-null, and absent otherwise.
 */
package com.taltedex.acid.utils

public inline fun <T> T?.doWhen(present: T.() -> Unit, absent: () -> Unit) {
    when (this) {
        null -> absent()
        else -> present(this)
    }
}
