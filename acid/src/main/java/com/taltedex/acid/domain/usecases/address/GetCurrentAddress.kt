/*
 * Reads the current address as a LocalAddress, with a deprecated RxJava 1 call kept alongside it.
 */
package com.taltedex.acid.domain.usecases.address

import com.taltedex.redpill.model.address.Address

import io.reactivex.Single

import rx.Observable

interface GetCurrentAddress {
    operator fun invoke(): Single<LocalAddress>

    @Deprecated(message = "Use the invoke operator instead")
    fun call(): Observable<Address>
}
