/*
 * Backs the checkout form-details screen: it exposes login state, order mode and a loading flag,
 * plus event streams for closing the form, showing a delivery-area validation dialog and showing a
 * snackbar. setRestaurantId must run before updateDeliveryArea, which reads the restaurant id.
 * saveInitialValues snapshots the form details so that updateDeliveryArea can later tell whether
 * anything changed. updateDeliveryArea runs the delivery-area update and turns the outcome into a
 * snackbar or a dialog. Only the dialog path leaves the form open; every other path closes it.
 */
package com.telvinor.android.checkout.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.checkoutformdetails.CheckoutFormDetailsChangeUseCase
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.domain.checkoutformdetails.CheckoutFormDetails
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.SnackbarUiModel
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.util.successValue
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutFormDetailsViewModel @Inject constructor(
    private val getLanguage: GetLanguage,
    private val getCountry: GetCountry,
    private val isLoggedIn: IsLoggedIn,
    private val getOrderMode: GetOrderMode,
    private val updateDeliveryArea: UpdateDeliveryArea,
    private val snackbarUiMapper: CheckoutFormDetailsSnackbarUiMapper,
    private val deliveryAreaValidationUiMapper: DeliveryAreaValidationUiMapper,
    private val checkoutFormDetailsChangeUseCase: CheckoutFormDetailsChangeUseCase,
    private val trackingManager: TrackingManager,
    private val analyticsTitleManager: AnalyticsTitleManager,
    private val dispatchers: CoroutineContextProvider,
) : BaseViewModel(dispatchers) {

    // variables
    val isUserLoggedIn: LiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Each stream is declared read-only and written through mutable(), so the screen only observes
     * it.
     */
    val orderMode: LiveData<OrderMode?> = MutableLiveData<OrderMode?>()
    /**
     * close, the dialog and the snackbar are backed by SingleLiveEvent, while the state fields use
     * plain MutableLiveData.
     */
    val close: LiveData<Unit> = SingleLiveEvent<Unit>()
    val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel> =
        SingleLiveEvent<DeliveryAreaValidationUiModel>()
    val isLoading: LiveData<Boolean> = MutableLiveData<Boolean>()
    val showSnackbar: LiveData<SnackbarUiModel> = SingleLiveEvent<SnackbarUiModel>()

    /**
     * Stays null until the saveInitialValues coroutine finishes, and while it is null no
     * CHANGES_SAVED snackbar can be produced.
     */
    private var checkoutFormDetails: CheckoutFormDetails? = null
    /**
     * Calling updateDeliveryArea before setRestaurantId throws
     * UninitializedPropertyAccessException inside the coroutine.
     */
    private lateinit var restaurantId: String

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun checkIsUserSignedIn() {
        launch {
            // postValue can be called from any thread, so the coroutine's dispatcher does not
            // matter for these updates.
            isUserLoggedIn.mutable().postValue(isLoggedIn.execute().successValue())
        }
    }

    fun checkOrderMode() {
        launch { orderMode.mutable().postValue(getOrderMode.execute().successValue()) }
    }

    fun updateDeliveryArea(
        validate: Boolean,
        onSuccess: (() -> Unit)? = null,
    ) {
        launch {
            isLoading.mutable().postValue(true)
            // The address-change event is tracked on every call, before the update runs and
            // whatever its outcome.
            trackingManager.trackHasChangedDeliveryAddress(
                analyticsTitleManager.hasChangedDeliveryAddress,
                true,
                AnalyticsScreenName.CHECKOUT
            )
            val result = updateDeliveryArea.execute(
                UpdateDeliveryArea.Parameters(
                    restaurantId = restaurantId,
                    validate = validate
                )
            )
            // Worked cases: an error of NoAddress is in SNACKBAR_ERRORS and gives the
            // validation-error snackbar. Any other error goes to the dialog mapper, and a non-null
            // model shows the dialog and ends the coroutine. A success, or a mapper that returns
            // null, falls through to the change check.
            val snackbar =
                when {
                    // Type arguments are erased at runtime, so this check only tests for
                    // TResult.Error.
                    result is TResult.Error<UpdateDeliveryArea.DeliveryAreaValidationError> &&
                        result.error in SNACKBAR_ERRORS ->
                        snackbarUiMapper.mapFromDomain(CheckoutFormDetailsSnackbarUiMapper.Type.DELIVERY_AREA_VALIDATION_ERROR)
                    result is TResult.Error<UpdateDeliveryArea.DeliveryAreaValidationError> -> {
                        deliveryAreaValidationUiMapper.mapFromDomain(
                            DeliveryAreaValidationUiMapper.Models(
                                validationError = result.error,
                                validationCase = DeliveryAreaValidationUiMapper.ValidationCase.VALIDATE_ON_CLOSING_FORM_DETAILS,
                                country = getCountry.execute().successValueOrNull ?: error("No country selected"),
                                language = getLanguage.execute()
                            )
                        )?.also {
                            showDeliveryAreaValidationDialog(it)
                            isLoading.mutable().postValue(false)
                            // Returning here skips close() and onSuccess, so the form stays open
                            // for the user to respond to the dialog.
                            return@launch
                        }
                        null
                    }
                    else -> null
                } ?: checkoutFormDetails?.takeIf { checkoutFormDetailsChangeUseCase.hasCheckoutFormDetailsChanged(it) }
                    ?.let {
                        snackbarUiMapper.mapFromDomain(CheckoutFormDetailsSnackbarUiMapper.Type.CHANGES_SAVED)
                    }
            snackbar?.run { showSnackbar(this) }

            isLoading.mutable().postValue(false)
            // The form is closed before onSuccess runs.
            close()
            // The callback is switched to the main dispatcher, so it can touch UI.
            withContext(dispatchers.main) { onSuccess?.invoke() }
        }
    }

    fun saveInitialValues() {
        launch {
            checkoutFormDetails = checkoutFormDetailsChangeUseCase.fetch()
        }
    }

    companion object {
        /**
         * Matching with in relies on equality, so NoCoordinates is listed with both flag values so
         * that either one is caught.
         */
        val SNACKBAR_ERRORS = setOf(
            UpdateDeliveryArea.DeliveryAreaValidationError.NoCountry,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoSelectedLocation,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoAddress,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoCoordinates(requireUserCoordinatesInput = false),
            UpdateDeliveryArea.DeliveryAreaValidationError.NoCoordinates(requireUserCoordinatesInput = true),
            UpdateDeliveryArea.DeliveryAreaValidationError.NoRestaurant,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoCurrentDeliveryArea,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoMenu
        )
    }
}
