/*
 * Declares stampcards_overview and the guest-user variable key that getStampCardsFeature reads.
 */
package com.telvinor.android.optimizely.feature

class StampCardsFeature : Feature<String>("stampcards_overview") {
    val enabledForGuestUsersVariableKey = "is_Enabled_For_Guest_Users"
}
