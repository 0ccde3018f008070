/*
 * Converts the backend restaurant data (options, selections, items and sections) into the app's
 * menu model and attaches it to a Restaurant. Data flows in a fixed order: options become choices,
 * selections become extras that look up choices by id, items become restaurant items that look up
 * extras, and sections then look up those items. Any id with no match is dropped without error.
 * hasMenu passes the four collections to its action only when all are present, and setMenu runs
 * the whole chain.
 */
package com.taltedex.redpill.service.restaurant

import com.taltedex.redpill.backend.model.dowant.newrestaurant.DowantRestaurant
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Item
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Option
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Section
import com.taltedex.redpill.backend.model.dowant.newrestaurant.SectionAvailability
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Selection
import com.taltedex.redpill.model.restaurant.AvailabilityRange
import com.taltedex.redpill.model.restaurant.Choice
import com.taltedex.redpill.model.restaurant.Extra
import com.taltedex.redpill.model.restaurant.Menu
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section as RestaurantSection

fun Map<String, Option>.transformOptions(): Map<String, Choice> =
        this.map {
            it.key to Choice().apply {
                id = it.key
                name = it.value.name
                description = it.value.description
                price = it.value.price
                available = it.value.available
                nutritionalDetailsId = it.value.nutritionalDetailsId
                lmivAbbreviations = it.value.lmivAbbreviations
                tags = it.value.tags
            }
        }.toMap()

fun Map<String, Selection>.transformSelections(options: Map<String, Choice>): Map<String, Extra> =
        this.map {
            it.key to Extra().apply {
                id = it.key
                name = it.value.name
                min = it.value.min
                max = it.value.max
                // Option ids with no matching choice are skipped, and the remaining choices keep
                // the selection's order.
                choices = it.value.options.sequentialMap { options[it] }
            }
        }.toMap()

/**
 * Example: item A has no parent and item B has parent A. The result is {A}, with A.sizes = [B], so
 * B is reachable only through A's sizes. This throws if no item lacks a parent. Items whose parent
 * is not a base item end up nowhere.
 */
fun Map<String, Item>.transformItems(selections: Map<String, Extra>): Map<String, RestaurantItem> =
        this
                .map { it.value.transform(it.key, selections) }
                .groupBy { it.parentId }
                .let { grouped ->
                    // Items without a parent ("-1") are base items; the others are their sizes.
                    val baseItems = grouped[(-1).toString()]
                            ?: throw IllegalStateException("restaurant.items does not contain base items")

                    baseItems.forEach { it.sizes = grouped[it.id] ?: emptyList() }
                    baseItems.associateBy { it.id }
                }

private fun Item.transform(key: String, selections: Map<String, Extra>): RestaurantItem =
        RestaurantItem().apply {
            id = key
            // Items with no parent get "-1", which is the key transformItems reads its base items
            // from.
            parentId = this@transform.parentId ?: (-1).toString()
            sizeDescription = this@transform.sizeDescription
            name = this@transform.name
            description = this@transform.description
            price = this@transform.price
            pic = this@transform.image
            nutritionalDetailsId = this@transform.nutritionalDetailsId
            lmivAbbreviations = this@transform.lmivAbbreviations
            tags = this@transform.tags
            // Selection ids with no matching extra are skipped.
            this.selections = this@transform.selections.sequentialMap { selections[it] }
        }

/**
 * Each top-level section is followed by its subsections. All of them, including the top-level one
 * itself, get the top-level section's name as parentId. Any section with no resolved items is left
 * out.
 */
fun List<Section>.transform(itemMap: Map<String, RestaurantItem>): List<RestaurantSection> =
        this
                .flatMap { parentSection ->
                    (listOf(parentSection) + parentSection.sections.orEmpty()).map { it.transform(itemMap, parentSection.name) }.filter { it.items.isNotEmpty() }
                }

fun Section.transform(itemMap: Map<String, RestaurantItem>, parentId: String? = null): RestaurantSection =
        RestaurantSection().apply {
            id = this@transform.id
            name = this@transform.name
            description = this@transform.description
            pic = this@transform.image

            isRestricted = this@transform.restriction.restricted
            availabilityRanges = this@transform.restriction.availability.map { it.transform() }

            // Only ids present in itemMap survive. With a map built by transformItems, that means
            // only base item ids.
            items = this@transform.items.sequentialMap { itemMap[it] }

            this.parentId = parentId
        }

fun SectionAvailability.transform(): AvailabilityRange =
        AvailabilityRange().apply {
            start = this@transform.start
            end = this@transform.end
        }

/**
 * If any of the four collections is null, the action is simply not called.
 */
fun DowantRestaurant.hasMenu(action: (List<Section>, Map<String, Item>, Map<String, Selection>, Map<String, Option>) -> Unit) {
    if (this.sections != null && this.items != null && this.selections != null && this.options != null)
        action(sections, items, selections, options)
}

fun Restaurant.setMenu(
        withSections: List<Section>, withItems: Map<String, Item>, withSelections: Map<String, Selection>, withOptions: Map<String, Option>,
        withPopular: Section?, withSignature: Section?
) {
    // Choices must be built before extras and extras before items, because each step looks up the
    // previous step's results by id.
    withItems
            .transformItems(
                    withSelections
                            .transformSelections(
                                    withOptions
                                            .transformOptions())).let {
                this.menu = Menu().apply {
                    sections = withSections.transform(it)
                    topItems = withPopular
                            ?.let { popular ->
                                popular
                                        .transform(it)
                                        .let {
                                            // The popular section is placed first in sections even
                                            // when it has no items. Its items also become
                                            // topItems.
                                            sections = listOf(it) + sections
                                            it.items.takeIf { it.isNotEmpty() } ?: emptyList()
                                        }
                            }
                            ?: emptyList()

                    // This stays null when no signature section is given. Unlike the popular
                    // section, it is never added to sections.
                    signatureDishes = withSignature?.asItemsList(it)
                }
            }
}

/**
 * Returns an empty list for a null section or for a section none of whose item ids resolve.
 */
fun Section?.asItemsList(itemMap: Map<String, RestaurantItem>): List<RestaurantItem> =
        this
                ?.transform(itemMap)
                ?.items
                ?.takeIf { it.isNotEmpty() }
                ?: emptyList()

/**
 * Applies the action to each id in order and keeps only the non-null results.
 */
private fun <T : Any> List<String>.sequentialMap(action: (String) -> T?): List<T> =
        this.asSequence().map(action).filterNotNull().toList()
