package com.telvinor.android.ui.widget.model

import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize

/** A size of a product as the side dish choices show it, with its formatted price and addition groups. */
data class Size(
    val productGroup: ProductGroup,
    val productSize: ProductSize,
    val price: String,
    val sideDishes: List<SideDish>?
) {
    val name: String get() = productSize.name
    val isXfm: Boolean get() = productSize.isExcludedFromMinCost

    data class SideDish(val additionGroup: AdditionGroup, val additions: List<Addition>)
}
