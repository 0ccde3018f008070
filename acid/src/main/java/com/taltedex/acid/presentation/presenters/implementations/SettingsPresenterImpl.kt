/*
 * Backs the settings screen: on inflation it records a screen view and loads the stored push
 * notification flag, and the two toggle callbacks write the new flag back. The listener is
 * attached only after the loaded value is shown, so the view's initial state is set before any
 * toggle handler exists. Failures are logged and never change the view, and all subscriptions
 * share one disposables holder cleared on detach.
 */
package com.taltedex.acid.presentation.presenters.implementations

import com.taltedex.acid.domain.usecases.settings.EnablePushNotifications
import com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled
import com.taltedex.acid.presentation.presenters.SettingsPresenter
import com.taltedex.acid.presentation.views.SettingsView
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker

import javax.inject.Inject

import timber.log.Timber

class SettingsPresenterImpl @Inject
constructor(private val view: SettingsView,
            private val enablePushNotifications: EnablePushNotifications,
            private val isPushNotificationsEnabled: IsPushNotificationsEnabled,
            private val disposables: Disposables,
            private val threadTransformer: ThreadTransformer,
            private val marketingTracker: MarketingTracker) : SettingsPresenter {

    override fun onFinishInflate() {
        marketingTracker.trackScreenView("settings", "other")

        disposables += isPushNotificationsEnabled.call().compose(threadTransformer.applySingleSchedulers())
                .subscribe({ isEnabled: Boolean ->
                    view.setPushNotificationsEnabled(isEnabled)
                    // Attaching here, after the value is set, keeps the listener absent while the
                    // initial state is applied; if the read fails, no listener is attached at all.
                    view.setPushNotificationListener()
                }) { throwable: Throwable ->
                    Timber.w(throwable, "The error reading push notifications settings happened.")
                }
    }

    override fun onPushNotificationCheckedOn() {
        // Success needs no action; on failure the checkbox stays on even though the saved state
        // may not have changed.
        disposables += enablePushNotifications.call(true).compose(threadTransformer.applyCompletableSchedulers())
                .subscribe({
                }) { throwable: Throwable ->
                    Timber.e(throwable, "The error saving push notification enable state happened.")
                }
    }

    override fun onPushNotificationCheckedOff() {
        // Mirrors the enable path with false; a failed save is only logged and the view is not
        // reverted.
        disposables += enablePushNotifications.call(false).compose(threadTransformer.applyCompletableSchedulers())
                .subscribe({
                }) { throwable: Throwable ->
                    Timber.e(throwable, "The error saving push notification disable state happened.")
                }
    }

    override fun onDetachedFromWindow() {
        // Clearing here stops pending read or save results from reaching a detached view.
        disposables.clear()
    }
}
