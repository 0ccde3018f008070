/*
 * Immutable, serializable menu entry for one product size. It supplies its id, title, nutrition
 * facts and prefetched additives data to the provider and view-type interfaces, and reports which
 * order modes it supports and its price in each.
 */
package com.telvinor.android.repositories.menu.model.products

import com.google.gson.annotations.SerializedName
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.deprecateddata.ProductAdditivesAllergensProvider
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal

data class ProductSize(
    val id: String,
    val name: String,
    val description: String? = null,
    @field:SerializedName("deliveryPickupStatus")
    val orderMode: OrderMode,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val additionGroupIds: List<String>,
    val additivesAllergens: AdditivesAllergens? = null,
    val foodInformation: FoodInformation? = null,
    val isExcludedFromMinCost: Boolean = false,
    val inStock: Boolean = true
) : MenuViewType, Serializable, ProductAdditivesAllergensProvider {

    override fun getProductId(): String {
        return this.id
    }

    override fun getTitle(): String {
        return this.name
    }

    override fun getNutritionFacts(): String? {
        return foodInformation?.nutritionFacts
    }

    override fun getPrefetchedAdditivesAllergens(): AdditivesAllergens? {
        return this.additivesAllergens
    }

    /**
     * True only when additives data is present and holds at least one allergen or additive.
     */
    fun hasAdditivesAllergens(): Boolean =
        additivesAllergens?.run { allergens.isNotEmpty() || additives.isNotEmpty() } == true

    /**
     * A DELIVERY_AND_PICKUP size accepts any requested mode; otherwise the mode must match
     * exactly.
     */
    fun isOrderModeSupported(orderMode: OrderMode): Boolean {
        return this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode
    }

    /**
     * DINE_IN is charged the pickup price; any other mode, such as DELIVERY_AND_PICKUP, is priced
     * at zero.
     */
    fun getPrice(orderMode: OrderMode): BigDecimal = when (orderMode) {
        OrderMode.DELIVERY -> deliveryPrice
        OrderMode.PICKUP -> pickupPrice
        OrderMode.DINE_IN -> pickupPrice
        else -> BigDecimal.ZERO
    }
}
