/*
 * Declares a use case that streams addresses as an Observable of changes.
 */
package com.taltedex.acid.domain.usecases.address

import com.taltedex.redpill.model.address.Address

import io.reactivex.Observable

interface GetAddressChanges {
    operator fun invoke(): Observable<Address>
}
