/*
 * Writes the push notification flag into application settings when the returned Completable is
 * subscribed.
 */
package com.taltedex.acid.domain.usecases.settings.implementations

import com.taltedex.acid.data.storage.preferences.ApplicationSettings
import com.taltedex.acid.domain.usecases.settings.EnablePushNotifications
import io.reactivex.Completable
import javax.inject.Inject

class EnablePushNotificationsImpl @Inject constructor(
        private val applicationSettings: ApplicationSettings
) : EnablePushNotifications {

    /**
     * fromAction defers the write, so nothing changes until subscription.
     */
    override fun call(isEnable: Boolean): Completable = Completable.fromAction {
        applicationSettings.isPushNotificationsEnabled = isEnable
    }
}
