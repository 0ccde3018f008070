package com.telvinor.android.ageverification

import androidx.lifecycle.LiveData
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject

/** Passes the user's age consent on to the screen that asked for it (the menu adds the product then). */
class AgeVerificationViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val consentConfirmed: LiveData<AgeVerificationDetailsUiModel> = SingleLiveEvent()

    fun confirmConsent(details: AgeVerificationDetailsUiModel) {
        consentConfirmed.mutable().value = details
    }
}
