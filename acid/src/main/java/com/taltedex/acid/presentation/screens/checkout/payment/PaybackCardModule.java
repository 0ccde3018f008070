/*
 * Empty Dagger 1 module that extends the payment details graph so PaybackCardView can be injected.
 */
package com.taltedex.acid.presentation.screens.checkout.payment;

import dagger.Module;

@Module(
        addsTo = CheckoutPaymentDetailsModule.class,
        injects = {
                PaybackCardView.class
        }
)
public class PaybackCardModule {
}
