/*
 * Suspending use case without input that returns a T or an error E.
 */
package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

interface NoParamsResultUseCase<out T, out E> {
    suspend fun execute(): TResult<T, E>
}
