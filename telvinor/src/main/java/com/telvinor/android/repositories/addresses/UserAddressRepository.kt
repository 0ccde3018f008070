/*
 * Serves user address lists from a per-parameters memo, fetching from the remote data source on a
 * miss and memoizing only responses that carry a success body. Each fetched address is tagged with
 * its country's house-number order before it is stored.
 */
package com.telvinor.android.repositories.addresses

import com.telvinor.android.repositories.CoroutineRequestRepository
import com.telvinor.android.repositories.addresses.datasources.UserAddressParameters
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource
import com.telvinor.android.repositories.addresses.model.UserAddress
import com.telvinor.android.repositories.config.country.hasHouseNumberInFront
import com.telvinor.android.repositories.service.RequestResponse
import kotlinx.coroutines.runBlocking

@Deprecated("Use UserInfoRepository")
class UserAddressRepository(
    private val remoteDataSource: UserAddressRemoteDataSource
) : CoroutineRequestRepository<UserAddressParameters, List<UserAddress>> {

    // Address lists cached per request parameters
    private val session = mutableMapOf<UserAddressParameters, List<UserAddress>>()

    override suspend fun get(args: UserAddressParameters): RequestResponse<List<UserAddress>> {
        // Keys compare on all four parameter fields, password included, and a hit answers 200
        // without any network call.
        if (session.containsKey(args)) {
            return RequestResponse(200, session[args])
        }
        val response = remoteDataSource.request(args)
        response.successBody?.let { userAddressList ->
            userAddressList.forEach { userAddress ->
                userAddress.hasHouseNumberInFront = hasHouseNumberInFront(args.countryCode)
            }
            // Failed responses are not stored, so the next get with the same parameters retries
            // the request.
            session[args] = userAddressList
        }
        return response
    }

    @Throws(InterruptedException::class)
    @Deprecated("Only for use from legacy Java code")
    fun getBlocking(args: UserAddressParameters) = runBlocking {
        return@runBlocking get(args)
    }

    fun clearCache(userParams: UserAddressParameters) {
        session.remove(userParams)
    }
}
