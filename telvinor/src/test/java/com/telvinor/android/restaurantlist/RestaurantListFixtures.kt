/*
 * Shared test data for the restaurant-list tests. germany is a Country with code "DE", German and
 * English as its languages and five-digit patterns. restaurant builds a RestaurantListItem from a
 * few named parameters, and fixed values fill every other field.
 */
package com.telvinor.android.restaurantlist

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.config.country.AutocompleteInfo
import com.telvinor.android.repositories.config.country.LocalizedTranslations
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import java.math.BigDecimal

/** A German country and restaurant list rows for the restaurant-list rule tests. */
val germany = Country(
    "DE", "2", "Telvinor", LocalizedTranslations(), 2, "https://example.invalid", listOf(Language.DE, Language.EN),
    emptyList(), "", "", "", true, LoyaltyShopVersion.NONE, "", Regex("\\d{5}"), Regex("\\d{5}"), null,
    AutocompleteInfo(AutocompleteInfo.GoogleAutocomplete("key"))
)

/**
 * The defaults give an open restaurant for both modes with zero costs and zero minimum, which the
 * card tests expect as "Free" and no minimum row. deliveryCosts and minimumOrder go through
 * BigDecimal(String), so they must be numeric or the call throws NumberFormatException. The fixed
 * address Hauptstraße 1, Berlin is what the pickup details expect. openingTime fills two fields,
 * and the item's own mode is DELIVERY_AND_PICKUP, so the delivery and pickup statuses can each be
 * tested.
 */
fun restaurant(
    id: String,
    name: String = "Restaurant $id",
    delivery: OpeningStatus = OpeningStatus.OPEN,
    pickup: OpeningStatus = OpeningStatus.OPEN,
    deliveryCosts: String = "0",
    minimumOrder: String = "0",
    sorting: Map<SortingValue, BigDecimal> = emptyMap(),
    distance: Double = 1.0,
    rating: Float = 4f,
    openingTime: String? = null,
) = RestaurantListItem(
    id, name, OrderMode.DELIVERY_AND_PICKUP, null, "", Address().apply { street = "Hauptstraße"; houseNumber = "1"; city = "Berlin" },
    null, PolygonStatus.NO_POLYGON, emptyList(), false, false, 30, rating, 12, false, distance, true, delivery, pickup,
    false, false, false, false, emptyList(), openingTime, openingTime, sorting, BigDecimal(deliveryCosts), BigDecimal(minimumOrder),
    false, null, id, BigDecimal.ZERO, null, PartnerType.RESTAURANT, null
)
