/*
 * Loading, success or error state of a value; only Success requires non-null data.
 */
package com.telvinor.android.uimodel

sealed class UiState<out T> {
    abstract val data: T?
    class Loading<out T>(override val data: T? = null) : UiState<T>()
    class Success<out T>(override val data: T) : UiState<T>()
    class Error<out T>(val error: Throwable? = null, override val data: T? = null) : UiState<T>()
}
