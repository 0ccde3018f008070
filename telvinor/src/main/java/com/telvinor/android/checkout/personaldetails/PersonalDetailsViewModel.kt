package com.telvinor.android.checkout.personaldetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The personal details form: its prefill, and whether the e-mail may be edited (not for a logged-in user). */
class PersonalDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getPersonalDetails: GetPersonalDetails,
    private val isLoggedIn: IsLoggedIn,
    private val getPartnerType: GetPartnerType,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    // Each prefill reaches the form once: a form shown again (back from another checkout page)
    // keeps what the user typed, which loadData reads back from storage, instead of an old prefill.
    val initialValues: LiveData<PersonalDetails?> = SingleLiveEvent()
    val emailInputEnabled: LiveData<Boolean> = MutableLiveData(true)

    fun loadData() {
        launch {
            emailInputEnabled.mutable().postValue(isLoggedIn.execute().successValue() != true)
            initialValues.mutable().postValue(getPersonalDetails.execute().successValue())
        }
    }

    /** Logging in or out changes the prefilled details and whether the e-mail is editable. */
    fun onAuthenticationChanged() = loadData()

    fun trackHasEditedFieldInForm(fieldName: AnalyticsCheckoutFieldName) {
        trackingManager.trackHasEditedFieldInForm(
            analyticsTitleManager.hasEditedFieldInForm, AnalyticsScreenName.CHECKOUT, fieldName,
            AnalyticsCheckoutType.V2, getPartnerType(null)
        )
    }
}
