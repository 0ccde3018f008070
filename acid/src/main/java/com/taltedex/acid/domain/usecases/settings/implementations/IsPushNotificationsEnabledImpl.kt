/*
 * Reads the push notification flag from application settings, deferred until the returned Single
 * is subscribed.
 */
package com.taltedex.acid.domain.usecases.settings.implementations

import com.taltedex.acid.data.storage.preferences.ApplicationSettings
import com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled
import io.reactivex.Single
import javax.inject.Inject

class IsPushNotificationsEnabledImpl @Inject constructor(
        private val applicationSettings: ApplicationSettings
) : IsPushNotificationsEnabled {

    /**
     * fromCallable reads again on each subscription, so every subscriber sees the current value.
     */
    override fun call(): Single<Boolean> = Single.fromCallable {
        applicationSettings.isPushNotificationsEnabled
    }
}
