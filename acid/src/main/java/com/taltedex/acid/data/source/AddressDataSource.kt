/*
 * Declares address storage operations in RxJava 1 types: reading recent and last stored addresses,
 * a stream of address updates, deleting addresses, and create-or-update.
 */
package com.taltedex.acid.data.source

import com.taltedex.redpill.model.address.Address
import rx.Completable
import rx.Observable
import rx.Single

interface AddressDataSource {
    fun getRecentAddresses(): Observable<Address>
    val addressUpdates: Observable<Address>
    fun getLastStoredAddress(): Single<Address>
    fun delete(addresses: List<Address>): Completable
    fun deleteAllExceptLatest(): Completable
    fun createOrUpdate(address: Address): Completable
}
