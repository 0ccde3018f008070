/*
 * loadLoyaltyContent launches a coroutine that runs the banner content use case and, when it
 * succeeds with a copy, maps that copy to the sheet's texts in language.iso and posts them to
 * uiModel for observers.
 */
package com.telvinor.android.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The loyalty programme sheet; shown only where the programme runs (the banner content exists). */
class LoyaltyViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getLoyaltyBannerContent: GetLoyaltyBannerContent,
    private val loyaltyUiMapper: LoyaltyModalUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val uiModel: LiveData<LoyaltyModalUiModel> = MutableLiveData()

    fun loadLoyaltyContent() {
        launch {
            // A failed result or a missing copy posts nothing, so uiModel keeps its previous value
            // or stays empty.
            getLoyaltyBannerContent.execute().successValueOrNull?.copy?.let {
                // postValue works from any thread and hands the value to observers on the main
                // thread.
                uiModel.mutable().postValue(loyaltyUiMapper.mapToUiModel(it, language.iso))
            }
        }
    }
}
