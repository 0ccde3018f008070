package com.telvinor.android.repositories.bff.api.v1.model

/**
 * The minimum ages of a menu's products and additions, by product size id and addition id.
 */
data class MenuRulesApiModel(
    val productRules: Map<String, List<AgeRestriction>>?,
    val additionRules: Map<String, List<AgeRestriction>>?
) {
    data class AgeRestriction(val productId: String, val age: Int)
}
