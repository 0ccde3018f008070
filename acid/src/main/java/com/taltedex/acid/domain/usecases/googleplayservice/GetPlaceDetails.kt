/*
 * Declares a use case that resolves a place id into an Address.
 */
package com.taltedex.acid.domain.usecases.googleplayservice

import com.taltedex.redpill.model.address.Address

import io.reactivex.Single

interface GetPlaceDetails {

    operator fun invoke(placeId: String): Single<Address>
}
