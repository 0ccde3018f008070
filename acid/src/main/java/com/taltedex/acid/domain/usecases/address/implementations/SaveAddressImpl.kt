/*
 * Saves an address through the data source's createOrUpdate. The RxJava 1 result is converted into
 * an RxJava 2 Completable with the interop library, so save errors surface there.
 */
package com.taltedex.acid.domain.usecases.address.implementations

import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.domain.usecases.address.SaveAddress
import com.taltedex.redpill.model.address.Address
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveAddressImpl @Inject constructor(
        private val addressDataSource: AddressDataSource
) : SaveAddress {
    override operator fun invoke(address: Address): Completable = RxJavaInterop.toV2Completable(addressDataSource.createOrUpdate(address))
}
