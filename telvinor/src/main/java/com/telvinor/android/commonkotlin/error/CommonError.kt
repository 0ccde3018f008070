/*
 * Sorts failures into connection errors, meaning any IOException, and the rest, which keep the
 * original throwable; successes pass through the mapping unchanged.
 */
package com.telvinor.android.commonkotlin.error

import com.telvinor.android.commonkotlin.result.TResult
import java.io.IOException

sealed class CommonError : Throwable() {
    /**
     * One shared instance, so it carries no cause.
     */
    object ConnectionError : CommonError()
    data class Other(val throwable: Throwable) : CommonError()
}

/**
 * Network failures become ConnectionError, every other throwable Other.
 */
fun <T> TResult<T, Throwable>.mapThrowableToCommonError(): TResult<T, CommonError> = when (this) {
    is TResult.Success -> this
    is TResult.Error -> TResult.Error(if (error is IOException) CommonError.ConnectionError else CommonError.Other(error))
}
