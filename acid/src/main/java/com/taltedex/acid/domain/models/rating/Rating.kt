/*
 * A rating score tagged with a category whose enum constants map to type strings.
 */
package com.taltedex.acid.domain.models.rating

data class Rating(
    var type: Types? = null,
    var rating: Int = 0
) {

    enum class Types(val ratingType: String) {
        FOOD("restaurant_food"),
        DELIVERY("restaurant_delivery"),
        SERVICE("restaurant_service"),
        OTHER("");

        companion object {
            /**
             * Any string matching no constant resolves to OTHER, never null.
             */
            fun findByName(searchedName: String) = values().find { it.ratingType == searchedName } ?: OTHER
        }
    }
}
