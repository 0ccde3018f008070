/*
 * Bundles every input one search request needs into one read-only value; latitude and longitude
 * may be null, and all other fields must be given.
 */
package com.telvinor.android.domain.search.repository.parameters

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum

class SearchDomainParameters(
    val searchString: String,
    val deliveryAreaId: String,
    val latitude: Double?,
    val longitude: Double?,
    val countryCode: String,
    val languageCode: String,
    val orderMode: OrderModeDomainEnum,
    val page: Int,
    val limit: Int,
    val filterShowTestRestaurants: Boolean
)
