/*
 * Renders one category cell of the dashboard list. bind fills in the name, the count and a click
 * handler from the wrapped category, then sets the card's side margin from the item's list
 * position. The image is keyed by a slug taken from the category's search URI, which picks the
 * placeholder colour and the image loaded for the device's density bucket.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.domain.external.android.DensityProvider
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder
import com.taltedex.acid.presentation.helpers.CategoryColorsManager
import com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper
import com.taltedex.redpill.model.restaurant.Category

import kotlinx.android.synthetic.main.category_item.view.*

import java.util.Locale

import javax.inject.Inject

class CategoryItemDelegate @Inject constructor(
        private val imageHelper: CategoryImageViewHelper,
        private val colorsManager: CategoryColorsManager,
        private val densityProvider: DensityProvider
) : ItemDelegate<CategoryItemWrapper> {

    override val associatedDataType = CategoryItemWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): Holder =
            Holder(layoutInflater.inflate(R.layout.category_item, parent, false))

    override fun bind(view: View, data: CategoryItemWrapper) {
        val categoryItem = data.item.category

        setCategoryImage(view, categoryItem)

        view.category_name.text = categoryItem.name

        view.category_count.text = categoryItem.count.toInt().toString()

        view.category_container.setOnClickListener { data.onCategoryClick() }

        val isEven = data.position % 2 == 0
        val margin = view.context.resources.getDimensionPixelSize(R.dimen.margin_dashboard_item)

        (view.category_container_card.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Even positions (0, 2, ...) get the margin only on the left and odd ones (1, 3, ...)
            // only on the right; the params are assigned back so the view lays out with them.
            if (isEven) setMargins(margin, 0, 0, 0)
            else setMargins(0, 0, margin, 0)
            view.category_container_card.layoutParams = this
        }
    }

    private fun setCategoryImage(view: View, categoryItem: Category) {
        val symbolicName = getCategorySlug(categoryItem)
        imageHelper.setPlaceholderColor(colorsManager.getCategoryColors(), symbolicName, view.category_image)
        // Lowercasing with Locale.ENGLISH keeps the bucket name the same whatever the device
        // locale is, e.g. avoiding the Turkish dotless i.
        imageHelper.loadImage(symbolicName, view.category_image, densityProvider.getDensityBucket().name.toLowerCase(Locale.ENGLISH))
    }

    private fun getCategorySlug(categoryItem: Category): String {
        // A null uriSearch also gives true here (null != false), so a category without a search
        // URI is treated as all-restaurants.
        if (categoryItem.uriSearch?.contains("all_restaurants") != false) {
            return "all-restaurants"
        }

        if (categoryItem.uriSearch?.contains("favourite_restaurants") == true) {
            return "favourite-restaurants"
        }

        // uriSearch is non-null at this point; e.g. a URI with ?categories=pizza gives pizza, and
        // one without that parameter gives an empty slug.
        return Uri.parse(categoryItem.uriSearch).getQueryParameter("categories") ?: ""
    }
}
