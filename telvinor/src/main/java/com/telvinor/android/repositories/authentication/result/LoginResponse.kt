package com.telvinor.android.repositories.authentication.result

import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.service.EmergencyMessage

sealed class LoginResponse {

    /**
     * The user is logged in; message tells the screen what happened to a social account.
     */
    data class Data(val user: User, val message: String?, val emergencyMessage: EmergencyMessage?) : LoginResponse()

    /**
     * The login needs the code e-mailed to the user.
     */
    data class VerificationRequired(val minutesToExpire: Int?) : LoginResponse()
}
