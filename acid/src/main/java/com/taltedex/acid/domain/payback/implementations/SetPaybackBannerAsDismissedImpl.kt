/*
 * Marks the payback banner as dismissed by setting the application settings flag that
 * IsPaybackBannerDismissedImpl reads; repeated calls leave it true.
 */
package com.taltedex.acid.domain.payback.implementations

import com.taltedex.acid.data.storage.preferences.ApplicationSettings
import com.taltedex.acid.domain.payback.SetPaybackBannerAsDismissed
import javax.inject.Inject

class SetPaybackBannerAsDismissedImpl
@Inject constructor(
    val applicationSettings: ApplicationSettings
) : SetPaybackBannerAsDismissed {

    override fun invoke() {
        applicationSettings.hasDismissedPaybackBanner = true
    }
}
