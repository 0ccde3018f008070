/*
 * Looks up a payment method by id and posts the password page texts for it, localized with the
 * country's ISO code from BaseViewModel.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetPaymentMethod
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecurringPaymentAuthenticationViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getPaymentMethod: GetPaymentMethod,
    private val uiMapper: RecurringPaymentAuthenticationUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * MutableLiveData keeps the last model, so a recreated view gets it again at once.
     */
    val uiModel: LiveData<RecurringPaymentAuthenticationUiModel> = MutableLiveData()

    fun load(paymentMethodId: String) {
        launch {
            // A failed or empty lookup posts nothing, so uiModel stays unset and the page keeps
            // its blank labels.
            getPaymentMethod.execute(GetPaymentMethod.Parameters(paymentMethodId)).successValueOrNull?.let {
                uiModel.mutable().postValue(uiMapper.mapToUiModel(it, country.isoCode))
            }
        }
    }
}
