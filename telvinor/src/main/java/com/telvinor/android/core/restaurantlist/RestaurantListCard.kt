/*
 * Turns a restaurant list into display cards: each item becomes a Restaurant card carrying
 * icon-tagged detail rows and a spoken content description, and the cards are grouped under
 * localized section headers. toCardList maps every item through toCard, splits the results on
 * isClosed, and puts a header from getAvailableRestaurantsTitle above the open group and one from
 * getClosedRestaurantsTitle above the closed group. Inside toCard two outputs grow side by side:
 * the details list for the visible rows and a StringBuilder for the accessibility text. Both
 * depend on the opening status and the order mode. All wording comes from TextProviderImpl keys,
 * and placeholders are filled by literal string replacement.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.common.ext.formatKilometresToString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.AddressFormatterImpl
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Builds a flat list in a fixed order: optional open header, open cards, optional closed header,
 * closed cards. An empty input gives an empty list with no headers. showFreeDeliveryFrom is passed
 * on as toCard's showMinimumDeliveryFrom. selectedCuisine only affects the open header's wording.
 */
@Suppress("LongParameterList")
fun RestaurantList.toCardList(
    country: Country,
    language: Language,
    orderMode: OrderMode,
    selectedCuisine: String? = null,
    showFreeDeliveryFrom: Boolean = false,
    showEtaRanges: Boolean,
    groceriesAvailable: Boolean,
): List<RestaurantListCard> {
    val cardList: MutableList<RestaurantListCard> = mutableListOf()
    val restaurantList = map { it.toCard(country, language, orderMode, showFreeDeliveryFrom, showEtaRanges) }
    // partition keeps each card's original relative order within its group. For example, [A open,
    // B closed, C open] gives [open header, A, C, closed header, B].
    val (openRestaurants, closedRestaurants) = restaurantList.partition { !it.isClosed }

    // The open header gets the number of open cards only, not the total. Each header is skipped
    // when its group is empty.
    if (openRestaurants.isNotEmpty()) {
        cardList.add(
            RestaurantListCard.SectionHeader(
                title = getAvailableRestaurantsTitle(selectedCuisine, openRestaurants.size, groceriesAvailable),
            ),
        )
    }
    cardList.addAll(openRestaurants)
    if (closedRestaurants.isNotEmpty()) {
        cardList.add(
            RestaurantListCard.SectionHeader(
                title = getClosedRestaurantsTitle(orderMode),
            ),
        )
    }
    cardList.addAll(closedRestaurants)
    return cardList
}

/**
 * Picks one of eight text keys from three choices: cuisine given or null, count above one or not,
 * and the groceries flag. A count of 1, and also 0 or a negative count, uses the singular keys,
 * which carry no number. Example: a null cuisine, 12 and false give order_from_restaurants with
 * "$" replaced by "12".
 */
@Suppress("NestedBlockDepth")
fun getAvailableRestaurantsTitle(
    cuisineName: String?,
    restaurantsCount: Int,
    groceriesAvailable: Boolean,
): String {
    return if (cuisineName == null) {
        if (restaurantsCount > 1) {
            if (groceriesAvailable) {
                // String.replace with a String argument is literal, not a regex, so every "$"
                // character in the text becomes the count.
                TextProviderImpl.get("restaurants", "header", "order_from_partners")
                    .replace("$", restaurantsCount.toString())
            } else {
                TextProviderImpl.get("restaurants", "header", "order_from_restaurants")
                    .replace("$", restaurantsCount.toString())
            }
        } else {
            if (groceriesAvailable) {
                TextProviderImpl.get("restaurants", "header", "order_from_partners_single")
            } else {
                TextProviderImpl.get("restaurants", "header", "order_from_restaurants_single")
            }
        }
    } else {
        if (restaurantsCount > 1) {
            if (groceriesAvailable) {
                // "\$cuisine" is the escaped literal text $cuisine. The cuisine is replaced first,
                // then $number.
                TextProviderImpl.get("restaurants", "header", "order_cuisine_from_number_partners")
                    .replace("\$cuisine", cuisineName)
                    .replace("\$number", restaurantsCount.toString())
            } else {
                TextProviderImpl.get("restaurants", "header", "order_cuisine_from_number_restaurants")
                    .replace("\$cuisine", cuisineName)
                    .replace("\$number", restaurantsCount.toString())
            }
        } else {
            if (groceriesAvailable) {
                TextProviderImpl.get("restaurants", "header", "order_cuisine_from_partners_single")
                    .replace("\$cuisine", cuisineName)
            } else {
                TextProviderImpl.get("restaurants", "header", "order_cuisine_from_restaurants_single")
                    .replace("\$cuisine", cuisineName)
            }
        }
    }
}

/**
 * Only PICKUP gets the pickup wording. Every other mode, dine-in included, gets the
 * closed-for-delivery text.
 */
fun getClosedRestaurantsTitle(orderMode: OrderMode) =
    if (orderMode == OrderMode.PICKUP) {
        TextProviderImpl.get("restaurants", "general", "closed_for_pickup")
    } else {
        TextProviderImpl.get("restaurants", "general", "closed_for_delivery")
    }

/**
 * Builds one Restaurant card for the given order mode. Detail rows and spoken text are added in
 * order: flag prefix, name and cuisine, rating, opening status, then mode-specific info and promo
 * rows for cards that are not closed. The order of appends sets the order in which a screen reader
 * reads the parts.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
@JvmOverloads
fun RestaurantListItem.toCard(
    country: Country,
    language: Language,
    orderMode: OrderMode,
    showMinimumDeliveryFrom: Boolean = false,
    showEtaRanges: Boolean = false,
): RestaurantListCard.Restaurant {
    val details = mutableListOf<RestaurantListCard.Restaurant.Detail>()
    val restaurantInfoStringBuilder = StringBuilder()
    // Only the first true flag among favorite, new and tip is spoken. This is the same priority
    // the badge uses at the end of the method.
    if (isFavorite) {
        restaurantInfoStringBuilder.append(
            TextProviderImpl.get("restaurants", "restaurant", "favorite"),
        ).append(". ")
    } else if (isNew) {
        restaurantInfoStringBuilder.append(
            TextProviderImpl.get(
                "restaurants",
                "restaurant",
                "new",
            ),
        ).append(". ")
    } else if (isTip) {
        restaurantInfoStringBuilder.append(
            TextProviderImpl.get(
                "restaurants",
                "restaurant",
                "tip",
            ),
        ).append(". ")
    }
    // The same cuisine text is spoken here and later stored as cuisineTypes on the card.
    val cuisine = getSubCuisinesText(language, 3)
    // The cuisine part ends with "." and no space, so the rating text that follows starts right
    // after it.
    restaurantInfoStringBuilder.append(name).append(". ").append(cuisine).append(".")
    // A rating of exactly 0.0f is treated as "no rating". Any other value goes through
    // DecimalFormat "#.#": 4.0f becomes "4" and 4.3f becomes "4.3". The decimal separator follows
    // the default locale.
    if (rating == 0.0f) {
        restaurantInfoStringBuilder.append(TextProviderImpl.get("accessibility", "review", "no_rating")).append(". ")
    } else {
        restaurantInfoStringBuilder
            .append(
                TextProviderImpl.get(
                    "accessibility",
                    "restaurant_list",
                    "rating",
                ).replace("\$stars", DecimalFormat("#.#").format(rating)),
            ).append(", ")
            .append(
                TextProviderImpl.get("menu", "review", "total_reviews")
                    .replace("\$number", ratingCount.toString()),
            )
            .append(". ")
    }
    // The status is worked out once here and used both for this branch and for the not-closed
    // check below. isClosed on the card computes it again.
    val openingStatus = getOpeningStatus(orderMode)
    when (openingStatus) {
        // An open restaurant gets a clock row only in delivery mode. Pickup and dine-in show no
        // time row.
        OpeningStatus.OPEN -> {
            if (orderMode == OrderMode.DELIVERY) {
                // The range is used only when ETA ranges are on and a range exists. For example,
                // min 20 and max 35 put "20-35 " in place of "$". Otherwise the single estimate is
                // used, such as "30 ". The trailing space separates the number from the unit text.
                val estimatedDeliveryText =
                    if (showEtaRanges && estimatedDeliveryTimeRange != null) {
                        TextProviderImpl.get("restaurants", "restaurant", "minutes_abbreviation")
                            .replace("$", "${estimatedDeliveryTimeRange?.let { "${it.min}-${it.max}" }} ")
                    } else {
                        TextProviderImpl.get("restaurants", "restaurant", "minutes_abbreviation")
                            .replace("$", "$estimatedDeliveryTime ")
                    }
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                        text = estimatedDeliveryText,
                    ),
                )
            }
        }

        OpeningStatus.CLOSED -> {
            // The same key is used for the visible text and the accessibility text
            val closedKey = if (orderMode == OrderMode.PICKUP) "closed_for_pickup" else "closed_for_delivery"
            val closedText = TextProviderImpl.get("restaurants", "general", closedKey)
            // Red fill and red content colour mark the closed row. The matching accessibility
            // phrase is appended right after it.
            details.add(
                RestaurantListCard.Restaurant.Detail(
                    icon = RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                    text = closedText,
                    fillColor = RestaurantListCard.Restaurant.Detail.Color.RED,
                    contentColor = RestaurantListCard.Restaurant.Detail.Color.RED,
                ),
            )
            restaurantInfoStringBuilder.append(
                TextProviderImpl.get("accessibility", "general", closedKey),
            ).append(". ")
        }

        OpeningStatus.PREORDER -> {
            // Opening times are expected as HH:mm:ss and shown as HH:mm, so "18:30:00" becomes
            // "18:30". Locale.ENGLISH keeps the parsing and digits the same on every device.
            val df = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            val dfResult = SimpleDateFormat("HH:mm", Locale.ENGLISH)

            val strOpeningTime = getOpeningTime(orderMode)
            // A null or blank opening time gives null, and so does a ParseException. Both lead to
            // the generic preorder text below.
            val getPreorderTime = if (strOpeningTime.isNullOrBlank())
                null
            else
                try {
                    df.parseObject(getOpeningTime(orderMode))?.let {
                        dfResult.format(it)
                    }
                } catch (e: ParseException) {
                    null
                }
            // When the time is unknown, the row shows the plain preorder label and the spoken text
            // uses order_ahead_unknown.
            if (getPreorderTime == null) {
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                        text = TextProviderImpl.get("restaurants", "restaurant", "preorder"),
                    ),
                )
                restaurantInfoStringBuilder.append(
                    TextProviderImpl.get("accessibility", "restaurant_list", "order_ahead_unknown"),
                ).append(". ")
            } else {
                // When the time is known, it fills "$time" in both the visible key and the
                // accessibility key.
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                        text = TextProviderImpl.get(
                            "restaurants",
                            "restaurant",
                            "preorder_time",
                        ).replace("\$time", getPreorderTime),
                    ),
                )
                restaurantInfoStringBuilder.append(
                    TextProviderImpl.get("accessibility", "restaurant_list", "order_ahead")
                        .replace(
                            "\$time",
                            getPreorderTime,
                        ),
                ).append(". ")
            }
        }
    }
    // Order mode details are only shown for restaurants that aren't closed
    if (openingStatus != OpeningStatus.CLOSED) {
        when (orderMode) {
            OrderMode.DELIVERY -> {
                // The cost string is formatted even when the cost is zero, because the same string
                // is reused for the spoken delivery costs below.
                val minimumDeliveryCostText =
                    minimumDeliveryCosts.asCurrencyString(
                        country,
                        language,
                    )
                // compareTo is used so that a cost like 0.00 counts as zero; BigDecimal equals
                // would compare scale too and return false. A zero cost shows the single-word
                // "free" when the flag is on, otherwise the basket "free" text. Any other cost
                // shows the currency string.
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.BIKE,
                        text = if (minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0) {
                            if (showMinimumDeliveryFrom) {
                                TextProviderImpl.get(
                                    "restaurants",
                                    "restaurant_card",
                                    "free_single_word",
                                )
                            } else {
                                TextProviderImpl.get("basket", "basket", "free")
                            }
                        } else {
                            minimumDeliveryCostText
                        },
                        fillColor =
                        if (showMinimumDeliveryFrom &&
                            minimumDeliveryCosts.compareTo(
                                BigDecimal.ZERO,
                            ) == 0
                        ) {
                            // Green is used only when the flag is on and the cost is zero. A null
                            // colour leaves the row in its default style.
                            RestaurantListCard.Restaurant.Detail.Color.GREEN
                        } else {
                            null
                        },
                        contentColor =
                        if (showMinimumDeliveryFrom &&
                            minimumDeliveryCosts.compareTo(
                                BigDecimal.ZERO,
                            ) == 0
                        ) {
                            RestaurantListCard.Restaurant.Detail.Color.GREEN
                        } else {
                            null
                        },
                    ),
                )

                // The spoken delivery time follows the same choice as the visible clock row: the
                // range when enabled and present, else the average.
                if (showEtaRanges && estimatedDeliveryTimeRange != null) {
                    restaurantInfoStringBuilder
                        .append(
                            TextProviderImpl.get("accessibility", "restaurant_list", "eta_range")
                                .replace("\$min", estimatedDeliveryTimeRange?.min.toString())
                                .replace("\$max", estimatedDeliveryTimeRange?.max.toString()),
                        )
                        .append(". ")
                } else {
                    restaurantInfoStringBuilder
                        .append(
                            TextProviderImpl.get("accessibility", "restaurant_list", "average_delivery_time")
                                .replace("\$minutes", estimatedDeliveryTime.toString()),
                        )
                        .append(". ")
                }
                // Delivery costs are spoken only when they are above zero. A zero cost is already
                // voiced through the visible "free" row text.
                if (this.minimumDeliveryCosts.compareTo(BigDecimal.ZERO) > 0) {
                    restaurantInfoStringBuilder
                        .append(", ")
                        .append(
                            TextProviderImpl.get("accessibility", "restaurant_list", "delivery_costs")
                                .replace("\$costs", minimumDeliveryCostText),
                        )
                        .append(". ")
                }

                // The minimum order row and its spoken text appear only for a positive minimum.
                // The row text is the label, a space, then the formatted amount.
                if (this.minimumOrderCosts.compareTo(BigDecimal.ZERO) > 0) {
                    val minimumOrderCosts =
                        this.minimumOrderCosts.asCurrencyString(country, language)

                    details.add(
                        RestaurantListCard.Restaurant.Detail(
                            icon = RestaurantListCard.Restaurant.Detail.Icon.BAG,
                            text = TextProviderImpl.get("menu", "header", "minimum_costs") + " " + minimumOrderCosts,
                        ),
                    )
                    restaurantInfoStringBuilder
                        .append(", ")
                        .append(
                            TextProviderImpl.get("accessibility", "restaurant_list", "minimum_order_amount")
                                .replace("\$costs", minimumOrderCosts),
                        )
                        .append(". ")
                }
            }

            OrderMode.PICKUP, OrderMode.DINE_IN -> {
                // For dine-in, the distance in metres is divided by 1000 to give kilometres, so
                // 1500 becomes 1.5. For pickup, the item's distance field is passed on as it is.
                // The arrow row is always added, but the distance is spoken only when it is above
                // zero.
                val distance = if (orderMode == OrderMode.DINE_IN) dineInDistanceFromUserLocationMetres / 1000.0 else this.distance
                val distanceText = formatKilometresToString(distance, language.iso)
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.ARROW,
                        text = distanceText,
                    ),
                )
                if (distance > 0.0) {
                    restaurantInfoStringBuilder.append(distanceText).append(". ")
                }

                // The address is formatted with no house-number addition. A null result gives an
                // empty marker row, and only a non-blank result is spoken.
                val formattedAddress = AddressFormatterImpl().invoke(
                    streetName = address.street,
                    houseNumber = address.houseNumber,
                    houseNumberAddition = null,
                    city = address.city,
                    countryIso = country.isoCode,
                )
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.MARKER,
                        text = formattedAddress ?: "",
                    ),
                )
                formattedAddress?.let { address ->
                    if (address.isNotBlank()) {
                        restaurantInfoStringBuilder
                            .append(TextProviderImpl.get("accessibility", "checkout", "address_button"))
                            .append(", ")
                            .append(address)
                            .append(". ")
                    }
                }
            }

            // Callers must resolve the combined mode to a single mode first, or card building
            // fails here. Any other mode adds no mode-specific rows.
            OrderMode.DELIVERY_AND_PICKUP -> throw IllegalStateException("delivery type should not be DELIVERY_AND_PICKUP")

            else -> { }
        }

        // The promoted row is added for every card that is not closed, whatever the mode.
        if (isPromoted) {
            details.add(
                RestaurantListCard.Restaurant.Detail(
                    icon = RestaurantListCard.Restaurant.Detail.Icon.BOXED_ARROW,
                    text = TextProviderImpl.get("restaurants", "restaurant", "promoted"),
                ),
            )
        }

        // The free-delivery threshold row needs delivery mode, the flag on, and a
        // minimumDeliveryCostFrom that is not zero. Its "$costs" is filled with that amount in the
        // country's currency format.
        if (orderMode == OrderMode.DELIVERY && showMinimumDeliveryFrom && minimumDeliveryCostFrom.compareTo(BigDecimal.ZERO) != 0) {
            details.add(
                RestaurantListCard.Restaurant.Detail(

                    icon = RestaurantListCard.Restaurant.Detail.Icon.FREE_DELIVERY,
                    text = TextProviderImpl.get("restaurants", "restaurant_card", "free_delivery_label").replace("\$costs", minimumDeliveryCostFrom.asCurrencyString(country, language)),
                    fillColor = RestaurantListCard.Restaurant.Detail.Color.GREEN,
                    contentColor = RestaurantListCard.Restaurant.Detail.Color.GREEN,
                ),
            )
        }
    }

    // isClosed is computed from the opening status for this mode, and toCardList splits the cards
    // on it. contentDescription holds everything appended above, in order.
    return RestaurantListCard.Restaurant(
        id = id,
        name = name,
        logoImageUrl = logoImageUrl,
        headerImageUrl = headerImageUrl,
        details = details,
        cuisineTypes = cuisine,
        badge = when {
            // The badge keeps the same favorite, new, tip priority as the spoken prefix, so an
            // item that is both favorite and new shows only FAVORITE.
            isFavorite -> RestaurantListCard.Restaurant.Badge.FAVORITE
            isNew -> RestaurantListCard.Restaurant.Badge.NEW
            isTip -> RestaurantListCard.Restaurant.Badge.TIP
            else -> null
        },
        rating = rating.asRating(language.iso),
        ratings = (ratingCount).asRatingString(language.iso),
        contentDescription = restaurantInfoStringBuilder.toString(),
        isClosed = getOpeningStatus(orderMode) == OpeningStatus.CLOSED,
        hasStampCards = hasStampCards,
    )
}
