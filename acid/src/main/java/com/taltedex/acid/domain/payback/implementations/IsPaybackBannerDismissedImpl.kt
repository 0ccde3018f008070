/*
 * Reports whether the payback banner was dismissed, reading the application settings flag that
 * SetPaybackBannerAsDismissedImpl sets to true.
 */
package com.taltedex.acid.domain.payback.implementations

import com.taltedex.acid.data.storage.preferences.ApplicationSettings
import com.taltedex.acid.domain.payback.IsPaybackBannerDismissed
import javax.inject.Inject

class IsPaybackBannerDismissedImpl
@Inject constructor(
    val applicationSettings: ApplicationSettings
) : IsPaybackBannerDismissed {

    override fun invoke(): Boolean {
        return applicationSettings.hasDismissedPaybackBanner
    }
}
