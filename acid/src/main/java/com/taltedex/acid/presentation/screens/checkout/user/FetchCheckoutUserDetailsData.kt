/*
 * Contract for loading the checkout user-details data as one Single.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import io.reactivex.Single

interface FetchCheckoutUserDetailsData {
    operator fun invoke(): Single<CheckoutUserDetailsData>
}
