/*
 * Maps numeric error codes of createaccount to named values.
 */
package com.telvinor.android.repositories.userregistration.result

/** The web service's error codes of "createaccount". */
enum class UserRegistrationErrorCodes(val code: Int) {
    USERNAME_EXISTS(5102),
    INVALID_EMAIL(5106),
    INVALID_CREDENTIALS(5107),
    INVALID_CUSTOMER_NAME(5109),
    UNKNOWN(-1);

    companion object {
        /**
         * Linear search by code; an unmatched code such as 5103 gives UNKNOWN.
         */
        @JvmStatic
        fun getCode(code: Int) = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
