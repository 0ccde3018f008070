/*
 * Contract for loading the account's details from the web service, with a cache policy that
 * decides whether a kept answer may be served.
 */
package com.telvinor.android.repositories.userinfo

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.models.UserInfo

interface UserInfoRepository {

    /**
     * Defaults to the NEVER policy, which in UserInfoRepositoryImpl always asks the web service
     * and keeps nothing.
     */
    suspend fun get(params: UserInfoParameters, cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.NEVER)): RequestResponse<UserInfo>

    /** The user's first allowance. */
    suspend fun getAllowance(params: UserInfoParameters, cachePolicy: CachePolicy): RequestResponse<Allowance>
}
