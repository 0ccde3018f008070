/*
 * Base badge rules shared by factories. generateFor checks a restaurant's promotion, payment
 * methods, happy-hour deal and availability, building badges in that fixed order. Subclasses
 * supply only the promoted and happy-hour badges. createView inflates the shared badge layout and
 * binds one badge to it. Texts are formatted through the resources taken from the context at
 * construction.
 */
package com.taltedex.acid.presentation.view

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltedex.acid.R
import com.taltedex.acid.domain.helpers.DateTimeUtility
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.domain.models.restaurant.getHappyHourDeal
import com.taltedex.acid.presentation.view.model.Badge
import com.taltedex.acid.presentation.view.model.ClosedBadge
import com.taltedex.acid.presentation.view.model.ClosingInBadge
import com.taltedex.acid.presentation.view.model.IconBadge
import com.taltedex.acid.presentation.view.model.PreorderBadge
import com.taltedex.redpill.backend.model.dowant.newrestaurant.AvailabilityStatus
import com.taltedex.redpill.model.restaurant.Restaurant
import org.joda.time.Days

abstract class RestaurantBadgeFactory(context: Context) : BadgeFactory {

    protected val res: Resources = context.resources

    /**
     * Inflated without attaching, so the caller adds the view. The layout root must be a
     * RestaurantBadgeView or the cast throws.
     */
    override fun createView(from: Badge, parent: ViewGroup, layoutInflater: LayoutInflater): View {
        val view: RestaurantBadgeView = layoutInflater.inflate(R.layout.badge, parent, false) as RestaurantBadgeView
        view.bindData(from)

        return view
    }

    override fun generateFor(restaurant: Restaurant): List<Badge> {
        val badges = mutableListOf<Badge>()
        if (restaurant.isPromoted()) {
            badges.add(promoted())
        }
        // A restaurant with an empty payment method list gets both the no-card and the no-cash
        // badge.
        if (!restaurant.supportsOnlinePayment()) {
            badges.add(noOnlinePayment())
        }
        if (!restaurant.supportsOfflinePayment()) {
            badges.add(noCashPayment())
        }
        // Only added when a happy-hour deal exists; its discount is passed on as a double.
        restaurant.getHappyHourDeal()?.let {
            badges.add(happyHourDeal(it.discount.value.toDouble()))
        }

        when {
            restaurant.availabilityStatus == AvailabilityStatus.PREORDER_ONLY -> badges.add(restaurant.getPreorderBadge())
            restaurant.availabilityStatus == AvailabilityStatus.CANNOT_ORDER -> badges.add(closed())
            DeliveryTimeHelper.getRestaurantClosingMinutes(restaurant) > 0 -> badges.add(closingIn(DeliveryTimeHelper.getRestaurantClosingMinutes(restaurant)))
        }
        return badges
    }

    /**
     * Counts calendar days from the start of today in UTC to the start of the next opening date. A
     * count of 1 gives tomorrow and 2 gives the day after. Any other count, such as 0, gives the
     * opening hour text. With no next opening date, the closed badge is used.
     */
    private fun Restaurant.getPreorderBadge(): Badge {
        return DeliveryTimeHelper.openNextDate(this)?.run {
           when (Days.daysBetween(
                    DateTimeUtility.getCurrentUTCDateTime().withTimeAtStartOfDay(),
                    this.withTimeAtStartOfDay()).days) {
                1 -> preorderTomorrow()
                2 -> preorderDayAfter()
               else -> DateTimeUtility.hoursToString(this).let { preorderIn(it) }
            }
        } ?: closed()
    }

    private fun Restaurant.supportsOfflinePayment(): Boolean {
        // True if at least one method is not online; false on an empty list.
        return paymentMethods.any { !it.isOnline }
    }

    private fun Restaurant.supportsOnlinePayment(): Boolean {
        // True if at least one method is online; false on an empty list.
        return paymentMethods.any { it.isOnline }
    }

    protected abstract fun promoted(): Badge

    protected abstract fun happyHourDeal(value: Double): Badge

    private fun closed() = ClosedBadge()

    private fun preorderDayAfter(): PreorderBadge {
        return PreorderBadge(textRes = R.string.restaurant_preorder_after_tomorrow)
    }

    private fun preorderTomorrow(): PreorderBadge {
        return PreorderBadge(textRes = R.string.restaurant_preorder_tomorrow)
    }

    private fun preorderIn(time: String) = PreorderBadge(text = res.getString(R.string.restaurant_preorder_today, time))

    /**
     * minutes is always positive here, because generateFor only calls this after its
     * greater-than-zero check.
     */
    private fun closingIn(minutes: Int): ClosingInBadge {
        return ClosingInBadge(text = res.getString(R.string.restaurant_screen_open_for_x_more_min, minutes))
    }


    private fun noCashPayment() = IconBadge(R.drawable.ic_banner_no_cash_available, R.color.badge_no_cash)

    private fun noOnlinePayment() = IconBadge(R.drawable.ic_banner_no_credit_card, R.color.badge_no_cash)

}
