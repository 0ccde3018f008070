/*
 * Turns a RestaurantMenu.Data snapshot into the flat item list of a VersatileAdapter and reports
 * taps as RestaurantMenuAdapter events. bind assembles header, signature dishes, top items,
 * remaining sections and packaged goods in that order, and each block's callbacks call emit on the
 * delegated ViewEventEmitter. events() and asRecyclerAdapter() are not written here, so they come
 * from the two delegates; this class only decides which rows exist.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.adapter

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.VersatileAdapter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenu
import com.taltedex.acid.presentation.screens.restaurantmenu.delegates.DividerText
import com.taltedex.acid.presentation.screens.restaurantmenu.delegates.SectionWrapper
import com.taltedex.acid.presentation.screens.restaurantmenu.delegates.SignatureDishesWrapper
import com.taltedex.acid.presentation.screens.restaurantmenu.delegates.TopDishesWrapper
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section
import javax.inject.Inject

class RestaurantMenuAdapterImpl @Inject constructor(
    private val versatileAdapter: VersatileAdapter,
    private val provideRestaurantMenuHeader: ProvideRestaurantMenuHeader
) : VersatileAdapter by versatileAdapter,
    RestaurantMenuAdapter,
    EventEmitter<RestaurantMenuAdapter.Event> by ViewEventEmitter() {

    companion object {
        /**
         * Top items show at most this many entries of the first section, so a section of 5 items
         * yields its first 3.
         */
        private const val MAX_ITEMS_TO_SHOW = 3
        /**
         * Ratio limit for sectionsWithoutImages. With 10 sections and 1 lacking a pic, 0.1 < 0.2
         * gives true; with 2 lacking, the ratio is exactly 0.2 and gives false.
         */
        private const val IMAGE_LOADING_THRESHOLD = 0.2
    }

    override fun bind(data: RestaurantMenu.Data) {
        // Shared by the signature-dish and top-item rows, so both report OnMenuItemSelected with
        // the same restaurant.
        val itemSelectedAction: (RestaurantItem) -> Unit = { item ->
            RestaurantMenuAdapter.Event.OnMenuItemSelected(data.restaurant, item).emit()
        }
        // Replaces the whole item list on every bind, and the concatenation order is the on-screen
        // row order.
        items =
            header(data) +
                signatureDishes(data, itemSelectedAction) +
                topItems(data, itemSelectedAction) +
                sections(data) +
                data.packagedGoods
    }

    private fun header(data: RestaurantMenu.Data): List<Any> =
            listOf(
                provideRestaurantMenuHeader(
                    data.menuDesign,
                    data.restaurant,
                    data.isDeliveryTimeEstimationFeatureOn,
                    {
                        // Reviews taps leave through the same emitter as item and section taps.
                        RestaurantMenuAdapter.Event.OnReviewsClicked(data.restaurant).emit()
                    }
                )
            )

    private fun signatureDishes(data: RestaurantMenu.Data, itemSelectedAction: (RestaurantItem) -> Unit): List<Any> =
        data.restaurant.menu?.signatureDishes
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
                // A null menu or an empty or null signature list gives no rows. Otherwise the
                // dishes sit between a recommended divider and a menu divider.
                listOf(
                    DividerText(R.string.restaurant_recommended),
                    SignatureDishesWrapper(it, itemSelectedAction),
                    DividerText(R.string.restaurant_menu)
                )
            }
            .orEmpty()

    private fun topItems(
        data: RestaurantMenu.Data,
        itemSelectedAction: (RestaurantItem) -> Unit
    ): List<TopDishesWrapper> {
        // This is null when the menu, its sections or the first section is missing.
        val topItemsSection: Section? = data.restaurant.menu?.sections?.getOrNull(0)
        val topItemsSectionAction: () -> Unit = {
            topItemsSection?.let {
                RestaurantMenuAdapter.Event.OnRestaurantSectionClicked(data.restaurant, it).emit()
            }
        }

        // A null section and a section with null or empty items both give no top-items row.
        return if (topItemsSection.isNotEmpty()) {
            topItemsSection
                ?.items
                ?.take(MAX_ITEMS_TO_SHOW)
                ?.let {
                    listOf(
                        TopDishesWrapper(
                            it,
                            data.listingContent,
                            itemSelectedAction,
                            data.menuItemDesign,
                            topItemsSectionAction
                        )
                    )
                }
                .orEmpty()
        } else {
            emptyList()
        }
    }

    // The first section is shown as top items, so it is skipped here.
    private fun sections(data: RestaurantMenu.Data): List<SectionWrapper> {
        // A null menu or null sections give an empty list, so no SectionWrapper is built.
        val drop = data.restaurant.menu?.sections?.drop(1).orEmpty()
        // Every wrapper gets the same flag, computed over the whole dropped list. That list is
        // never empty here, so the ratio is never 0/0.
        return drop.map { section ->
            SectionWrapper(section, sectionsWithoutImages(drop)) { selected ->
                RestaurantMenuAdapter.Event.OnRestaurantSectionClicked(data.restaurant, selected).emit()
            }
        }
    }

    // True when the share of sections without a picture is below the threshold.
    private fun sectionsWithoutImages(sections: List<Section>): Boolean =
        sections.count { it.pic.isNullOrBlank() }.toFloat().div(sections.size).toDouble() < IMAGE_LOADING_THRESHOLD

    /**
     * A missing section or a missing item list counts as empty.
     */
    private fun Section?.isNotEmpty(): Boolean = this?.items?.isNotEmpty() ?: false
}
