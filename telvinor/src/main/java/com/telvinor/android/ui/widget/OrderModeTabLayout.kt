/*
 * Tab bar for choosing how an order is taken, with delivery, pickup and dine-in tabs, each tagged
 * with its OrderModeTabState so a selection maps back to a mode. The tab objects come from
 * property initializers, which run after the superclass constructor and before the constructor
 * body adds them in that order. Labels come from TextProviderImpl by key triples, and the same
 * triples are handed to each tab's text view. Dine-in starts hidden, and callers can show it and
 * give it a badge.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R

class OrderModeTabLayout : TakeawayTabLayout {

    /**
     * Badge color and offsets are read once at construction and applied each time the dine-in
     * badge is shown.
     */
    private val badgeColor = ContextCompat.getColor(context, R.color.jet_digital_blue)
    private val badgeHorizontalOffsetToRight = resources.getDimension(R.dimen.badge_horizontal_offset_to_right).toInt()
    private val badgeVerticalOffsetToBottom = resources.getDimension(R.dimen.badge_vertical_offset).toInt()

    private val deliveryTabText =
        Triple("takeaway", "header", "delivery")
    private val pickupTabText =
        Triple("takeaway", "header", "pickup")
    private val dineInTabText =
        Triple("restaurants", "order_type_selector", "dine_in")

    private val deliveryTab = newTab().apply {
        text = TextProviderImpl.get(deliveryTabText)
        tag = OrderModeTabState.DELIVERY
    }
    private val pickupTab = newTab().apply {
        text = TextProviderImpl.get(pickupTabText)
        tag = OrderModeTabState.PICKUP
    }
    private val dineInTab = newTab().apply {
        text = TextProviderImpl.get(dineInTabText)
        tag = OrderModeTabState.DINE_IN
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addTab(deliveryTab)
        addTab(pickupTab)
        addTab(dineInTab)
        getTabTextView(deliveryTab).setTranslatableText(deliveryTabText)
        getTabTextView(pickupTab).setTranslatableText(pickupTabText)
        getTabTextView(dineInTab).setTranslatableText(dineInTabText)
        // The labels follow their keys: without the id android.R.id.text1 the tabs no longer write into them the Tab
        // texts given above, before a language was chosen.
        listOf(deliveryTab, pickupTab, dineInTab).forEach { getTabTextView(it).id = View.NO_ID }

        setDineInTabVisible(false)
    }

    fun setOnOrderModeSelectedListener(orderModeSelectedListener: (OrderModeTabState) -> Unit) {
        // The cast relies on every tab carrying an OrderModeTabState tag, which all three tabs
        // set.
        setOnTabSelectedListener { orderModeSelectedListener(it.tag as OrderModeTabState) }
    }

    /**
     * Select [modeState] tab.
     */
    fun selectOrderMode(modeState: OrderModeTabState) {
        // Exhaustive over the enum, so adding a mode will not compile until it is mapped to a tab.
        val tab = when (modeState) {
            OrderModeTabState.DELIVERY -> deliveryTab
            OrderModeTabState.PICKUP -> pickupTab
            OrderModeTabState.DINE_IN -> dineInTab
        }
        selectTab(tab)
    }

    fun setDineInTabVisible(visible: Boolean) {
        // Only the tab's view is hidden; the tab itself is not removed.
        dineInTab.view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDineInBadgeVisible(visible: Boolean) {
        if (visible) {
            // getOrCreateBadge reuses an existing badge, so repeated calls only reapply color and
            // offsets.
            dineInTab.orCreateBadge.apply {
                backgroundColor = badgeColor
                // The dimension is negated, so a dimension of 4px gives a horizontal offset of
                // -4px.
                horizontalOffset = -badgeHorizontalOffsetToRight
                verticalOffset = badgeVerticalOffsetToBottom
            }
        } else {
            dineInTab.removeBadge()
        }
    }

    enum class OrderModeTabState {
        DELIVERY, PICKUP, DINE_IN
    }
}
