package com.telvinor.android.repositories.voucher.datasource

import com.telvinor.android.repositories.service.IRequestParameters

/** A voucher code to check for an order: the restaurant, site, customer and the size ids ordered. */
data class VoucherParameters(
    val voucherCode: String,
    val restaurantId: String,
    val paymentMethodId: String,
    val siteCode: String,
    val emailAddress: String,
    val customerId: String,
    val productIds: List<String>
) : IRequestParameters
