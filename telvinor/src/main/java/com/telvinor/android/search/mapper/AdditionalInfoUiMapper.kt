/*
 * Builds the ordered list of info rows for one search result, choosing rows by order mode and then
 * by opening status. In delivery mode the list starts with a time row. Open and pre-order items
 * then get a fee row, an optional free-delivery row and a minimum-order row. In pickup mode the
 * list holds an availability row, an optional distance row and the address. Texts come from
 * TextProviderImpl and the four injected formatters. Any other order mode yields an empty list.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.EtaDomainModel
import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.search.R
import com.telvinor.android.search.model.AdditionalInfo
import java.math.BigDecimal
import javax.inject.Inject

class AdditionalInfoUiMapper @Inject constructor(
    private val deliveryTimeUiMapper: DeliveryTimeUiMapper,
    private val deliveryFeeUiMapper: DeliveryFeeUiMapper,
    private val minimumOrderUiMapper: MinimumOrderUiMapper,
    private val distanceMetresUiMapper: DistanceMetresUiMapper
) {

    /**
     * Returns the MutableList built in place by apply. Rows keep the order in which they are
     * added, not the order of their first argument. duration is used only when etaDomainModel is
     * null.
     */
    fun mapToUi(
        orderMode: OrderModeDomainEnum,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        status: Status,
        duration: Int,
        deliveryFeeDefault: BigDecimal,
        freeDeliveryMinOrderValue: BigDecimal,
        showMinimumDeliveryFrom: Boolean = false,
        minOrderValue: BigDecimal,
        address: String,
        distanceMetres: Int?,
        etaDomainModel: EtaDomainModel?
    ) = mutableListOf<AdditionalInfo>().apply {

        when (orderMode) {
            OrderModeDomainEnum.DELIVERY -> {
                // Delivery time
                when (status) {
                    is Status.Opened -> {
                        // With an ETA the row shows its min-max range; otherwise it shows duration
                        // as minutes.
                        val deliveryTimeString = deliveryTimeUiMapper.mapToUi(deliveryTime = duration, etaDomainModel = etaDomainModel)
                        add(AdditionalInfo(0, deliveryTimeString, R.drawable.ic_clock_white))
                    }
                    is Status.PreOrder -> {
                        // Replaces the literal $time placeholder with the next available hour. The
                        // backslash stops Kotlin from treating it as a template.
                        val preorderString = TextProviderImpl["restaurants", "restaurant", "preorder_time"].replace("\$time", status.nextAvailableHour)
                        add(AdditionalInfo(0, preorderString, R.drawable.ic_clock_white))
                    }
                    is Status.Closed -> {
                        val closedString = TextProviderImpl["restaurants", "general", "closed_for_delivery"]
                        // Passes true as the fourth argument, which the open and pre-order time
                        // rows leave at its default.
                        add(AdditionalInfo(0, closedString, R.drawable.ic_clock_white, true))
                    }
                    else -> {
                        // Nothing to do here
                    }
                }
                // Delivery costs
                if (status is Status.Opened || status is Status.PreOrder) {
                    // Cost rows appear only for open or pre-order items. A closed item keeps just
                    // its time row, and any other status produces no rows at all.
                    val deliveryFeeString = deliveryFeeUiMapper.mapToUi(
                        deliveryFee = deliveryFeeDefault,
                        countryCode = countryCode,
                        languageCode = languageCode,
                        countryDefaultLanguageIso = countryDefaultLanguageIso
                    )

                    // The $costs placeholder is filled with the formatted threshold. The string is
                    // built even when the free-delivery row below is not added.
                    val freeDeliveryString = TextProviderImpl["restaurants", "restaurant_card", "free_delivery_label"].replace(
                        "\$costs",
                        freeDeliveryMinOrderValue.asCurrencyString(
                            countryCode,
                            languageCode,
                            countryDefaultLanguageIso
                        )
                    )

                    // Strike-through needs a zero fee and the flag on: fee 0.00 with
                    // showMinimumDeliveryFrom true strikes the free label, fee 2.50 does not.
                    // compareTo counts 0 and 0.00 as equal, which equals would not.
                    add(AdditionalInfo(1, deliveryFeeString, R.drawable.ic_bike_white, hide = false, toBeStrikeThrough = deliveryFeeDefault.compareTo(BigDecimal.ZERO) == 0 && showMinimumDeliveryFrom))

                    // Needs a nonzero threshold, the flag on and a nonzero fee: threshold 15 with
                    // fee 2.50 adds the row, while fee 0 or threshold 0 skips it. The row is added
                    // after the fee row and before the minimum-order row, despite its 3, and is
                    // always struck through.
                    if (freeDeliveryMinOrderValue.compareTo(BigDecimal.ZERO) != 0 && showMinimumDeliveryFrom && deliveryFeeDefault.compareTo(BigDecimal.ZERO) != 0) {
                        add(AdditionalInfo(3, freeDeliveryString, R.drawable.ic_free_delivery, hide = false, toBeStrikeThrough = true))
                    }
                    // Minimum order
                    val minimumOrderString = minimumOrderUiMapper.mapToUi(
                        minimumOrder = minOrderValue,
                        countryCode = countryCode,
                        languageCode = languageCode,
                        countryDefaultLanguageIso = countryDefaultLanguageIso
                    )
                    // minimumOrderString is null for a zero minimum, and the row is still added
                    // with that null text.
                    add(AdditionalInfo(2, minimumOrderString, R.drawable.ic_bag_white))
                }
            }
            // Opened adds no availability row in pickup mode. Statuses other than the three listed
            // add nothing here.
            OrderModeDomainEnum.PICKUP -> {
                // Availability
                when (status) {
                    is Status.Opened -> {
                    }
                    is Status.PreOrder -> {
                        // Same placeholder replacement as the delivery pre-order row.
                        val preorderString = TextProviderImpl["restaurants", "restaurant", "preorder_time"].replace("\$time", status.nextAvailableHour)
                        add(AdditionalInfo(0, preorderString, R.drawable.ic_clock_white))
                    }
                    is Status.Closed -> {
                        val closedString = TextProviderImpl["restaurants", "general", "closed_for_pickup"]
                        add(AdditionalInfo(0, closedString, R.drawable.ic_clock_white, true))
                    }
                }
                // More info
                if (status is Status.Opened || status is Status.PreOrder) {
                    // The distance row is skipped when distanceMetres is null. It carries 0, like
                    // the time row.
                    distanceMetres?.let {
                        val distanceString = distanceMetresUiMapper.mapToUi(
                            distanceMetres = it,
                            languageCode = languageCode
                        )
                        add(AdditionalInfo(0, distanceString, R.drawable.ic_arrow_white))
                    }

                    // The address is shown as given, without a formatter.
                    add(AdditionalInfo(1, address, R.drawable.ic_marker_white))
                }
            }
            else ->{

            }
        }
    }
}
