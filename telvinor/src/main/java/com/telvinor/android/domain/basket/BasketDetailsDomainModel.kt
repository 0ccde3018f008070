/*
 * Immutable snapshot of a basket's money breakdown, made of BigDecimal totals plus nullable nested
 * records; it has no logic beyond the data-class equals, hashCode and copy.
 */
package com.telvinor.android.domain.basket

import com.telvinor.android.domain.payment.model.PaymentMethod
import java.math.BigDecimal

/**
 * Several fields named with Amount hold whole records rather than numbers, and any nullable one
 * can be absent, so readers must handle null before using it.
 */
data class BasketDetailsDomainModel(
    val productsTotal: BigDecimal,
    val subtotal: BigDecimal,
    val total: BigDecimal,
    val plasticBagAmount: PlasticBag?,
    val discounts: List<Discount>,
    val discountAmount: BigDecimal,
    val deliveryCostAmount: DeliveryCost?,
    val transactionCostAmount: BigDecimal?,
    val voucherReductionAmount: Voucher?,
    val allowanceReductionAmount: Allowance?,
    val minimumOrderValueDetails: MinimumOrderValueDetails?,
    val paymentMethod: PaymentMethod?
) {

    data class PlasticBag(
        val name: String,
        val amount: BigDecimal
    )

    data class DeliveryCost(
        val minimumOrderValue: BigDecimal,
        val maximumOrderValue: BigDecimal,
        val amount: BigDecimal
    )

    data class Discount(
        val name: String,
        val amount: BigDecimal
    )

    /**
     * Carries its own non-null PaymentMethod, separate from the nullable basket-level
     * paymentMethod.
     */
    data class Voucher(
        val name: String,
        val amount: BigDecimal,
        val paymentMethod: PaymentMethod
    )

    data class Allowance(
        val companyName: String?,
        val amount: BigDecimal,
        val paymentMethod: PaymentMethod
    )

    /**
     * isMovReached and remainingAmountToReachMov are stored independently; nothing here keeps them
     * consistent with minimumOrderValue, so the builder must.
     */
    data class MinimumOrderValueDetails(
        val productsTotalExcludingXfmProducts: BigDecimal,
        val isMovReached: Boolean,
        val remainingAmountToReachMov: BigDecimal,
        val minimumOrderValue: BigDecimal,
        val hasXfmProduct: Boolean,
        val hasNonXfmProduct: Boolean
    )
}
