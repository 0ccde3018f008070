package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.isValidForGlide

/** A restaurant row of the list. */
open class RestaurantCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayRestaurantCardView(context, attributeSet, defStyleAttr) {

    /** Stops a logo load still running for the restaurant this row showed before. */
    fun onViewRecycled() {
        if (isValidForGlide(context)) Glide.with(this).clear(findViewById<AppCompatImageView>(R.id.restaurantListItemImage))
    }
}
