package com.telvinor.android.menu

import com.telvinor.android.uimodel.UiState

/** The data a state carries, whichever state it is. */
internal val <T> UiState<T>.data: T?
    get() = when (this) {
        is UiState.Loading -> data
        is UiState.Success -> data
        is UiState.Error -> data
    }
