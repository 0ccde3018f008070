/*
 * Turns an order from the history into the display strings of one row. The order number,
 * restaurant name and logo URL pass through unchanged.
 */
package com.telvinor.orderhistory

import com.telvinor.android.asCurrencyString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * One row of the order history: restaurant, date and total of a past order.
 */
data class HistoryOrderUiModel(
    val orderNumber: String,
    val restaurantName: String,
    val restaurantLogoUrl: String,
    val date: String,
    val total: String
)

class HistoryOrderMapper @Inject constructor() {
    /**
     * The date is formatted as a medium date plus a short time for the locale of the app language
     * and country; language nl with country BE gives Locale("nl", "BE"). The total goes through
     * asCurrencyString with the same country and language.
     */
    fun map(order: OrderDetails, country: Country, language: Language) = HistoryOrderUiModel(
        orderNumber = order.orderNumber,
        restaurantName = order.restaurantName,
        restaurantLogoUrl = order.restaurantLogoUrl,
        date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale(language.iso, country.isoCode)).format(order.date),
        total = order.totalPrice.asCurrencyString(country, language)
    )
}
