/*
 * Hands the order number straight to the self-service data source, so caching, errors and
 * threading are whatever getOptionFor gives.
 */
package com.taltedex.acid.domain.selfservice.implementations

import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceDataSource
import com.taltedex.acid.data.customerselfservice.SelfServiceOption
import com.taltedex.acid.domain.selfservice.GetSelfServiceOption
import io.reactivex.Single
import javax.inject.Inject

class GetSelfServiceOptionImpl @Inject constructor(
    private val dataSource: CustomerSelfServiceDataSource
) : GetSelfServiceOption {

    override fun invoke(orderNumber: String): Single<SelfServiceOption> = dataSource.getOptionFor(orderNumber)
}
