/*
 * Declares the contract for removing one saved payment method by its id.
 */
package com.taltedex.acid.domain.payment.usecase

import io.reactivex.Completable

interface DeleteSavedPaymentMethod {
    operator fun invoke(savedPaymentMethodId: Long): Completable
}
