/*
 * Fetches the user's allowance overview from the web service: request hands requestWs the helper,
 * the result class to parse into, the getallowances method name, then username, token and country
 * code in that order.
 */
package com.telvinor.android.repositories.allowanceoverview.datasource

import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewResult
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

class AllowanceDataSource @Inject constructor(private val requestHelper: RequestHelper) : DataSourceAbstract {

    suspend fun request(params: AllowanceOverviewParameters) = requestWs(
        requestHelper, AllowanceOverviewResult::class.java, "getallowances", params.username, params.token, params.countryCode
    )
}
