/*
 * Reports the last stored address, wrapped as LocalAddress.Found, or NotFound when nothing is
 * stored. call exposes the raw stream, and invoke builds on it.
 */
package com.taltedex.acid.domain.usecases.address.implementations

import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.address.Address

import io.reactivex.Single

import javax.inject.Inject

import rx.Observable

class GetCurrentAddressImpl @Inject constructor(
    private val addressDataSource: AddressDataSource
) : GetCurrentAddress {

    override fun invoke(): Single<LocalAddress> =
            this.call().filter { it != null }.v2.map<LocalAddress> { LocalAddress.Found(it) }.single(LocalAddress.NotFound)

    /**
     * Returns an rx.Observable whose value may be null, which invoke filters out.
     */
    override fun call(): Observable<Address> = addressDataSource.getLastStoredAddress().toObservable()
}
