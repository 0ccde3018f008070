package com.telvinor.android.domain.dinein.repository

/** Flags kept for the user of this device. */
interface UserFlagRepository {
    var hasTestRestaurantsEnabled: Boolean

    var hasClickedDineInBadge: Boolean
}
