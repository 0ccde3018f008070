package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.telvinor.android.core.checkout.overview.UpdateDeliveryArea as UpdateDeliveryAreaLegacy

class CheckoutOverviewViewModel(
    private val updateDeliveryArea: UpdateDeliveryArea,
    private val logout: Logout,
    private val placeOrder: PlaceOrder,
    private val setCurrentOrder: SetCurrentOrder,
    private val updateDeliveryAreaLegacy: UpdateDeliveryAreaLegacy,
    private val validationErrorUiMapper: ValidationErrorUiMapper,
    private val paymentStatusUiMapper: PaymentStatusUiMapper,
    private val featureManager: FeatureManager,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * These are exposed as read-only LiveData and written through mutable().
     */
    val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> = MutableLiveData()

    val startGooglePayment: LiveData<GooglePayUiModel> = MutableLiveData()

    val navigateToBasket: LiveData<Unit> = MutableLiveData()

    val navigateToRestaurantList: LiveData<RestaurantListLocation> = MutableLiveData()

    fun viewDuplicatedOrder() {
        trackDuplicateOrderWarning(analyticsTitleManager.dialogCancel, DialogActionTracking.CANCEL)

        // Tracking always runs first; without a duplicate-order dialog model there is no order to
        // show, so the method stops here.
        val order = showDuplicateOrderConfirmationDialog.value?.viewDuplicatedOrderParameters?.order ?: return
        launch {
            val setCurrentOrderResult = setCurrentOrder.execute(SetCurrentOrder.Parameters(restaurantId, order))

            if (setCurrentOrderResult is Result.Success) {
                // Payment status is published only when the order became current. postValue is
                // used because this may run off the main thread.
                paymentStatus.mutable().postValue(paymentStatusUiMapper.mapToUiModel(order.paymentStatus))
            }
        }
    }

    fun dismissDuplicatedOrderDialog() = trackDuplicateOrderWarning(analyticsTitleManager.dialogDismiss, DialogActionTracking.DISMISS)

    private fun initiateGooglePay(placeOrder: OrderPlacementError.GooglePayDataRequired) {
        startGooglePayment.mutable().postValue(
            GooglePayUiModel(
                countryCode = placeOrder.countryInternalCode,
                countryIsoCode = placeOrder.countryIsoCode,
            totalPrice = placeOrder.totalPrice.toString(),
                currencyCode = placeOrder.currencyCode,
                merchantName = placeOrder.platformName,
            )
        )
    }

    /**
     * JvmOverloads gives Java callers a no-argument overload.
     */
    @JvmOverloads
    fun updateDeliveryArea(onSuccess: (() -> Unit)? = null) {
        launch {
            // The feature flag picks the newer use case, which keeps the current order
            // (clearCurrentOrder = false), over the legacy one.
            if (featureManager.get(RecalculateDeliveryArea()).value) {
                updateDeliveryArea.execute(
                    UpdateDeliveryArea.Parameters(restaurantId, clearCurrentOrder = false)
                )
            } else {
                updateDeliveryAreaLegacy.execute()
            }
            // onSuccess runs on the main dispatcher after either update path returns, so callers
            // can touch UI from it.
            withContext(dispatchers.main) {
                onSuccess?.invoke()
            }
        }
    }

    fun logout() {
        launch {
            logout.execute(Logout.Parameters())
            // The logged-out event fires only after the logout use case has returned.
            onUserLoggedOut.invoke()
        }
    }

    fun openBasket() = navigateToBasket.invoke()

    fun openRestaurantList(restaurantListLocation: RestaurantListLocation) {
        navigateToRestaurantList.invoke(restaurantListLocation)
    }

    /**
     * Unchecked cast: throws ClassCastException unless the receiver really is a
     * CheckoutBannerLiveData.
     */
    internal fun LiveData<List<CheckoutBanner>>.mutable(): CheckoutBannerLiveData = this as CheckoutBannerLiveData

    private fun CheckoutFormValidation.toErrorMessage() = validationErrorUiMapper.map(this)

    companion object
}
