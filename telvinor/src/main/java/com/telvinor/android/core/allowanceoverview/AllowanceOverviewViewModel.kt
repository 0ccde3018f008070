/*
 * Loads the allowance overview on each call and publishes it as a UiState. Loading is published at
 * once, then Success with the mapped UI model or Error, from a coroutine.
 */
package com.telvinor.android.core.allowanceoverview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewItemUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAllowance
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllowanceOverviewViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val allowanceOverviewUiMapper: AllowanceOverviewUiMapper,
    private val getAllowance: GetAllowance
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Observers see only the read-only LiveData type; this class writes to it through mutable().
     */
    val allowanceUiModel: LiveData<UiState<AllowanceOverviewItemUiModel>> = MutableLiveData()

    fun loadAllowanceOverview() {
        // Set with value, so observers see Loading before the request starts; LiveData requires
        // this call on the main thread.
        allowanceUiModel.mutable().value = UiState.Loading()
        launch {
            // An Error prefers the thrown exception and falls back to the request error when there
            // is none.
            val state = when (val result = getAllowance.execute("")) {
                is Result.Success -> UiState.Success(
                    allowanceOverviewUiMapper.map(result.value, country.isoCode, language.iso, country.defaultLanguage.iso)
                )
                is Result.Error -> UiState.Error(result.throwable ?: result.requestError)
            }
            allowanceUiModel.mutable().postValue(state)
        }
    }
}
