/*
 * Loads the allowance overview and exposes it as LiveData together with loading and error flags.
 * loadAllowanceOverview raises loading, clears the error flag and starts a coroutine that runs the
 * allowance use case. A success then publishes the data and an error raises the error flag, and
 * both paths clear loading.
 */
package com.telvinor.android.core.allowance

import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.allowance.result.AllowanceOverviewItems
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetAllowance
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllowanceViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getAllowance: GetAllowance,
) : BaseViewModel(configRepository, dispatchers) {

    val allowanceData = MutableLiveData<AllowanceOverviewItems>()
    val isLoading = MutableLiveData<Boolean>()
    val isLoadingError = MutableLiveData<Boolean>()

    fun loadAllowanceOverview() {
        // These flags are set directly, so observers see the loading state before the use case
        // runs. Setting value this way needs a main-thread caller.
        isLoading.value = true
        isLoadingError.value = false
        launch { loadData() }
    }

    private suspend fun loadData() {
        launch {
            val result = getAllowance.execute("")
            // From here on postValue is used, which accepts a call from any thread.
            isLoading.postValue(false)

            when (result) {
                is Result.Success -> updateData(result.value)
                is Result.Error -> updateErrorState()
            }
        }
    }

    private fun updateErrorState() {
        isLoadingError.postValue(true)
        isLoading.postValue(false)
    }

    private fun updateData(allowanceData: AllowanceOverviewItems) {
        isLoadingError.postValue(false)
        isLoading.postValue(false)
        this.allowanceData.postValue(allowanceData)
    }
}
