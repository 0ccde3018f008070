/*
 * Builds a comma-joined code string for an item by matching the item's tags against the slugs in
 * the loaded LMIV content. It only fetches content when the item has tags.
 */
package com.taltedex.acid.domain.usecases.lmiv.implementation

import com.taltedex.acid.domain.usecases.lmiv.GetLmivCodes
import com.taltedex.acid.domain.usecases.lmiv.GetLmivContent
import com.taltedex.redpill.model.restaurant.RestaurantItem
import io.reactivex.Single
import javax.inject.Inject

class GetLmivCodesImpl @Inject constructor(
    private val getLmivContent: GetLmivContent
) : GetLmivCodes {

    override fun invoke(forItem: RestaurantItem): Single<String> {
        // A null or empty tag list yields an empty string without touching the content source. The
        // output follows the order of content.lmivs, not of the item's tags. For example, tags [a,
        // b] and lmivs with slug/tag pairs a/X, c/Y, b/Z give "X,Z".
        return if (forItem.tags.isNullOrEmpty()) Single.just("")
        else getLmivContent().map { content ->
            content.lmivs.filter { forItem.tags.contains(it.slug) }.joinToString(",") { it.tag }
        }
    }
}
