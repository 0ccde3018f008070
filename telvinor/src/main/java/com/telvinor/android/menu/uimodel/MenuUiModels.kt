package com.telvinor.android.menu.uimodel

import com.telvinor.android.repositories.menu.model.products.ProductGroup

/** The basket button at the bottom of the menu. */
data class BasketButtonUiModel(
    val isVisible: Boolean,
    val contentDescription: String,
    val itemCount: Int,
    val buttonText: String
)

/** The details page of a grocery product. */
data class GroceriesProductDetails(
    val allergens: String? = null,
    val additives: String? = null,
    val isAllergensAndNutritionalValuesVerified: Boolean = false,
    val nutritionFacts: String?,
    val productGroup: ProductGroup,
    val productPriceText: String,
    val customerSupportEmail: String,
    val productCount: Int?
) {
    val price get() = productPriceText
    val isAllergensVerified get() = isAllergensAndNutritionalValuesVerified
    val nutritionalInfo get() = nutritionFacts
}
