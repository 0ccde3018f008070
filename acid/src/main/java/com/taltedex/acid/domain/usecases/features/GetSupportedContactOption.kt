/*
 * Declares a use case that picks a ContactOption, given whether the restaurant has a phone.
 */
package com.taltedex.acid.domain.usecases.features

import io.reactivex.Single

interface GetSupportedContactOption {
    operator fun invoke(restaurantHasPhone: Boolean): Single<ContactOption>
}
