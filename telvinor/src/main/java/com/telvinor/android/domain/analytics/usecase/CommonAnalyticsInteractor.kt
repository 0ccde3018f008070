/*
 * A use-case class that holds a CommonAnalyticsRepository injected by Dagger and declares no
 * methods of its own.
 */
package com.telvinor.android.domain.analytics.usecase

import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import javax.inject.Inject

class CommonAnalyticsInteractor @Inject constructor(
    private val commonAnalyticsRepository: CommonAnalyticsRepository
)
