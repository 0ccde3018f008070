/*
 * Pizzade variant of the shared restaurant badge rules, supplying a plain promoted badge and a
 * percent-formatted happy-hour badge.
 */
package com.taltedex.acid.presentation.view

import android.content.Context
import com.taltedex.acid.R
import com.taltedex.acid.presentation.view.model.Badge
import com.taltedex.acid.presentation.view.model.PromotedBadge

class PizzadeBadgeFactory(context: Context) : RestaurantBadgeFactory(context) {
    override fun promoted() = PromotedBadge()

    /**
     * value is the deal discount, for example 15.0, formatted into the percent string.
     */
    override fun happyHourDeal(value: Double): Badge = Badge(
            text = res.getString(R.string.percent, value),
            textColorRes = R.color.badge_text_color,
            badgeColorRes = R.color.badge_deal
    )
}
