package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * The additives and allergens of a product size or of an addition; path is their CDN path below
 * the restaurant.
 */
sealed class AdditivesAllergensRequestParameters(val restaurantId: String, val path: String) : IRequestParameters

class ProductAdditivesAllergensRequestParameters(restaurantId: String, productId: String) :
    AdditivesAllergensRequestParameters(restaurantId, "product/$productId")

class AdditionAdditivesAllergensRequestParameters(restaurantId: String, additionId: String) :
    AdditivesAllergensRequestParameters(restaurantId, "addition/$additionId")
