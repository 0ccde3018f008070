/*
 * Declares a synchronous mapping from a list of tags to food tags.
 */
package com.taltedex.acid.domain.usecases.restaurants

interface GetFoodTags {
    operator fun invoke(tags: List<String>): List<String>
}
