/*
 * Builds the receipt screen model from an order's details. It formats the order date for the
 * user's locale and lists each distinct product with its quantity and line price, summing those
 * prices into a subtotal. It then appends cost rows in a fixed order: subtotal, bag, transaction
 * fee, delivery, then negated takeaway pay, voucher and discount amounts. Labels come from
 * TextProviderImpl, looked up by the companion's key constants, with placeholders in the text
 * replaced. The mapper keeps no state between calls, so one injected instance can map any number
 * of orders.
 */
package com.telvinor.android.receipt.presentation

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.Icon
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.receipt.presentation.ReceiptUiModel.Success.ReceiptCostUiModel
import com.telvinor.android.receipt.presentation.ReceiptUiModel.Success.ReceiptNewOrderUiModel
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon

import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class ReceiptUiMapper @Inject constructor() {

    fun map(
        order: OrderDetails,
        paymentMethodIcon: Icon?,
        plasticBag: PlasticBag?,
        country: Country,
        language: Language,
        newOrderAction: () -> Unit
    ): ReceiptUiModel.Success {
        // The locale pairs the language code with the country code and drives month names and the
        // short time style below.
        val locale = Locale(language.iso, country.isoCode)
        val currentCal = Calendar.getInstance()
        val orderCal = Calendar.getInstance().apply {
            time = order.date
        }
        // The year is shown only for orders from an earlier calendar year, so "d MMMM" is used for
        // this year's orders and "d MMMM yyyy" otherwise.
        val dateFormat = if (orderCal[Calendar.YEAR] == currentCal[Calendar.YEAR])
            SimpleDateFormat("d MMMM", locale)
        else
            SimpleDateFormat("d MMMM yyyy", locale)
        val hourFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
        // The text template holds literal $date and $time placeholders, which are swapped for the
        // formatted date and time.
        val dateText = TextProviderImpl.get(PROPERTIES, DETAILS, ORDER_DATE_TIME)
            .replace(DATE, dateFormat.format(orderCal.time))
            .replace(TIME, hourFormat.format(orderCal.time))

        // The subtotal is filled in as a side effect while each item's price is computed below. It
        // covers only listed products, not the bag or any fees.
        var total = BigDecimal.ZERO

        // Equal product entries collapse into one row, and their count becomes the quantity. For
        // example, an entry with totalPrice 4.50 appearing 3 times gives quantity 3, price 13.50,
        // and adds 13.50 to the total.
        val orderItems = order.products.distinct().mapNotNull { product ->
            // We add the disposable bags product after listing the other products.
            if (product.productId == plasticBag?.id) {
                // The bag product is left out of both the item list and the subtotal, because it
                // gets its own cost row priced from plasticBag.
                return@mapNotNull null
            }

            val itemQuantity = order.products.count { it == product }
            ReceiptItemUiModel(
                itemQuantity = itemQuantity,
                productName = product.productName,
                additions = product.additions.joinToString(", ", transform = { it.name }),
                notes = product.remark,
                price = product.totalPrice.multiply(itemQuantity.toBigDecimal()).also { itemTotal ->
                    total += itemTotal
                }.asCurrencyString(country, language)
            )
        }.toList()

        // Rows are shown in the order they are added here.
        val orderCosts = mutableListOf<ReceiptCostUiModel>()

        orderCosts.add(
            ReceiptCostUiModel(
                title = TextProviderImpl.get(BASKET, LIST, SUBTOTAL),
                price = total.asCurrencyString(country, language)
            )
        )

        // The bag price depends on the order mode and comes from the plasticBag argument, not from
        // the order's product list.
        if (plasticBag != null) {
            orderCosts.add(
                ReceiptCostUiModel(
                    title = plasticBag.name,
                    price = plasticBag.getPrice(order.orderMode).asCurrencyString(country, language)
                )
            )
        }

        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 0.00 would not equal ZERO. A zero fee adds no row. Swiss and French orders label the fee
        // as a service fee.
        order.transactionCost.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let { transactionCost ->
            val transactionCostsTextResource = when (country.isoCode) {
                "CH",
                "FR" -> TextProviderImpl.get(BASKET, BASKET, SERVICE_FEE)
                else -> TextProviderImpl.get(BASKET, BASKET, TRANSACTION_COSTS)
            }

            orderCosts.add(
                ReceiptCostUiModel(
                    title = transactionCostsTextResource,
                    price = transactionCost.asCurrencyString(country, language)
                )
            )
        }

        // Only delivery orders get this row. A zero delivery cost shows the "free" text instead of
        // a formatted amount.
        if (order.orderMode == OrderMode.DELIVERY) {
            orderCosts.add(
                ReceiptCostUiModel(
                    title = TextProviderImpl.get(BASKET, BASKET, DELIVERY_COST),
                    price = if (order.deliveryCost.compareTo(BigDecimal.ZERO) == 0) {
                        TextProviderImpl.get(BASKET, BASKET, FREE)
                    } else {
                        order.deliveryCost.asCurrencyString(country, language)
                    }
                )
            )
        }

        // The takeaway pay amount is shown as a deduction: 5.00 becomes -5.00. The label is the
        // country's entry in BRAND_PAY_MAP, or the generic payment method name when the country
        // has none.
        order.takeawayPay.takeIf { amount ->
            amount.compareTo(BigDecimal.ZERO) != 0
        }?.let {
            orderCosts.add(
                ReceiptCostUiModel(
                    title =
                    ((Country.BRAND_PAY_MAP[country.isoCode])
                        ?: TextProviderImpl.getPaymentMethodText(
                            "takeawaypay", "name"
                        )), price =
                    order.takeawayPay
                        .multiply(BigDecimal("-1"))
                        .asCurrencyString(country, language)
                )
            )
        }

        // Voucher amounts are negated in the same way, and a zero voucher adds no row.
        order.voucher.takeIf { amount ->
            amount.compareTo(BigDecimal.ZERO) != 0
        }?.let {
            orderCosts.add(
                ReceiptCostUiModel(
                    title = TextProviderImpl.get(BASKET, BASKET, VOUCHER_DISCOUNT),
                    price = order.voucher
                        .multiply(BigDecimal("-1"))
                        .asCurrencyString(country, language)
                )
            )
        }

        // A non-zero discount is shown negated, with its label taken from the order history dialog
        // texts.
        order.discount.takeIf { amount ->
            amount.compareTo(BigDecimal.ZERO) != 0
        }?.let {
            orderCosts.add(
                ReceiptCostUiModel(
                    title = TextProviderImpl.get(
                        TAKEAWAY,
                        ORDER_HISTORY_DIALOG,
                        DISCOUNT
                    ),
                    price = order.discount
                        .multiply(BigDecimal("-1"))
                        .asCurrencyString(country, language)
                )
            )
        }

        // The "forgot something" prompt and its newOrderAction callback are offered only when the
        // order has a non-blank food tracker URL. Otherwise the section is null.
        val newOrderOptions = if (order.foodTrackerUrl.isNotBlank()) {
            ReceiptNewOrderUiModel(
                title = TextProviderImpl.get(FOODTRACKER, POPUP, FORGOT_SOMETHING),
                description = TextProviderImpl.get(FOODTRACKER, POPUP, PLACE_NEW_ORDER),
                action = newOrderAction
            )
        } else {
            null
        }

        // The title replaces the $order placeholder with the order number. The total shown is
        // order.totalPrice as given, not a sum of the rows above, so the two can differ.
        return ReceiptUiModel.Success(
            title = TextProviderImpl.get(PROPERTIES, DETAILS, ORDER_NUMBER).replace(ORDER, order.orderNumber),
            restaurantName = order.restaurantName,
            orderDate = dateText,
            orderItems = orderItems,
            orderCosts = orderCosts,
            totalTitle = TextProviderImpl.get(PROPERTIES, DETAILS, TOTAL),
            totalAmount = order.totalPrice.asCurrencyString(country, language),
            paymentMethodTitle = TextProviderImpl.get(CHECKOUT, PAYMENT, SELECTED_PAYMENT),
            paymentMethodIcon = getPaymentImage(
                paymentMethodIcon,
                order.paymentMethodReference.getPaymentMethodFallbackIcon()
            ),
            newOrderOptions = newOrderOptions
        )
    }

    /**
     * These are key parts and placeholders for TextProviderImpl lookups, grouped as section,
     * screen and item.
     */
    companion object {
        private const val PROPERTIES = "order_details"
        private const val DETAILS = "details"
        private const val ORDER_DATE_TIME = "order_date_time"
        private const val LIST = "list"
        private const val BASKET = "basket"
        private const val SUBTOTAL = "subtotal"
        private const val FREE = "free"
        /**
         * The escaped dollar sign yields a literal "$date", matching the placeholder text inside
         * the localized templates.
         */
        private const val DATE = "\$date"
        private const val TIME = "\$time"
        private const val ORDER_NUMBER = "order_no"
        private const val TOTAL = "total"
        private const val CHECKOUT = "checkout"
        private const val PAYMENT = "payment"
        private const val FOODTRACKER = "foodtracker"
        private const val POPUP = "popup"
        private const val FORGOT_SOMETHING = "forgot_something"
        private const val PLACE_NEW_ORDER = "place_new_order"
        private const val DELIVERY_COST = "delivery_cost"
        /**
         * This is the literal "$order" placeholder replaced by the order number in the receipt
         * title.
         */
        private const val ORDER = "\$order"
        private const val SELECTED_PAYMENT = "selected_method"
        private const val TRANSACTION_COSTS = "transaction_costs"
        private const val TAKEAWAY = "takeaway"
        private const val ORDER_HISTORY_DIALOG = "order_history_dialog"
        private const val DISCOUNT = "discount"
        private const val VOUCHER_DISCOUNT = "voucher_discount"
        private const val SERVICE_FEE = "service_fee"
    }
}
