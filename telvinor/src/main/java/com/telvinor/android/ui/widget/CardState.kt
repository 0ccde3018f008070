package com.telvinor.android.ui.widget

/** The state a tip payment card shows. */
enum class CardState {
    PENDING, SUCCESS, CANCELLED, FAILED
}
