/*
 * Contract for reading the checkout form's details and telling whether they differ from an earlier
 * snapshot.
 */
package com.telvinor.android.core.checkoutformdetails

import com.telvinor.android.domain.checkoutformdetails.CheckoutFormDetails

interface CheckoutFormDetailsChangeUseCase {

    // What the checkout form holds now.
    suspend fun fetch(): CheckoutFormDetails

    suspend fun hasCheckoutFormDetailsChanged(initial: CheckoutFormDetails): Boolean
}
