package com.taltedex.acid.presentation.screens.lmiv

import com.taltedex.acid.R

/**
 * Rows follow this list order, not the parameter order, so producer comes last. Blank values are
 * dropped, so the card may end up with no rows.
 */
data class ProductDetailsCard(val contents: List<LabelledDescription>) : PackagedGoodCard(R.string.packaged_goods_header_product) {
    constructor(product: String, sizeInLiters: String, producer: String, ingredients: String, alcohol: String) : this(listOf(
            describedWith(R.string.packaged_goods_product_name, product),
            describedWith(R.string.packaged_goods_volume, sizeInLiters),
            describedWith(R.string.packaged_goods_ingredients, ingredients),
            describedWith(R.string.packaged_goods_alcohol, alcohol),
            describedWith(R.string.packaged_goods_producer_name, producer))
            .filterNot { it.description.isBlank() })
}
