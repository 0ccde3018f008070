package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionResult
import javax.inject.Inject

/** The subscription of each e-mail address looked up. */
class NewsletterSubscriptionLocalDataSource @Inject constructor() : KeyValueMemoryDataSource<String, NewsletterSubscriptionResult>()
