/*
 * Maps the menu rules API answer to the domain model. Product rules and addition rules keep their
 * map keys, and each rule becomes a ProductAgeRestrictionDomainModel of its product id and age.
 */
package com.telvinor.android.repositories.menurules

import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.repositories.bff.api.v1.model.MenuRulesApiModel
import javax.inject.Inject

class MenuRulesMapper @Inject constructor() {

    /**
     * A null rule map becomes an empty one.
     */
    fun mapToDomain(apiModel: MenuRulesApiModel) = MenuRulesDomainModel(
        apiModel.productRules.orEmpty().mapValues { (_, rules) -> rules.map { ProductAgeRestrictionDomainModel(it.productId, it.age) } },
        apiModel.additionRules.orEmpty().mapValues { (_, rules) -> rules.map { ProductAgeRestrictionDomainModel(it.productId, it.age) } }
    )
}
