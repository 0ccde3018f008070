/*
 * Base for suspending use cases that take P and return a CompletableResult.
 */
package com.telvinor.android.base

import com.telvinor.android.util.CompletableResult

abstract class CompletableUseCase<in P> {
    abstract suspend fun execute(params: P): CompletableResult
}
