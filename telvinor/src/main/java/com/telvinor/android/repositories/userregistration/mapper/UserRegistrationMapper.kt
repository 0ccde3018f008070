/*
 * Copies six fields of a parsed createaccount answer unchanged into UserRegistrationData.
 */
package com.telvinor.android.repositories.userregistration.mapper

import com.telvinor.android.repositories.userregistration.result.UserRegistrationData
import com.telvinor.android.repositories.userregistration.result.UserRegistrationResult
import javax.inject.Inject

class UserRegistrationMapper @Inject constructor() {

    /**
     * Arguments are positional; firstName and lastName share a type, so swapping them still
     * compiles.
     */
    fun mapToDomain(result: UserRegistrationResult) =
        UserRegistrationData(result.id, result.firstName, result.lastName, result.email, result.token, result.accountVerified)
}
