package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet

/** A restaurant row of the search results. */
class CompactRestaurantCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayRestaurantCardView(context, attributeSet, defStyleAttr)
