/*
 * Runs a suspending Retrofit call and sorts the outcome by HTTP status. I/O failures become
 * NetworkError and other runtime failures become Error with code -1. valueOrThrow later unpacks
 * the value or rethrows the failure as a RequestError.
 */
package com.telvinor.android.repositories.bff.network

import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.service.RequestError
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.Response

/**
 * Outcome of a backend call: the value, a 4xx answer, another failure with its status, or no
 * connection.
 */
sealed class Resource<out T> {
    data class Success<T>(val value: T) : Resource<T>()

    data class ClientError(val errorCode: Int, val errorMessage: String) : Resource<Nothing>()

    data class Error(val errorCode: Int, val throwable: Throwable) : Resource<Nothing>()

    object NetworkError : Resource<Nothing>()

    /**
     * The value, or the failure as the RequestError the repositories report.
     */
    fun valueOrThrow(): T = when (this) {
        is Success -> value
        is ClientError -> throw RequestError(errorCode, errorMessage)
        is Error -> throw RequestError(errorCode, throwable.message, throwable)
        is NetworkError -> throw RequestError(RequestErrorType.CONNECTION_ERROR.value, "No connection")
    }

    companion object {
        suspend fun <T> of(call: suspend () -> Response<T>): Resource<T> = try {
            val response = call()
            val body = response.body()
            when {
                // A successful status with a null body, such as 204, is not a Success and falls
                // through to Error with that code.
                response.isSuccessful && body != null -> Success(body)
                // A 4xx keeps the error body text, or the status message when there is no body.
                response.code() in 400..499 -> ClientError(response.code(), response.errorBody()?.string() ?: response.message())
                else -> Error(response.code(), IllegalStateException("HTTP ${response.code()} ${response.message()}"))
            }
        } catch (e: IOException) {
            NetworkError
        } catch (e: CancellationException) {
            // CancellationException extends RuntimeException, so it is rethrown here, before the
            // last catch, to let the coroutine stop instead of becoming an Error.
            throw e
        } catch (e: RuntimeException) {
            Error(-1, e)
        }
    }
}
