/*
 * Declares a use case that emits a list of addresses as a Single.
 */
package com.taltedex.acid.domain.usecases.address

import com.taltedex.redpill.model.address.Address

import io.reactivex.Single

interface GetUnequalAddresses {
    operator fun invoke(): Single<List<Address>>
}
