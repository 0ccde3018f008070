/*
 * Gives the menu rules for a set of parameters, either from memory or from the network, as the
 * CachePolicy decides. Memory entries pair the time they were stored, in milliseconds, with the
 * mapped model.
 */
package com.telvinor.android.repositories.menurules

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource
import javax.inject.Inject

/** Menu rules by the cache policy; a failed request throws its RequestError. */
class MenuRulesRepositoryImpl @Inject constructor(
    private val remoteDataSource: MenuRulesRemoteDataSource,
    private val memoryDataSource: MenuRulesMemoryDataSource,
    private val mapper: MenuRulesMapper
) : MenuRulesRepository {

    override suspend fun getMenuRules(parameters: MenuRulesRequestParameters, cachePolicy: CachePolicy): MenuRulesDomainModel {
        val cached = memoryDataSource.get(parameters)
        // ALWAYS serves any cached entry, however old. EXPIRES serves it only while stored time
        // plus expires is at least now, so an entry stored at 1000 with expires 500 lasts until
        // 1500. CLEAR drops the entry and then requests; other policies request too.
        when (cachePolicy.type) {
            CachePolicy.Type.ALWAYS -> cached?.let { return it.second }
            CachePolicy.Type.EXPIRES -> cached?.takeIf { it.first + cachePolicy.expires >= System.currentTimeMillis() }?.let { return it.second }
            CachePolicy.Type.CLEAR -> memoryDataSource.remove(parameters)
            else -> Unit
        }
        // A failed request throws before also, so nothing is stored. A success is stored with the
        // current time unless the policy is NEVER.
        return mapper.mapToDomain(remoteDataSource.request(parameters).valueOrThrow()).also {
            if (cachePolicy.type != CachePolicy.Type.NEVER) memoryDataSource.set(parameters, System.currentTimeMillis() to it)
        }
    }
}
