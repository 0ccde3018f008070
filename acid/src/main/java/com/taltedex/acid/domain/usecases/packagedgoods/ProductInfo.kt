/*
 * Domain model of a packaged product: text fields plus a header row and the nutrition table rows.
 */
package com.taltedex.acid.domain.usecases.packagedgoods

data class ProductInfo(
    val product: String,
    val sizeInLiters: String,
    val producer: String,
    val ingredients: String,
    val alcohol: String,
    val header: NutritionalInfo,
    val nutritionalInfo: List<NutritionalInfo>
)
