/*
 * Builds the product card's rows by pairing each label resource with its text, then drops every
 * row whose text is blank (empty or only whitespace).
 */
package com.taltedex.acid.presentation.screens.lmiv

import com.taltedex.acid.R

data class ProductDetailsCard(val contents: List<LabelledDescription>) : PackagedGoodCard(R.string.packaged_goods_header_product) {
    /**
     * Rows keep this fixed order, so producer comes last even though it is the third parameter; an
     * empty alcohol string, for example, removes only that row.
     */
    constructor(product: String, sizeInLiters: String, producer: String, ingredients: String, alcohol: String) : this(listOf(
            R.string.packaged_goods_product_name describedWith product,
            R.string.packaged_goods_volume describedWith sizeInLiters,
            R.string.packaged_goods_ingredients describedWith ingredients,
            R.string.packaged_goods_alcohol describedWith alcohol,
            R.string.packaged_goods_producer_name describedWith producer)
            .filterNot { it.description.isBlank() })
}
