package com.telvinor.android.domain.promotions.model

/** Parsed from the feature's JSON variable. */
data class UefaMatchDayToggle(val isEnabled: Boolean = false, val matchDays: List<String> = emptyList())
