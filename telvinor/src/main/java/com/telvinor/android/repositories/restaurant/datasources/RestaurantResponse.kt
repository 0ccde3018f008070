/*
 * Wraps a converted Restaurant as a request result so it fits the generic response type.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.shared.request.result.RequestResult

class RestaurantResponse(val restaurant: Restaurant) : RequestResult()
