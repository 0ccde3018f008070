package com.telvinor.android.util

import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError

/**
 * Outcome of a use case: a value, or an error with a message, the web service error or a
 * throwable.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Error(
        val message: String? = null,
        val requestError: RequestError? = null,
        val throwable: Throwable? = null,
        val emergencyMessage: EmergencyMessage? = null
    ) : Result<Nothing>() {
        // Callers also pass an error code and any error (a RequestError or another throwable).
        constructor(errorCode: String?, error: Throwable?, emergencyMessage: EmergencyMessage? = null) :
            this(errorCode, error as? RequestError, error.takeUnless { it is RequestError }, emergencyMessage)

        val cause: Throwable? get() = throwable ?: requestError
    }

    fun successValue(): T? = (this as? Success)?.value
}

fun <T> successValue(result: Result<T>): T? = result.successValue()
