/*
 * Requests a restaurant's iDEAL bank list through requestWs under the call name getidealbanks and
 * parses the reply into IdealBanksResult.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper

class IdealBanksRemoteDataSource(private val requestHelper: RequestHelper) : DataSourceAbstract {

    suspend fun request(params: IdealBanksRequestParameters) =
        requestWs(requestHelper, IdealBanksResult::class.java, "getidealbanks", params.restaurantId)
}
