package com.telvinor.android.uimodel

sealed class UiState<T> {
    class Loading<T>(val data: T? = null) : UiState<T>()
    class Success<T>(val data: T) : UiState<T>()
    class Error<T>(val error: Throwable? = null, val data: T? = null) : UiState<T>()
}
