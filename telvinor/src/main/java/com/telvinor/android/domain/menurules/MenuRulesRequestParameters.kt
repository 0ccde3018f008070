/*
 * Identifies whose menu rules to load: a country and a restaurant id.
 */
package com.telvinor.android.domain.menurules

data class MenuRulesRequestParameters(val country: String, val restaurantId: String)
