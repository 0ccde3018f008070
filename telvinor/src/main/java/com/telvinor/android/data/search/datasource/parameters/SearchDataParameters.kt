/*
 * Holds all inputs of one search query as one immutable value.
 */
package com.telvinor.android.data.search.datasource.parameters

import com.telvinor.android.data.ordermode.model.OrderModeDataEnum

/**
 * Coordinates are nullable, so a query may carry none; page and limit set paging.
 */
data class SearchDataParameters(
    val searchString: String,
    val deliveryAreaId: String,
    val latitude: Double?,
    val longitude: Double?,
    val countryCode: String,
    val languageCode: String,
    val orderMode: OrderModeDataEnum,
    val searchType: SearchType,
    val page: Int,
    val limit: Int,
    val filterShowTestRestaurants: Boolean,
)
