package com.taltedex.acid.presentation.screens.common

import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard
import io.reactivex.Single

/**
 * Provides Packaged Goods data transformed to Cards to be displayed
 * @param forNutritionalId - the id of the nutritional details to be fetched,
 * if null then only lmiv contents will be fetched
 * @param withTags - a list of lmiv slugs to be displayed, if null then all will be displayed
 */
interface GetPackagedGoodsAsCards {
    /**
     * With both defaults, invoke() fetches only lmiv content and applies no tag filter.
     */
    operator fun invoke(
        forNutritionalId: String? = null,
        withTags: List<String>? = null
    ): Single<List<PackagedGoodCard>>
}
