/*
 * Loads the iDEAL bank list by forwarding the request to the remote data source unchanged.
 */
package com.telvinor.android.repositories.idealbanks

class IdealBanksRepositoryImpl(private val remoteDataSource: IdealBanksRemoteDataSource) : IdealBanksRepository {

    override suspend fun load(params: IdealBanksRequestParameters) = remoteDataSource.request(params)
}
