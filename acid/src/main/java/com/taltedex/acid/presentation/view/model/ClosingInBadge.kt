/*
 * Like ClosedBadge, but with caller text: the override makes badge.text return it even though the
 * base constructor gets null.
 */
package com.taltedex.acid.presentation.view.model

import com.taltedex.acid.R

class ClosingInBadge(override val text: CharSequence) : Badge(
        iconRes = R.drawable.ic_banner_restaurant_closing,
        textColorRes = R.color.text_closed,
        badgeBackgroundRes = R.drawable.badge_background_closing_in
)
