/*
 * Loads the legal URLs through GetLegalInfo on the IO dispatcher. A success goes to legalUrls and
 * a failure goes to requestError, both by postValue. init sets initialized as soon as it is
 * called, before the load finishes; loadLegalInfo can be called again on its own to reload.
 */
package com.telvinor.android.core.legal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class LegalViewModel @Inject constructor(
    private val getLegalInfo: GetLegalInfo,
    private val dispatchers: CoroutineContextProvider
) : ViewModel(), ILegalViewModel {

    override var initialized = false
        private set
    override val legalUrls: LiveData<LegalUrls?> = MutableLiveData()
    override val requestError: LiveData<RequestError> = MutableLiveData()

    override fun init() {
        initialized = true
        loadLegalInfo()
    }

    override fun loadLegalInfo() {
        viewModelScope.launch(dispatchers.io) {
            // An error without a requestError is turned into a RequestError with code 0 and the
            // error's message, so requestError gets a value on every failure.
            when (val result = getLegalInfo.execute()) {
                is Result.Success -> (legalUrls as MutableLiveData).postValue(result.value)
                is Result.Error -> (requestError as MutableLiveData).postValue(result.requestError ?: RequestError(0, result.message))
            }
        }
    }
}
