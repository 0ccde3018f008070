/*
 * Declares the contract that lists the saved payment methods for the current user.
 */
package com.taltedex.acid.domain.payment.usecase

import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import io.reactivex.Single

interface GetSavedPaymentOptions {
    operator fun invoke(): Single<List<SavedPaymentMethod>>
}
