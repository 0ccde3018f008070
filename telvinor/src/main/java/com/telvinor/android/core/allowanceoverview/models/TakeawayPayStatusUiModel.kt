package com.telvinor.android.core.allowanceoverview.models

sealed class TakeawayPayStatusUiModel {
    // allowance is the formatted balance left.
    data class Activated(val allowance: String, val isAvailable: Boolean) : TakeawayPayStatusUiModel()

    object Unavailable : TakeawayPayStatusUiModel()
}
