/*
 * Stores addresses through the DAO and serves them newest first, keeping the DAO list in memory
 * until a delete clears it. Reads sort by timestamp and keep the CACHE_LIMIT newest. Each
 * createOrUpdate stamps the address, prunes older entries, saves it, then emits it on
 * addressUpdates.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.acid.data.exceptions.StorageOperationException
import com.taltedex.acid.data.external.CurrentTime
import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.data.storage.AddressDao
import com.taltedex.redpill.model.address.Address
import javax.inject.Inject
import rx.Completable
import rx.Observable
import rx.Single
import rx.exceptions.Exceptions
import rx.subjects.PublishSubject

class AddressDataSourceImpl @Inject constructor(
        private val addressDao: AddressDao,
        private val currentTime: CurrentTime
) : AddressDataSource {

    companion object {
        private var CACHE_LIMIT = 3
    }

    /**
     * A PublishSubject, so subscribers only get addresses saved after they subscribed.
     */
    private val updatesSubject = PublishSubject.create<Address>()
    /**
     * An empty list means the next read goes to the DAO, so an empty store is queried every time.
     */
    private var cache: List<Address> = emptyList()

    override val addressUpdates: Observable<Address> = updatesSubject

    private fun getOrderedAddresses() : Observable<Address> {
        // fromCallable puts off the DAO read until subscription, so each subscriber sees the cache
        // state at that moment.
        return Observable.fromCallable { addressesFromDaoSynchronously() }
                .flatMapIterable { it }
                .filter { null != it }
                .toSortedList { address, toCompare -> isNewer(address, toCompare) }
                .flatMapIterable { it }
    }

    private fun addressesFromDaoSynchronously() = try {
        if (cache.isEmpty()) {
            // Keeps the DAO result so later reads skip storage until a delete clears it.
            addressDao.all.also { cache = it }
        }
        else {
            cache
        }
    }
    catch (e: StorageOperationException) {
        throw e
    }

    override fun getLastStoredAddress(): Single<Address> {
        return getOrderedAddresses().firstOrDefault(null).toSingle()
    }

    override fun getRecentAddresses(): Observable<Address> {
        return getOrderedAddresses().take(CACHE_LIMIT)
    }

    override fun createOrUpdate(address: Address): Completable {
        // The timestamp is set when createOrUpdate is called, not when the Completable is
        // subscribed.
        address.timestamp = currentTime.get().millis
        // Pruning runs before the save, so with CACHE_LIMIT 3 and five stored, two are deleted and
        // a new address brings the count to four.
        return deleteAllExceptLatest()
                .concatWith(Completable.fromAction {
                    createOrUpdateSynchronously(address)
                    // Emitted only if the DAO write returned without throwing.
                    updatesSubject.onNext(address)
                })
    }

    private fun createOrUpdateSynchronously(address: Address) = try {
        addressDao.createOrUpdate(address)
    }
    catch (e: StorageOperationException) {
        Exceptions.propagate(e)
    }

    override fun deleteAllExceptLatest(): Completable {
        // skip drops the newest CACHE_LIMIT, and toList gathers the rest so delete runs once on
        // one list.
        return Completable.merge(getOrderedAddresses().skip(CACHE_LIMIT).toList().map { delete(it) })
                .concatWith(Completable.fromAction { cache = emptyList() })
    }

    override fun delete(addresses: List<Address>): Completable {
        return Completable.fromAction {
            try {
                cache = emptyList()
                addressDao.delete(addresses)
            } catch (e: StorageOperationException) {
                Exceptions.propagate(e)
            }
        }
    }

    private fun isNewer(address: Address, toCompare: Address): Int {
        // Never returns 0, so timestamps 9 and 5 order 9 first.
        return if (address.timestamp < toCompare.timestamp) 1 else -1
    }
}
