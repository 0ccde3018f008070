/*
 * Loads loyalty points info in a coroutine and publishes the outcome through two LiveData streams:
 * loadLoyaltyPoints runs GetLoyaltyPointsInfo, then posts a success value to loyaltyPoints or the
 * request error to loyaltyPointsError.
 */
package com.telvinor.android.core.loyaltypoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoyaltyPointsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getLoyaltyPointsInfo: GetLoyaltyPointsInfo
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Typed as read-only LiveData but created as MutableLiveData, so code here can post to it
     * through mutable().
     */
    val loyaltyPoints: LiveData<GetLoyaltyPointsInfo.LoyaltyPointsInfo?> = MutableLiveData()
    val loyaltyPointsError: LiveData<RequestError?> = MutableLiveData()

    /**
     * Neither stream is cleared before a new load, so an earlier value stays until the next result
     * is posted.
     */
    fun loadLoyaltyPoints() {
        launch {
            when (val result = getLoyaltyPointsInfo.execute()) {
                is Result.Success -> loyaltyPoints.mutable().postValue(result.value)
                is Result.Error -> loyaltyPointsError.mutable().postValue(result.requestError)
            }
        }
    }
}
