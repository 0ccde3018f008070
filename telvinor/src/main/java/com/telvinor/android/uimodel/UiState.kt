package com.telvinor.android.uimodel

sealed class UiState<out T> {
    class Loading<out T>(val data: T? = null) : UiState<T>()
    class Success<out T>(val data: T) : UiState<T>()
    class Error<out T>(val error: Throwable? = null, val data: T? = null) : UiState<T>()
}
