/*
 * Declares an injectable class whose constructor takes a restaurant repository. The class has no
 * body.
 */
package com.telvinor.android.usecase

import com.telvinor.android.repositories.restaurant.RestaurantRepository
import javax.inject.Inject

class SetDynamicDeliveryDetails @Inject constructor(restaurantRepository: RestaurantRepository)
