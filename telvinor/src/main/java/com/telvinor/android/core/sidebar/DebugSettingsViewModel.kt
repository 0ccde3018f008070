/*
 * Loads the feature URL list through GetFeatureUrls in a coroutine and publishes it as LiveData,
 * so the debug screen only observes the list.
 */
package com.telvinor.android.core.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.featureurls.FeatureUrlsResult
import com.telvinor.android.usecase.GetFeatureUrls
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The web service addresses the debug settings screen offers. */
class DebugSettingsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getFeatureUrls: GetFeatureUrls,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Declared as read-only LiveData and posted through mutable(). It stays empty until the first
     * successful load.
     */
    val featureUrls: LiveData<List<FeatureUrlsResult.FeatureUrl>> = MutableLiveData()

    fun loadFeatureUrls() {
        // Only a Result.Success is posted. Any other result leaves the last posted list in place.
        // postValue lets the coroutine publish from any thread.
        launch {
            (getFeatureUrls.execute() as? Result.Success)?.let { featureUrls.mutable().postValue(it.value) }
        }
    }
}
