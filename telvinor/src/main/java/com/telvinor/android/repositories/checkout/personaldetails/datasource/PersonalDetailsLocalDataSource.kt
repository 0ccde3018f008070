/*
 * Reads, writes and removes the checkout contact details as three user-data entries in the shared
 * preferences, converting between nullable model fields and stored strings.
 */
package com.telvinor.android.repositories.checkout.personaldetails.datasource

import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsDataModel
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider
import javax.inject.Inject

/**
 * The checkout contact details, under the user data keys the legacy checkout stores them with.
 */
class PersonalDetailsLocalDataSource @Inject constructor() {

    /**
     * A missing or empty entry reads back as null, so a field saved as "" also comes back null.
     */
    fun get() = PersonalDetailsDataModel(
        SharedPreferenceProvider.getUserData(NAME, "").ifEmpty { null },
        SharedPreferenceProvider.getUserData(MAIL, "").ifEmpty { null },
        SharedPreferenceProvider.getUserData(PHONE_NUMBER, "").ifEmpty { null }
    )

    /**
     * Null fields are stored as empty strings, which get turns back into null, so a round trip
     * keeps nulls as nulls.
     */
    fun set(personalDetails: PersonalDetailsDataModel) {
        SharedPreferenceProvider.setUserData(NAME, personalDetails.fullName.orEmpty())
        SharedPreferenceProvider.setUserData(MAIL, personalDetails.emailAddress.orEmpty())
        SharedPreferenceProvider.setUserData(PHONE_NUMBER, personalDetails.phoneNumber.orEmpty())
    }

    /**
     * After this, get returns a model with all three fields null.
     */
    fun clear() {
        SharedPreferenceProvider.removeUserData(NAME)
        SharedPreferenceProvider.removeUserData(MAIL)
        SharedPreferenceProvider.removeUserData(PHONE_NUMBER)
    }

    private companion object {
        const val NAME = "Name"
        const val MAIL = "Mail"
        const val PHONE_NUMBER = "Phonenumber"
    }
}
