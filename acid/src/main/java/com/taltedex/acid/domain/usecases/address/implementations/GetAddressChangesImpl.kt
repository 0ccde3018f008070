/*
 * Passes the data source's addressUpdates stream through unchanged, so each emitted address
 * reaches subscribers with no filtering or mapping.
 */
package com.taltedex.acid.domain.usecases.address.implementations

import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.domain.usecases.address.GetAddressChanges
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.address.Address

import io.reactivex.Observable

import javax.inject.Inject

internal class GetAddressChangesImpl @Inject constructor(
        private val addressDataSource: AddressDataSource
) : GetAddressChanges {

    override fun invoke(): Observable<Address> =
            addressDataSource.addressUpdates.v2
}
