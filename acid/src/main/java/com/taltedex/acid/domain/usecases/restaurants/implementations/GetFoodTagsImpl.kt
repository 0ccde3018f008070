/*
 * Lowercases each tag, looks it up in the food tag mapping and returns the mapped values in input
 * order, dropping tags with no entry.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.restaurantitem.FoodTagMapping
import com.taltedex.acid.domain.usecases.restaurants.GetFoodTags
import javax.inject.Inject

class GetFoodTagsImpl
@Inject constructor(
        private val foodTagMapping: FoodTagMapping
) : GetFoodTags {

    override operator fun invoke(tags: List<String>): List<String> = tags.map { it.toLowerCase() }
        .mapNotNull { foodTagMapping.get()[it] }
}
