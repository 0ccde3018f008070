/*
 * Turns a CartProduct chosen on the menu into the older Product model the basket stores. The
 * product gets exactly one size, built from the selected size's prices, description and order
 * mode. The product's additions become choices, and the category's order windows for today become
 * formatted availability times. The choice and window lists are new ArrayLists filled from the
 * product's data.
 */
package com.telvinor.android.core.cart

import com.telvinor.android.deprecateddata.Choice
import com.telvinor.android.deprecateddata.DeliveryWindow
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.deprecateddata.ProductSize
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Converts a product chosen on the menu into one unit of the basket. */
object BasketProductsConverter {

    @JvmStatic
    fun convertCartProduct(cartProduct: CartProduct): Product = Product().apply {
        val size = cartProduct.selectedSize
        val basketSize = ProductSize().apply {
            sizeid = size.id
            name = size.name
            productDescription = size.description
            deliveryPrice = size.deliveryPrice
            pickupPrice = size.pickupPrice
            // Only DELIVERY and PICKUP have their own codes; every other OrderMode value,
            // including any added later, maps to "2".
            deliveryMethod = when (size.orderMode) {
                OrderMode.DELIVERY -> "1"
                OrderMode.PICKUP -> "3"
                else -> "2"
            }
            isExcludedFromMinimum = size.isExcludedFromMinCost
        }
        name = cartProduct.productGroup.name
        categoryName = cartProduct.productGroup.category.name
        photourl = cartProduct.productGroup.imagePath
        available = cartProduct.isAvailable
        remark = cartProduct.comment
        // The sizes list holds only the chosen size, and selectedSize is the same object, so a
        // change made through either one shows in both.
        sizesList = arrayListOf(basketSize)
        selectedSize = basketSize
        // Null additions give an empty choices list rather than null.
        selectedChoices = ArrayList(cartProduct.additions.orEmpty().map { addition ->
            Choice().apply {
                choiceID = addition.id
                name = addition.name
                setDeliveryPrice(addition.deliveryPrice)
                setPickupPrice(addition.pickupPrice)
            }
        })
        // The category's order times of today, as the basket checks them against the order time.
        val today = Calendar.getInstance()
        // Locale.ENGLISH keeps the digits in the same form whatever the device locale is. The
        // pattern has no zone, so times are written in the device's default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so on a Monday the
        // windows are read under 2. A day with no entry gives an empty availability list.
        availabilityTimes = ArrayList(cartProduct.productGroup.category.orderTimes[today.get(Calendar.DAY_OF_WEEK)].orEmpty().map { window ->
            DeliveryWindow().apply {
                startTime = format.format(window.startTime.time)
                endTime = format.format(window.endTime.time)
            }
        })
    }
}
