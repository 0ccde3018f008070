/*
 * Suspending use case without input; its failure can be any Throwable.
 */
package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

interface NoParamsCompletableUseCase {
    suspend fun execute(): TResult<Unit, Throwable>
}
