/*
 * Holds either a success value or a typed error, with helpers that read one side and yield null
 * for the other.
 */
package com.telvinor.android.commonkotlin.result

/**
 * A value or a typed error.
 */
sealed class TResult<out T, out E> {
    data class Success<out T>(val value: T) : TResult<T, Nothing>()
    data class Error<out E>(val error: E) : TResult<Nothing, E>()
}

fun <T> success(value: T): TResult.Success<T> = TResult.Success(value)

fun <E> error(error: E): TResult<Nothing, E> = TResult.Error(error)

/**
 * Null for an error and also for a success that holds null.
 */
val <T> TResult<T, Any?>.successValueOrNull: T?
    get() = (this as? TResult.Success)?.value

@JvmName("successValueOrNullOf")
fun <T> TResult<T, Any?>.getSuccessValueOrNull(): T? = successValueOrNull

/**
 * Returns the Error wrapper itself, not its error value.
 */
fun <E> TResult<Any?, E>.getCommonErrorOrNull(): TResult.Error<E>? = this as? TResult.Error

val TResult<Any?, Any?>.isSuccess: Boolean
    get() = this is TResult.Success
