/*
 * Contract for saving entered UserDetails, reported as one Completable.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import io.reactivex.Completable

interface PersistCheckoutUserDetailsData {
    operator fun invoke(userDetails: UserDetails): Completable
}
