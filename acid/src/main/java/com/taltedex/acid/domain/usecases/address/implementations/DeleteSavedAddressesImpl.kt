/*
 * Deletes addresses for the current user session on the remote service first, then from the local
 * data source.
 */
package com.taltedex.acid.domain.usecases.address.implementations

import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.domain.usecases.address.DeleteSavedAddresses
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.service.address.AddressService

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class DeleteSavedAddressesImpl @Inject constructor(
    private val getUserSession: GetUserSession,
    private val addressService: AddressService,
    private val addressDataSource: AddressDataSource
) : DeleteSavedAddresses {

    override fun invoke(addresses: List<Address>): Completable =
        delete(addresses).andThen(Completable.defer {
            addressDataSource.delete(addresses).v2
        })

    /**
     * flatMap issues one service call per address, possibly overlapping; toList waits for all of
     * them and toCompletable drops the results. An empty list still fetches the session but makes
     * no calls.
     */
    private fun delete(addressList: List<Address>): Completable = getUserSession.invoke()
        .flatMapObservable { session ->
            Observable.fromIterable(addressList).flatMap { address -> addressService.delete(
                session, address).v2 } }
        .toList()
        .toCompletable()
}
