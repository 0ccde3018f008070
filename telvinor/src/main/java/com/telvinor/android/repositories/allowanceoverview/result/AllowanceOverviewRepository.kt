/*
 * Declares the allowance overview fetch, returning the whole RequestResponse rather than a mapped
 * result.
 */
package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceOverviewParameters
import com.telvinor.android.repositories.service.RequestResponse

interface AllowanceOverviewRepository {

    suspend fun getAllowanceOverview(params: AllowanceOverviewParameters): RequestResponse<AllowanceOverviewResult>
}
