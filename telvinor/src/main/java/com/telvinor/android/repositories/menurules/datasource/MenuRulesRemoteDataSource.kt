/*
 * Asks MenuRulesService for the rules of one restaurant in one country and returns the outcome as
 * a Resource.
 */
package com.telvinor.android.repositories.menurules.datasource

import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.repositories.bff.api.v1.model.MenuRulesApiModel
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService
import com.telvinor.android.repositories.bff.network.Resource
import javax.inject.Inject

class MenuRulesRemoteDataSource @Inject constructor(private val service: MenuRulesService) {

    /**
     * The repository unwraps this with valueOrThrow.
     */
    suspend fun request(parameters: MenuRulesRequestParameters): Resource<MenuRulesApiModel> =
        Resource.of { service.getMenuRules(parameters.restaurantId, parameters.country) }
}
