package com.telvinor.android.domain.menurules.model

/**
 * The rules on a menu's products, by product size id and by addition (choice) id.
 */
data class MenuRulesDomainModel(
    val productRules: Map<String, List<ProductAgeRestrictionDomainModel>> = emptyMap(),
    val additionRules: Map<String, List<ProductAgeRestrictionDomainModel>> = emptyMap()
)

/** The product may only be sold to customers of at least this age. */
data class ProductAgeRestrictionDomainModel(val productId: String, val age: Int)
