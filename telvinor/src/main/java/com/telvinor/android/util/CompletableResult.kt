package com.telvinor.android.util

/**
 * Outcome of a use case that returns nothing.
 */
sealed class CompletableResult {
    object Completed : CompletableResult()
    data class Error(val throwable: Throwable) : CompletableResult()
}
