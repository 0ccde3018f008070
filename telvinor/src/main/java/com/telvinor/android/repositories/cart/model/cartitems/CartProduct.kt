package com.telvinor.android.repositories.cart.model.cartitems

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.enums.OpeningStatus
import java.math.BigDecimal
import java.util.Calendar

/**
 * A product size with its chosen additions in the cart. Products with the same size, additions and
 * comment share a uniqueId, so the cart adds up their amounts.
 */
class CartProduct @JvmOverloads constructor(
    val productGroup: ProductGroup,
    val selectedSize: ProductSize,
    additions: List<Addition>? = null
) : ICartItem {
    var additions: List<Addition>? = additions.orEmpty()
    var amount = 1
    var comment: String? = null

    val uniqueId: String
        get() = listOf(selectedSize.id, additions.orEmpty().map { it.id }.sorted().joinToString(","), comment.orEmpty()).joinToString("|")

    val productId: String
        get() = selectedSize.id

    val sizeId: String
        get() = selectedSize.id

    val name: String
        get() = productGroup.name

    val categoryName: String
        get() = productGroup.category.name

    val isAvailable: Boolean
        get() = productGroup.isAvailable && selectedSize.inStock

    val isExcludedFromMinCost: Boolean
        get() = selectedSize.isExcludedFromMinCost

    val additionNames: List<String>
        get() = additions.orEmpty().map { it.name }

    fun isOrderModeSupported(orderMode: OrderMode) =
        selectedSize.isOrderModeSupported(orderMode) && additions.orEmpty().all { it.isOrderModeSupported(orderMode) }

    /**
     * Whether the product's category can be ordered at the given time.
     */
    fun getOpeningStatus(time: Calendar): OpeningStatus {
        productGroup.category.validateOrderTime(time)
        return productGroup.category.openingStatus
    }

    /** The size id followed by the addition ids, comma separated, as the order lists the product. */
    fun generateIdWithAdditions(): String = (listOf(sizeId) + additions.orEmpty().map { it.id }).joinToString(",")

    fun addComment(remark: String) {
        comment = remark
    }

    /** The price of one item, with its additions when includeAdditions. */
    fun getPrice(orderMode: OrderMode, includeAdditions: Boolean): BigDecimal =
        additions.orEmpty().takeIf { includeAdditions }.orEmpty()
            .fold(selectedSize.getPrice(orderMode)) { sum, addition -> sum + addition.getPrice(orderMode) }

    /**
     * The price of one item (size and additions) times the amount.
     */
    fun getTotalPrice(orderMode: OrderMode): BigDecimal =
        additions.orEmpty().fold(selectedSize.getPrice(orderMode)) { sum, addition -> sum + addition.getPrice(orderMode) }
            .multiply(BigDecimal(amount))

    /**
     * What the product counts towards the minimum order value; the additions only when includeAdditions.
     */
    @JvmOverloads
    fun getTotalMovPrice(orderMode: OrderMode, includeAdditions: Boolean = true): BigDecimal =
        if (includeAdditions) getTotalPrice(orderMode) else selectedSize.getPrice(orderMode).multiply(BigDecimal(amount))
}
