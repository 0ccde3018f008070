/*
 * Holds one server-driven filter option and fills a filter item view with its title, description
 * and, when present, image.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import android.net.Uri
import com.taltedex.redpill.service.QueryFilter

data class DynamicFilterModel(
    val title: String,
    val description: String,
    val imageUri: Uri?,
    val showAlways: Boolean,
    override val queryFilter: QueryFilter
) : FilterModel {

    override fun load(into: RestaurantFilterItemView) {
        into.setTitle(title)
        into.setDescription(description)
        // The image loads only for a non-null Uri whose text isn't blank; otherwise this method
        // leaves the view's image untouched.
        if (imageUri != null && imageUri.toString().isNotBlank()) into.loadImage(imageUri)
    }
}
