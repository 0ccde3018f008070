/*
 * Fetches product data from PackagedGoodsService by id and maps it into the domain ProductInfo.
 * The service call is adapted by v2 into the returned io.reactivex Single. The response's data is
 * then converted: the header and each nutrition row become NutritionalInfo, and only the table
 * rows are filtered.
 */
package com.taltedex.acid.domain.usecases.packagedgoods.implementations

import com.taltedex.acid.data.packagedgoods.PackagedGoodsService
import com.taltedex.acid.domain.usecases.packagedgoods.GetProductInfo
import com.taltedex.acid.domain.usecases.packagedgoods.NutritionalInfo
import com.taltedex.acid.domain.usecases.packagedgoods.ProductInfo
import com.taltedex.acid.utils.rx.v2
import io.reactivex.Single
import javax.inject.Inject

class GetProductInfoImpl @Inject constructor(
    private val service: PackagedGoodsService
) : GetProductInfo {
    override operator fun invoke(id: String): Single<ProductInfo> =
        service.call(id).v2.map { it.data.asProductInfo() }

    private fun PackagedGoodsService.Data.asProductInfo(): ProductInfo = ProductInfo(
        product,
        sizeInLiters,
        producer,
        ingredients,
        alcohol,
        header.asNutritionalInfo(),
        extractNutritionalTable()
    )

    // Drops rows whose values are empty or all blank
    private fun PackagedGoodsService.Data.extractNutritionalTable(): List<NutritionalInfo> =
        nutritionalInfo
            .map { it.asNutritionalInfo() }
            .filter { it.values.any(String::isNotBlank) }

    /**
     * Wraps value1 as the only list entry, so the blank filter on table rows depends on value1
     * alone; the header row goes through here too but is never filtered.
     */
    private fun PackagedGoodsService.NutritionalInfo.asNutritionalInfo(): NutritionalInfo =
        NutritionalInfo(name, listOf(value1))
}
