package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryAreaAction
import com.telvinor.android.analytics.AnalyticsDeliveryAreaDeclineType
import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import kotlinx.coroutines.launch

class CheckoutOverviewViewModel(
    private val getAvailableTimes: GetAvailableTimesForOrder,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val setSelectedOrderTime: SetSelectedOrderTime,
    private val getOrderMode: GetOrderMode,
    private val prefillPage: PrefillCheckoutPage,
    private val orderTimeUiMapper: OrderTimeUiMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val analyticsCardErrorMapper: AnalyticsCheckoutCardErrorMessageMapper,
) : BaseViewModel() {

    /**
     * Read-only to observers and written only through mutable().
     */
    private val isTimeSelected: LiveData<Boolean> = MutableLiveData()

    private val orderMode: LiveData<OrderMode> = MutableLiveData()

    fun trackHasExpandedPickupAddressCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_ADDRESS)
    }

    fun trackHasExpandedPickupTimeCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_TIME)
    }

    private fun trackHasExpandedCard(cardName: AnalyticsCheckoutCardName) {
        TakeawayLog.log("Tracking hasExpandedCard $cardName")
        // The event is dropped while no order mode has been set, because the delivery type can't
        // be mapped without one.
        orderMode.value?.let {
            getTrackingManager().trackHasExpandedCard(
                eventTitle = getAnalyticsTitleManager().getHasExpandedCard(),
                cardName = cardName,
                analyticsDeliveryTypeMapper.map(it),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = partnerType,
            )
        }
    }

    private fun trackHasSeenFormCardError() {
        TakeawayLog.log("Tracking hasSeenCardError (form)")
        orderMode.value?.let {
            getTrackingManager().trackHasSeenCardError(
                eventTitle = getAnalyticsTitleManager().getHasSeenCardError(),
                errorMessage = analyticsCardErrorMapper.mapToErrorMessage(AnalyticsCheckoutCardErrorMessageMapper.ErrorType.FORM),
                cardName = AnalyticsCheckoutCardName.ADDRESS_AND_PERSONAL_DETAILS,
                checkoutType = AnalyticsCheckoutType.V2,
                deliveryType = analyticsDeliveryTypeMapper.map(it),
                partnerType = partnerType,
            )
        }
    }

    fun trackHasSeenErrorMessage(errorMessage: String?) {
        TakeawayLog.log("Tracking hasSeenErrorMessage")
        orderMode.value?.let {
            getTrackingManager().trackHasSeenErrorMessage(
                eventTitle = getAnalyticsTitleManager().getHasSeenErrorMessage(),
                errorMessage = errorMessage ?: "-",
                checkoutType = AnalyticsCheckoutType.V2,
                deliveryType = analyticsDeliveryTypeMapper.map(it),
                partnerType = partnerType,
            )
        }
    }

    fun trackHasSeenErrorPopup(errorMessage: String, action: String) {
        orderMode.value?.let {
            getTrackingManager().trackHasSeenErrorPopup(
                eventTitle = getAnalyticsTitleManager().getHasSeenErrorPopup(),
                screenName = AnalyticsScreenName.CHECKOUT,
                errorMessage = errorMessage,
                action = action,
                deliveryType = analyticsDeliveryTypeMapper.map(it),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = partnerType,
                deliveryAreaDeclineType = null,
            )
        }
    }

    /**
     * This maps the mode passed in, which is the one being switched to, not the stored orderMode.
     */
    fun trackOrderModeSwitchEvent(orderMode: OrderMode) {
        getTrackingManager().trackOrderModeSwitch(
            getAnalyticsTitleManager().getSwitchOrderMode(),
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsScreenName.CHECKOUT,
        )
    }

    fun trackScreenName(screenName: Int) = getTrackingManager().trackScreenName(screenName)

    fun trackAcceptedDeliveryAreaErrorPopup(errorMessage: AnalyticsDeliveryAreaErrorMessage) = getTrackingManager()
        .trackHasAcceptedErrorPopup(AnalyticsDeliveryAreaAction.ACCEPTED, errorMessage)

    fun trackClosedDeliveryAreaErrorPopup(errorMessage: AnalyticsDeliveryAreaErrorMessage) = getTrackingManager()
        .trackHasClosedErrorPopup(AnalyticsDeliveryAreaAction.DECLINED, errorMessage)

    /**
     * This event doesn't depend on the order mode, so it is sent even before one is set. The
     * delivery, checkout and partner types are sent as null, and the decline type is always
     * CANCEL.
     */
    fun trackSeenDeliveryAreaErrorPopup(errorMessage: AnalyticsDeliveryAreaErrorMessage) = getTrackingManager()
        .trackHasSeenErrorPopup(
            eventTitle = getAnalyticsTitleManager().getHasSeenErrorPopup(),
            screenName = AnalyticsScreenName.CHECKOUT,
            errorMessage = errorMessage.value,
            action = AnalyticsDeliveryAreaAction.SHOWN.value,
            deliveryType = null,
            checkoutType = null,
            partnerType = null,
            deliveryAreaDeclineType = AnalyticsDeliveryAreaDeclineType.CANCEL.value,
        )

    /**
     * Every duplicate-order dialog event is reported as a WARNING-type DIALOG with the
     * DOUBLE_ORDER name, and the last positional argument is always null. Only the title and the
     * action vary.
     */
    private fun trackDuplicateOrderWarning(
        eventTitle: AnalyticsEventTitle,
        dialogAction: DialogActionTracking,
    ) {
        getTrackingManager().trackDialog(
            eventTitle = eventTitle,
            dialogComponentName = DialogComponentNameTracking.DOUBLE_ORDER,
            dialogComponentType = DialogComponentTypeTracking.DIALOG,
            dialogAction = dialogAction,
            dialogType = DialogTypeTracking.WARNING,
            null,
        )
    }

    private suspend fun prefillForms() {
        val model = prefillPage
            .execute(PrefillCheckoutPage.Parameters(restaurantId))
            .successValue()
        mutable(checkoutFormMode).postValue(model)
    }

    /**
     * Validation runs in a coroutine, so this returns before any result is available.
     */
    fun validate(vararg scope: ValidationScope) {
        launch {
            executeValidation(*scope)
        }
    }

    /**
     * This starts loadOrderTimes in a coroutine and returns before the times and the selection are
     * posted.
     */
    fun refreshAvailableOrderTime() {
        launch {
            loadOrderTimes()
        }
    }

    suspend fun loadOrderTimes() {
        val orderMode = (getOrderMode.execute() as Result.Success).value

        val timesResult = getAvailableTimes.execute(GetAvailableTimesForOrder.Params(restaurantId = restaurantId))
        // If the times can't be loaded, nothing is posted, and the previous list and selection
        // stay on screen.
        if (timesResult !is Result.Success) return
        val times = timesResult.value
        // Labels are formatted for the current order mode, so the same raw time may read
        // differently for delivery and pickup.
        val formattedTimes = times.map { orderTimeUiMapper.mapToString(it, orderMode) }
        mutable(availableTimes).postValue(formattedTimes)
        val selectedTime = getSelectedOrderTime.execute(GetSelectedOrderTime.Params(restaurantId)).successValue()
        // A stored time is kept only if the restaurant still offers it. Otherwise "ASAP" is chosen
        // when offered, and failing that the selection is cleared, so isTimeSelected becomes
        // false.
        if (times.contains(selectedTime) && selectedTime != null) {
            selectTime(selectedTime)
        } else {
            if (times.contains("ASAP")) selectTime("ASAP") else selectTime(null)
        }
    }

    /**
     * Every selection, including null, updates the UI state, is stored for this restaurant, and
     * then re-runs the ORDER_TIME validation.
     */
    suspend fun selectTime(time: String?) {
        val orderMode = (getOrderMode.execute() as Result.Success).value
        val formattedTime = orderTimeUiMapper.mapToString(time, orderMode)
        mutable(selectedOrderTime).postValue(formattedTime)
        // This is true only for a non-null raw time, whatever text the mapper produces for null.
        mutable(isTimeSelected).postValue(time != null)

        setSelectedOrderTime.execute(SetSelectedOrderTime.Params(restaurantId, time))
        executeValidation(ValidationScope.ORDER_TIME)
    }

}
