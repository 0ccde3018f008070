package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import com.taltedex.acid.R

/**
 * The two pre-order days; each value is the string resource id of its label.
 */
enum class PreOrderDay(val value: Int) {
    TODAY(R.string.today),
    TOMORROW(R.string.tomorrow)
}
