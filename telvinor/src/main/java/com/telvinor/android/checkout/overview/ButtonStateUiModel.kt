package com.telvinor.android.checkout.overview

/** The state of the checkout's main button. */
sealed class ButtonStateUiModel {
    /** The order can be placed. */
    object Enabled : ButtonStateUiModel()

    /** Something in the form is still missing or wrong. */
    object Disabled : ButtonStateUiModel()

    /** The order cannot be placed at all (e.g. the restaurant closed); the button leads back instead. */
    data class Blocked(val text: String, val contentDescription: String) : ButtonStateUiModel()
}
