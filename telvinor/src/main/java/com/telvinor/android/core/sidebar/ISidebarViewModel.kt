/*
 * Declares the sidebar's observable feature URL list with its loading and error state, plus an
 * init hook and a suspending loader.
 */
package com.telvinor.android.core.sidebar

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.featureurls.FeatureUrlsResult
import com.telvinor.android.repositories.service.RequestError

interface ISidebarViewModel {
    val featureUrls: LiveData<List<FeatureUrlsResult.FeatureUrl>>
    val featureUrlsIsLoading: LiveData<Boolean>
    val featureUrlsRequestError: LiveData<RequestError>
    fun init()
    suspend fun loadFeatureUrls()
}
