/*
 * Defines the closed set of row types the restaurant list can show, so a renderer can switch over
 * them exhaustively. The singleton rows carry no data and headers carry only a title. A restaurant
 * row holds display-ready strings and enum markers rather than raw values, with Detail pairing an
 * icon and text.
 */
package com.telvinor.android.core.restaurantlist

/**
 * A row of the restaurant list: skeletons while loading, section headers, restaurants and the
 * groceries banner. Built by toCardList and toCard.
 */
sealed class RestaurantListCard {

    object Skeleton : RestaurantListCard()

    object SkeletonHeader : RestaurantListCard()

    object GroceriesBanner : RestaurantListCard()

    data class SectionHeader(val title: String) : RestaurantListCard()

    data class Restaurant(
        val id: String,
        val name: String,
        val logoImageUrl: String?,
        val headerImageUrl: String?,
        val details: List<Detail>,
        val cuisineTypes: String,
        val badge: Badge?,
        val rating: String,
        val ratings: String,
        val contentDescription: String,
        val isClosed: Boolean,
        val hasStampCards: Boolean
    ) : RestaurantListCard() {

        enum class Badge { FAVORITE, NEW, TIP }

        /**
         * Both colors default to null, so a detail can be built from icon and text alone.
         */
        data class Detail(
            val icon: Icon,
            val text: String,
            val fillColor: Color? = null,
            val contentColor: Color? = null
        ) {
            enum class Icon { CLOCK, BIKE, BAG, ARROW, MARKER, BOXED_ARROW, FREE_DELIVERY }

            enum class Color { RED, GREEN }
        }
    }
}
