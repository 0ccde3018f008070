package com.telvinor.android.activity.content

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.OrderModeTabLayout.OrderModeTabState

/**
 * Maps the order mode to the tab of the order mode selector and back.
 */
class UiOrderModeMapper {

    fun mapToUi(orderMode: OrderMode): OrderModeTabState = when (orderMode) {
        OrderMode.PICKUP -> OrderModeTabState.PICKUP
        OrderMode.DINE_IN -> OrderModeTabState.DINE_IN
        else -> OrderModeTabState.DELIVERY
    }

    fun mapToDomain(tabState: OrderModeTabState): OrderMode = when (tabState) {
        OrderModeTabState.DELIVERY -> OrderMode.DELIVERY
        OrderModeTabState.PICKUP -> OrderMode.PICKUP
        OrderModeTabState.DINE_IN -> OrderMode.DINE_IN
    }
}
