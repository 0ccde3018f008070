package com.telvinor.android.repositories.deeplink.repository

import android.net.Uri
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource
import javax.inject.Inject

class DeepLinkRepository @Inject constructor(private val dataSource: DeepLinkDataSource) {

    fun getDeepLink(): Uri? = dataSource.get()

    fun setDeepLink(deepLink: Uri?) = dataSource.set(deepLink)

    /**
     * Hands out the pending deep link once.
     */
    fun consumeDeepLink(): Uri? = dataSource.get().also { dataSource.clear() }
}
