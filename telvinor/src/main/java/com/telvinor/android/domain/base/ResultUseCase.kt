/*
 * Suspending use case that maps params P to a TResult holding a T or an error E.
 */
package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

interface ResultUseCase<in P, out T, out E> {
    suspend fun execute(params: P): TResult<T, E>
}
