/*
 * Decides whether to show a review declaration dialog for a restaurant, builds its text, and
 * publishes it to observers. loadReviewDeclaration runs in a coroutine. It reads a feature flag,
 * then the current country. Only when both allow it does it map the country's platformName and the
 * restaurant name into a ReviewDeclarationUiModel posted on showReviewDeclarationDialog.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper
import com.telvinor.android.activity.content.aboutrestaurant.reviews.model.ReviewDeclarationUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestaurantReviewsViewModel @Inject constructor(
    private val omnibusEnabled: IsOmnibusEnabled,
    private val getCountry: GetCountry,
    private val reviewDeclarationUiMapper: ReviewDeclarationUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    /**
     * Exposed as read-only LiveData; the only write is the post in loadReviewDeclaration.
     */
    val showReviewDeclarationDialog: LiveData<ReviewDeclarationUiModel> = MutableLiveData()

    fun loadReviewDeclaration(restaurantName: String) {
        launch {
            val omnibusEnabledResult = omnibusEnabled.execute() as TResult.Success
            // A false flag ends the coroutine before the country is read, so nothing is posted.
            if (!omnibusEnabledResult.value) return@launch

            // If the country result gives no value, or its platformName is null, the safe calls
            // yield null and no dialog is posted.
            val countryResult = getCountry.execute()
                .successValueOrNull?.platformName

            if (countryResult != null) showReviewDeclarationDialog.mutable()
                .postValue(reviewDeclarationUiMapper.map(countryResult, restaurantName))
        }
    }
}
