package com.telvinor.android.repositories.service.requests

import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.service.RequestError
import java.io.IOException
import retrofit2.HttpException

/**
 * Turns a failure of a request into a RequestError: no connection gives CONNECTION_ERROR, an HTTP
 * error its status code, anything else UNSPECIFIED_ERROR.
 */
object RequestErrorParser {

    @JvmStatic
    fun parse(throwable: Throwable): RequestError = when (throwable) {
        is RequestError -> throwable
        is IOException -> RequestError(RequestErrorType.CONNECTION_ERROR.value, throwable.message, throwable)
        is HttpException -> RequestError(throwable.code(), throwable.message(), throwable)
        else -> RequestError(RequestErrorType.UNSPECIFIED_ERROR.value, throwable.message, throwable)
    }
}
