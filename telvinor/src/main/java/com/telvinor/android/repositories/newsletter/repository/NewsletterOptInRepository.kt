package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource
import javax.inject.Inject

class NewsletterOptInRepository @Inject constructor(private val localDataSource: NewsletterOptInLocalDataSource) {

    /** Whether the user opted in, or null when not asked yet. */
    fun getOptInState(): Boolean? = localDataSource.get()

    fun setOptInState(optedIn: Boolean) = localDataSource.set(optedIn)

    fun clearCache() = localDataSource.clear()
}
