/*
 * Two data-free singleton cases for a card action: delete or add.
 */
package com.taltedex.acid.presentation.screens.checkout.payment

sealed class ActionRequest {
    object DeleteCard : ActionRequest()
    object AddCard : ActionRequest()
}
