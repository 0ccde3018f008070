/*
 * Three states: no card, a card with its number, or an invalid card.
 */
package com.taltedex.acid.presentation.screens.checkout.payment

sealed class DisplayMode {
    object WithoutCard : DisplayMode()
    data class WithCard(val cardNumber: String) : DisplayMode()
    object InvalidCard : DisplayMode()
}
