/*
 * Contract for pulling an error code string out of a throwable, or null.
 */
package com.taltedex.acid.presentation.helpers

interface ExtractErrorCode {
    operator fun invoke(outOf: Throwable): String?
}
