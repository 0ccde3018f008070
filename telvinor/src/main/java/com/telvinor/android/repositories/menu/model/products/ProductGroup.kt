package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.menu.model.Category
import java.io.Serializable

/**
 * A product of a category with its sizes (keyed by size id, in menu order); the first size is the
 * default one.
 */
class ProductGroup(
    val id: String,
    val name: String,
    val description: String?,
    val imagePath: String?,
    val productSizes: LinkedHashMap<String, ProductSize>,
    val category: Category
) : MenuViewType, Serializable {

    /** Relevance of this product for the current menu search. */
    var searchScore: Double = 0.0

    /** Shown emphasised, as the product a deep link or search pointed to. */
    var isHighlighted: Boolean = false

    @get:JvmName("defaultSizeValue")
    val defaultSize: ProductSize
        get() = productSizes.values.first()

    fun getDefaultSize(): ProductSize = defaultSize

    val isAvailable: Boolean
        get() = category.openingStatus != OpeningStatus.CLOSED && productSizes.values.any { it.inStock }

    fun getProductSizesByOrderMode(orderMode: OrderMode): List<ProductSize> =
        productSizes.values.filter { it.isOrderModeSupported(orderMode) }
}
