/*
 * Loads the current user's addresses from the address list service and returns the distinct ones
 * whose coordinates are present and non-zero. The user session is fetched first and bound to the
 * service before the page request is made.
 */
package com.taltedex.acid.domain.usecases.address.implementations

import com.taltedex.acid.domain.usecases.address.GetUnequalAddresses
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.isMissingOrZero
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.filters.FieldsQueryFilter
import com.taltedex.redpill.service.address.AddressListService
import io.reactivex.Single
import javax.inject.Inject

class GetUnequalAddressesImpl @Inject constructor(
        private val service: AddressListService,
        private val getUserSession: GetUserSession
) : GetUnequalAddresses {

    override operator fun invoke(): Single<List<Address>> = getUserSession().flatMap { getFilteredAddresses(it) }

    private fun getFilteredAddresses(userSession: UserSession): Single<List<Address>> = service.setUser(userSession)
            .next(getPage()).toSingle().v2
            .flatMap { (addresses) -> Single.just(addresses.distinct().filter { isValid(it) }) }

    private fun getPage() = Page().apply {
        limit = 0
        addQueryFilters(FieldsQueryFilter("address"))
    }

    /**
     * This uses the non-short-circuit and, so both coordinates are always evaluated. An address
     * with latitude 0.0 is dropped whatever its longitude.
     */
    private fun isValid(address: Address) = !address.latitude.isMissingOrZero() and !address.longitude.isMissingOrZero()
}
