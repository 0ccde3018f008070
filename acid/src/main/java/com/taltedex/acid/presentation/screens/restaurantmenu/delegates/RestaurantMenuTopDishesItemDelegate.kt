/*
 * Renders a top-dishes card as a RecyclerView item. create inflates the card, and bind does the
 * rest from a TopDishesWrapper: it wires the "show all" link, loads a header image keyed by a slug
 * taken from the selected listing, and rebuilds the dish rows. Each row uses the old or new menu
 * item layout, as chosen by the wrapper's design value, and is followed by a divider. The image
 * helper also gets the device's density bucket name in lowercase.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.domain.external.android.DensityProvider
import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.helpers.CategoryColorsManager
import com.taltedex.acid.presentation.models.listing.CategoryContent
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper
import com.taltedex.acid.presentation.screens.restaurant.MenuItemView
import com.taltedex.acid.presentation.screens.restaurant.NewMenuItemView
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.RestaurantItem
import java.util.Locale

/**
 * The three helpers are used only for the header image: density picks the image variant, and the
 * colours manager supplies placeholder colours.
 */
class RestaurantMenuTopDishesItemDelegate(private val densityProvider: DensityProvider,
                                          private val categoryImageViewHelper: CategoryImageViewHelper,
                                          private val categoryColorsManager: CategoryColorsManager) : ItemDelegate<TopDishesWrapper> {

    override val associatedDataType: Class<TopDishesWrapper> = TopDishesWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.menu_sections_top_items_cardview, parent, false)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: TopDishesWrapper) {
        view.findViewById<TextView>(R.id.show_all).setOnClickListener { data.sectionClickAction() }
        val imageView = view.findViewById<ImageView>(R.id.section_top_items_image)
        setTopItemsImage(imageView, data.selectedListing)
        val topItemsContainer = view.findViewById<LinearLayout>(R.id.top_items_container)
        // Holders are recycled, so rows from an earlier bind would otherwise pile up under the new
        // ones.
        topItemsContainer.removeAllViews()
        addItemViews(data, topItemsContainer)
    }

    private fun addItemViews(data: TopDishesWrapper, container: ViewGroup) {
        val layoutInflater = LayoutInflater.from(container.context)
        // Each item adds two children, a row and then a divider, so three items give six children
        // with a divider after the last row; an empty list leaves the container empty.
        data.items.forEach { item ->
            val itemView = this.createAndBindItem(item, layoutInflater, container, data.menuItemDesign)
            val divider = layoutInflater.inflate(R.layout.item_divider, container, false)
            itemView.setOnClickListener { data.itemClickAction(item) }
            container.addView(itemView)
            container.addView(divider)
        }
    }

    private fun createAndBindItem(restaurantItem: RestaurantItem, inflater: LayoutInflater,
                                  container: ViewGroup, menuDesign: MenuItemDesign): View {
        return when (menuDesign) {
            // The casts rely on each layout's root being that view class; any other root throws
            // ClassCastException.
            MenuItemDesign.OLD -> (inflater.inflate(R.layout.menu_item, container, false) as MenuItemView).apply { bindData(restaurantItem) }

            MenuItemDesign.NEW ->
                (inflater.inflate(R.layout.new_menu_item, container, false) as NewMenuItemView).apply { bindData(restaurantItem) }
        }
    }

    private fun setTopItemsImage(imageView: ImageView, listing: ListingContent) {
        val categoryName = categorySlug(listing)
        // The placeholder colour is set before loadImage is called, keyed by the same slug.
        categoryImageViewHelper.setPlaceholderColor(categoryColorsManager.getCategoryColors(), categoryName, imageView)
        categoryImageViewHelper.loadImage(categoryName, imageView, displayDensityName())
    }

    /**
     * Locale.ENGLISH keeps the lowercasing independent of the device locale, so an uppercase enum
     * name maps to the same lowercase string everywhere.
     */
    private fun displayDensityName() = densityProvider.getDensityBucket().name.toLowerCase(Locale.ENGLISH)

    /**
     * For a category listing, the slug is the "categories" query parameter of its search URI, so
     * "?categories=pizza" gives "pizza" and a missing parameter gives "". The two restaurant types
     * map to fixed strings, and any other type gives "". The cast assumes TYPE_CATEGORY listings
     * are always CategoryContent.
     */
    private fun categorySlug(listing: ListingContent): String {
        val shortName: String = when (listing.type) {
            ListingContent.TYPE_CATEGORY -> {
                val category: Category = (listing as CategoryContent).category
                Uri.parse(category.uriSearch).getQueryParameter("categories") ?: ""
            }

            ListingContent.TYPE_ALL_RESTAURANTS -> "all-restaurants"
            ListingContent.TYPE_FAVORITE_RESTAURANTS -> "favourite-restaurants"
            else -> ""
        }

        return shortName
    }
}
