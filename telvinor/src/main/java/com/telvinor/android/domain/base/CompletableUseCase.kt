/*
 * Suspending use case that takes P and returns a TResult with Unit on success or an error E.
 */
package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

interface CompletableUseCase<in P, out E> {
    suspend fun execute(params: P): TResult<Unit, E>
}
