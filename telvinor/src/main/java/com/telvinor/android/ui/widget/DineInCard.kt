/*
 * Restaurant card with an extra header picture loaded through loadImage. The load is skipped while
 * the context's activity is finishing or destroyed. The logo and rating setters only forward to
 * TakeawayRestaurantCardView.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.loadImage

/** A dine-in restaurant: its header picture above the usual restaurant card. */
class DineInCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayRestaurantCardView(context, attributeSet, defStyleAttr) {

    fun setHeaderImage(url: String?) = findViewById<ImageView>(R.id.restaurantListItemHeaderImage).loadImage(url)

    fun setRestaurantLogoImage(url: String?) = setRestaurantLogo(url)

    fun setRating(rating: String) = setRatingStars(rating)
}
