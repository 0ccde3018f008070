/*
 * The view model a legal screen uses: an initialized flag, the legal URLs and request errors as
 * LiveData, and two calls that start loading.
 */
package com.telvinor.android.core.legal

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.service.RequestError

interface ILegalViewModel {
    val initialized: Boolean
    val legalUrls: LiveData<LegalUrls?>
    val requestError: LiveData<RequestError>

    fun init()

    fun loadLegalInfo()
}
