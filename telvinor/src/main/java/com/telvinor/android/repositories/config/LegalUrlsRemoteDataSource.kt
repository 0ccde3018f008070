package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

/**
 * The legal addresses of the current country in the current language.
 */
class LegalUrlsRemoteDataSource @Inject constructor(private val requestHelper: RequestHelper) : DataSourceAbstract {

    suspend fun request() = requestWs(requestHelper, LegalUrls::class.java, "geturls")
}
