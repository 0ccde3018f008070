package com.telvinor.android.repositories.voucher.model

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.VoucherType
import java.math.BigDecimal

class Voucher {
    /**
     * voucherType, code, name and description must be assigned before use. calculate reads
     * voucherType and throws otherwise.
     */
    lateinit var code: String
    var isMinimumOrderValueValid = false
    var isRequiredProductValid = false
    lateinit var voucherType: VoucherType
    lateinit var name: String
    lateinit var description: String
    var initialCredit = BigDecimal.ZERO
    var currentCredit = BigDecimal.ZERO
    var amount = BigDecimal.ZERO
    var percentage = BigDecimal.ZERO
    var minimumOrderValue = BigDecimal.ZERO
    var sizeId: String = ""
    var discount = BigDecimal.ZERO
    var remainingPayment = BigDecimal.ZERO
    var basedOnPrice = BigDecimal.ZERO

    /**
     * Calculate the deduction based on the specified amount (normally it should be the "total"
     * value). It also updates the attributes {@code discount}, {@code basedOnPrice}, and
     * {@code remainingPayment}.
     *
     * @param price the amount of which the deduction should be calculated
     * @return the deduction amount
     */
    fun calculate(price: BigDecimal): BigDecimal {
        discount = BigDecimal.ZERO
        basedOnPrice = price
        // Credit takes the smaller of the remaining credit and the price. A fixed amount above
        // zero wins over the percentage. For example, 10 percent of 25.00 gives 2.50.
        discount = when (voucherType) {
            VoucherType.CREDIT -> if (currentCredit < price) currentCredit else price
            VoucherType.DISCOUNT -> if (amount > BigDecimal.ZERO) amount else percentage.multiply(price)
                .divide(BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP)
        }
        remainingPayment = price - discount
        // Reached when a fixed amount exceeds the price, e.g. amount 5 on price 3. The discount is
        // capped at 3 and nothing remains to pay.
        if (remainingPayment < BigDecimal.ZERO) {
            discount = price
            remainingPayment = BigDecimal.ZERO
        }
        return discount.setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * Validate the order total against {@code minimumOrderValue}.
     *
     * @param price the order total
     * @return true if it is valid
     */
    fun validateMinimumOrderValue(price: BigDecimal): Boolean {
        // A total equal to the minimum passes.
        isMinimumOrderValueValid = price >= minimumOrderValue
        return isMinimumOrderValueValid
    }

    /**
     * Validate products first. When no required product specified (i.e. {@code sizeId} is empty),
     * the method returns true. Otherwise if any of the products match the {@code sizeId}, then it returns true.
     *
     * @param products the order products
     * @return true when the products is valid. return false otherwise.
     */
    fun validateRequiredProduct(products: Map<String, CartProduct>): Boolean {
        // An empty sizeId means no product is required. Otherwise an empty product map fails.
        if (sizeId.isNotEmpty()) {
            products.values.forEach {
                if (it.sizeId == sizeId) {
                    return true
                }
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Validate the voucher. It also calculates the deduction.
     *
     * @param price the order total
     * @param products the order products
     * @return true when it is valid, false otherwise.
     */
    fun validate(price: BigDecimal, products: Map<String, CartProduct>): Boolean {
        // Both checks run before the combined test, so both validity flags are always refreshed.
        val isValidMinimumOrderValue = validateMinimumOrderValue(price)
        val isValidRequiredProduct = validateRequiredProduct(products)

        if (isValidMinimumOrderValue && isValidRequiredProduct) {
            // discount, basedOnPrice and remainingPayment change only when the voucher is valid.
            // Otherwise they keep their earlier values.
            calculate(price)
            return true
        }
        return false
    }
}
