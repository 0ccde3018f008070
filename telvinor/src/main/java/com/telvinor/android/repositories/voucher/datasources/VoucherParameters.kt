/*
 * Bundles the voucher code, site, restaurant and optional customer details for a voucher check
 * request; the optional strings default to empty and the product list to empty.
 */
package com.telvinor.android.repositories.voucher.datasources

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.service.IRequestParameters

data class VoucherParameters(
        val voucherCode: String,
        val siteCode: String,
        val restaurantId: String,
        val emailAddress: String = "",
        val customerId: String = "",
        private val productIdsData: List<CartProduct> = listOf()
) : IRequestParameters {

    /**
     * Joins each CartProduct's toString with semicolons; an empty list gives an empty string.
     */
    val productIds: String
        get() = productIdsData.joinToString(";")
}
