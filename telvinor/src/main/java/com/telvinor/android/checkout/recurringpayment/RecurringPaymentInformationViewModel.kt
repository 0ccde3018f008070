/*
 * Loads the saved payment details page for one payment method and deletes those details on
 * request. The fragment observes uiModel for texts, close to leave the page, and error for a
 * failed delete. Every value is posted from coroutines started in the BaseViewModel scope.
 */
package com.telvinor.android.checkout.recurringpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.payment.SetSelectedPaymentMethod
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials
import com.telvinor.android.usecase.GetPaymentMethod
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The payment details saved for a payment method; deleting them keeps the method selected for this order. A failed
 * delete keeps the page open with an error.
 */
class RecurringPaymentInformationViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val deleteSavedPaymentCredentials: DeleteSavedPaymentCredentials,
    private val setSelectedPaymentMethod: SetSelectedPaymentMethod,
    private val recurringPaymentInformationUiMapper: RecurringPaymentInformationUiMapper,
    private val getPaymentMethod: GetPaymentMethod,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val uiModel: LiveData<RecurringPaymentInformationUiModel> = MutableLiveData()
    val close: LiveData<Unit> = SingleLiveEvent()
    val error: LiveData<String> = SingleLiveEvent()

    fun load(paymentMethodId: String) {
        launch {
            // A failed or empty lookup posts nothing, so the page keeps its blank texts.
            getPaymentMethod.execute(GetPaymentMethod.Parameters(paymentMethodId)).successValueOrNull?.let {
                // country comes from BaseViewModel, and its ISO code is passed on for the
                // localized method name.
                uiModel.mutable().postValue(recurringPaymentInformationUiMapper.mapToUiModel(it, country.isoCode))
            }
        }
    }

    fun deleteSavedCredentials(restaurantId: String, paymentMethodId: String) {
        launch {
            // Any result other than Result.Success posts a generic localized error and returns.
            // The method is then not re-selected, and the page stays open.
            if (deleteSavedPaymentCredentials.execute(DeleteSavedPaymentCredentials.Parameters(paymentMethodId)) !is Result.Success) {
                return@launch error.mutable().postValue(TextProviderImpl.get("takeaway", "general", "error_message"))
            }
            // Runs only after a successful delete and before close is posted. Its own result is
            // not checked, so close follows regardless.
            setSelectedPaymentMethod.execute(SetSelectedPaymentMethod.Parameters(restaurantId, paymentMethodId))
            close.mutable().postValue(Unit)
        }
    }
}
