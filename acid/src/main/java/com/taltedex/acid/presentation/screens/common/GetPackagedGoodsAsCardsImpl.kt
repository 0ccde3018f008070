/*
 * Turns allergen and additive content, plus optional product info, into display cards. A null or
 * blank nutritional id yields only the allergen and additive cards and a footnote. Otherwise both
 * sources are fetched together and product cards go first. The tag filter applies only to allergen
 * and additive entries, and any card whose contents would be empty is left out.
 */
package com.taltedex.acid.presentation.screens.common

import com.taltedex.acid.domain.usecases.lmiv.GetLmivContent
import com.taltedex.acid.domain.usecases.packagedgoods.GetProductInfo
import com.taltedex.acid.domain.usecases.packagedgoods.NutritionalInfo
import com.taltedex.acid.domain.usecases.packagedgoods.ProductInfo
import com.taltedex.acid.presentation.screens.lmiv.AdditivesCard
import com.taltedex.acid.presentation.screens.lmiv.AllergensCard
import com.taltedex.acid.presentation.screens.lmiv.FootNote
import com.taltedex.acid.presentation.screens.lmiv.NutritionFactsCard
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard
import com.taltedex.acid.presentation.screens.lmiv.ProductDetailsCard
import com.taltedex.acid.presentation.screens.lmiv.TableRow
import com.taltedex.redpill.model.allergens.Lmiv
import com.taltedex.redpill.model.allergens.LmivContent
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetPackagedGoodsAsCardsImpl @Inject constructor(
    private val getLmivContent: GetLmivContent,
    private val getProductInfo: GetProductInfo
) :
    GetPackagedGoodsAsCards {

    override fun invoke(
        forNutritionalId: String?,
        withTags: List<String>?
    ): Single<List<PackagedGoodCard>> =
        when (forNutritionalId) {
            null -> lmivInformation(filterFor = withTags) //without a nutritional id only lmiv cards are returned
            else -> packagedGoodsInformation(forNutritionalId, withTags)
        }

    /**
     * FootNote is appended even when neither an allergen nor an additive card survives the filter.
     */
    private fun lmivInformation(filterFor: List<String>? = null): Single<List<PackagedGoodCard>> =
        getLmivContent()
            .map { lmivContent -> lmivContent.asCards(filterFor) + FootNote }

    /**
     * Allergens come before additives. For example, filterFor = ["gluten"] with no additive of
     * that slug gives only the allergens card, and an empty filter list removes every entry.
     */
    private fun LmivContent.asCards(filterFor: List<String>?): List<PackagedGoodCard> {
        fun create(
            group: String,
            constructor: (List<Lmiv>) -> PackagedGoodCard
        ): List<PackagedGoodCard> {
            // A null filter keeps every entry of the group; otherwise only entries whose slug is
            // listed remain.
            val lminElements = get(group)
                .filter { filterFor == null || filterFor.contains(it.slug) }
            return if (lminElements.isNotEmpty()) listOf(constructor(lminElements)) else emptyList()
        }
        return create(group = "allergen", constructor = ::AllergensCard) +
                create(group = "additive", constructor = ::AdditivesCard)
    }

    private fun packagedGoodsInformation(
        nutritionalDetailsId: String,
        withTags: List<String>?
    ): Single<List<PackagedGoodCard>> = when {
        // A blank id is treated like null, so product info is not requested; in the zip branch, an
        // error from either source fails the whole result.
        nutritionalDetailsId.isBlank() -> lmivInformation(withTags)
        else -> Single.zip(
            getProductInfo(id = nutritionalDetailsId),
            lmivInformation(withTags),
            BiFunction { productInfo: ProductInfo, lmiv: List<PackagedGoodCard> ->
                val nutritionalsInfo = productInfo.asCards()
                // Product cards, if any, come before the lmiv cards and footnote, which are always
                // kept.
                if (nutritionalsInfo.isNotEmpty()) nutritionalsInfo + lmiv else lmiv
            }
        )
    }

    /**
     * The details card is added only if it has contents. The nutrition table starts with the
     * header row, drops rows with empty names, and is added only if any rows remain.
     */
    private fun ProductInfo.asCards(): List<PackagedGoodCard> =
        mutableListOf<PackagedGoodCard>().apply {

            ProductDetailsCard(
                product = product,
                sizeInLiters = sizeInLiters,
                producer = producer,
                ingredients = ingredients,
                alcohol = alcohol
            ).also { if (it.contents.isNotEmpty()) add(it) }

            (listOf(header) + nutritionalInfo)
                .filter { it.name.isNotEmpty() }
                .map { it.asRow() }
                .let(::NutritionFactsCard)
                .also { if (it.contents.isNotEmpty()) add(it) }
        }

    private fun NutritionalInfo.asRow(): TableRow = TableRow(name, values)
}
