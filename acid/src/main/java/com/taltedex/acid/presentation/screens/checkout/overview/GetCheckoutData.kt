/*
 * Contract for loading checkout screen data as one RxJava Single result.
 */
package com.taltedex.acid.presentation.screens.checkout.overview

import io.reactivex.Single

interface GetCheckoutData {
    operator fun invoke(): Single<CheckoutOverviewData>
}
