/*
 * Holds the products, voucher and payment method of an order being built, keeping equal products
 * side by side in one list. Callers add products, check them against delivery times and the
 * ordering mode, and join their size ids for voucher use.
 */
package com.telvinor.android.data

import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.repositories.voucher.model.Voucher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

@Deprecated("Old model, please refer to the new cart in repositories module.")
class Cart {

    val productList: ArrayList<Product> = ArrayList()
    var voucher: Voucher? = null
    var paymentMethodId: Int? = null
    val isEmpty: Boolean
        get() = productList.isEmpty()
    val size: Int
        get() = productList.size

    fun addProductToCart(p: Product) {
        // Inserting at the last equal entry's index keeps duplicates together: adding A to [A, B,
        // A] inserts at index 2, giving [A, B, A, A].
        val index = productList.lastIndexOf(p)
        if (index == -1) {
            productList.add(p)
        } else {
            productList.add(index, p)
        }
    }

    fun getVoucherProductIds(): String {
        // Each size id gets a trailing semicolon, so ids 5 and 7 give "5;7;" and an empty cart
        // gives an empty string.
        return productList
                .map { it.selectedSize.sizeid }
                .joinToString("", transform = { id -> "$id;" })
    }

    fun checkProductWithinDeliveryTime(serverTime: String, currentDeliveryTime: Calendar): Map<String, String>? {
        val serverTimeCal = Calendar.getInstance()
        // A server time that does not match this pattern makes parse throw ParseException.
        serverTimeCal.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(serverTime)
        for (p in productList) {
            if (p.availabilityTimes !== null) {
                val availableTime = p.checkAvailableWithinDeliveryTime(serverTimeCal, currentDeliveryTime)
                // The loop stops at the first product whose check returns a time, and null means
                // every product passed.
                if (p.availabilityTimes !== null && availableTime != null) {
                    val unavailableProduct = HashMap<String, String>(2)
                    unavailableProduct["product"] = p.name
                    unavailableProduct["times"] = availableTime
                    return unavailableProduct
                }
            }
        }
        return null
    }

    fun getUnavailableProducts(orderMode: Int): ArrayList<Product>? {
        var unavailable: ArrayList<Product>? = null
        for (p in productList) {
            // A missing or empty delivery method counts as 2, which passes both ordering mode 1
            // and mode 3. A method of 1 fails mode 3, 3 fails mode 1, and any other orderMode
            // marks every product. A non-numeric method makes toInt throw. Null, not an empty
            // list, means nothing was marked.
            val deliveryMode = p.selectedSize.deliveryMethod.let { if (it.isNullOrEmpty()) 2 else it.toInt() }
            if (deliveryMode >= 2 && orderMode == 3 || deliveryMode <= 2 && orderMode == 1) continue
            if (unavailable == null) unavailable = ArrayList()
            unavailable.add(p)
        }
        return unavailable
    }

}
