/*
 * Promoted badge filled with a colour resource; a null iconRes leaves the view's existing icon
 * untouched.
 */
package com.taltedex.acid.presentation.view.model

import android.support.annotation.DrawableRes
import com.taltedex.acid.R

class PromotedBadge(@DrawableRes override val iconRes: Int? = null) : Badge(
    textRes = R.string.restaurant_promoted,
    textColorRes = R.color.badge_text_color,
    badgeColorRes = R.color.badge_promoted
)
