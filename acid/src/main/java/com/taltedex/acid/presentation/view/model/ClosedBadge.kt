/*
 * Fixed closed badge with a string resource, the closing icon, and the closed text colour and
 * background drawable resource.
 */
package com.taltedex.acid.presentation.view.model

import com.taltedex.acid.R

class ClosedBadge : Badge(
    textRes = R.string.restaurant_closed,
    iconRes = R.drawable.ic_banner_restaurant_closing,
    textColorRes = R.color.text_closed,
    badgeBackgroundRes = R.drawable.badge_background_closed
)
