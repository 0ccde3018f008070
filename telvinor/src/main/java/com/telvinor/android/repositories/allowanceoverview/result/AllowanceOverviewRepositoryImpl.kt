/*
 * Implements the allowance overview repository by passing the parameters straight to the data
 * source, with no caching or mapping on the way.
 */
package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceOverviewParameters
import javax.inject.Inject

class AllowanceOverviewRepositoryImpl @Inject constructor(
    private val dataSource: AllowanceDataSource
) : AllowanceOverviewRepository {

    override suspend fun getAllowanceOverview(params: AllowanceOverviewParameters) = dataSource.request(params)
}
