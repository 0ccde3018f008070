/*
 * Converts order line items between three shapes: order-details products and cart products become
 * ProductDetails, and ProductDetails become ProductOrderItem rows for display. Both domain mappers
 * fold equal entries into one item that carries a count, and the UI mapper multiplies each item's
 * price by that count.
 */
package com.telvinor.android.orderdetails

import com.telvinor.android.asCurrencyString
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.model.ProductDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.ui.widget.model.ProductOrderItem
import javax.inject.Inject

class OrderDetailsProductMapper @Inject constructor() {

    fun mapToUiModel(
        orderDetailsProducts: List<ProductDetails>,
        country: Country,
        language: Language
    ): List<ProductOrderItem> {
        // Equal entries collapse to the first one. The line total is the price times the quantity,
        // so a price of 2.50 with quantity 3 is formatted as 7.50 in the country's and language's
        // currency style. Side dishes are shown by their names, comma-separated, or null when
        // there is no map.
        return orderDetailsProducts.distinct().map { product ->
            val productTotalPrice = product.price.multiply(product.quantity.toLong().toBigDecimal())
            ProductOrderItem(
                name = product.productName,
                price = productTotalPrice.asCurrencyString(country, language),
                subItems = product.sideDishes?.values?.joinToString(", "),
                remark = product.comment,
                quantity = product.quantity
            )
        }
    }

    /**
     * Each distinct entry's quantity is how many equal entries the input holds, so [A, A, B]
     * yields A with quantity 2 and B with quantity 1. The totalPrice is copied unchanged.
     * Additions are keyed by additionId, so a repeated id keeps the last name.
     */
    fun mapToDomainModel(
        orderDetailsProducts: List<OrderDetailsProduct>
    ): List<ProductDetails> =
        orderDetailsProducts.distinct().map { orderDetailsProduct ->
            ProductDetails(
                productName = orderDetailsProduct.productName,
                productId = orderDetailsProduct.productId,
                quantity = orderDetailsProducts.count { it == orderDetailsProduct },
                price = orderDetailsProduct.totalPrice,
                sideDishes = mutableMapOf<String, String>().apply {
                    orderDetailsProduct.additions.takeIf { it.isNotEmpty() }?.forEach {
                        put(it.additionId, it.name)
                    }
                },
                comment = orderDetailsProduct.remark
            )
        }

    /**
     * This overload folds cart products the same way. A null id or name becomes an empty string,
     * and the price includes additions for the given order mode. Null or empty selected choices
     * leave an empty side-dish map.
     */
    fun mapToDomainModel(
        orderDetailsProducts: List<Product>,
        orderMode: OrderMode
    ): List<ProductDetails> =
        orderDetailsProducts.distinct().map { product ->
            ProductDetails(
                productId = product.id ?: "",
                productName = product.name ?: "",
                quantity = orderDetailsProducts.count { it == product },
                price = product.getPriceWithAdditions(orderMode),
                sideDishes = mutableMapOf<String, String>().apply {
                    product.selectedChoices?.takeIf { it.isNotEmpty() }?.forEach {
                        put(it.choiceID, it.name)
                    }
                },
                comment = product.remark
            )
        }
}
