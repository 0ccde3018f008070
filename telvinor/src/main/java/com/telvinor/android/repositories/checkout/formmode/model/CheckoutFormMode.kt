package com.telvinor.android.repositories.checkout.formmode.model

/**
 * FULL_FORM asks for every checkout detail; SUMMARIZED shows the details the user already filled in.
 */
sealed class CheckoutFormMode {
    object FULL_FORM : CheckoutFormMode()

    sealed class Filled : CheckoutFormMode()

    object SUMMARIZED : Filled()
}
