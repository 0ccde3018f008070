/*
 * Lists the numeric outcome codes of a social login, 0 to 11, and maps a number back to its entry.
 */
package com.telvinor.android.repositories.authentication.result

enum class SocialLoginResponseCodes(val code: Int) {
    LOGIN_SUCCESS_EXISTING_CONNECTION(0),
    CREATED_CONNECTION(1),
    CREATED_TAKEAWAY_ACCOUNT(2),
    NO_CONNECTION_TAKEAWAYACCOUNT_FOUND(3),
    MISSING_INFO(4),
    TOKEN_EXPIRED(5),
    TOKEN_INVALID(6),
    UNSUPPORTED_TYPE(7),
    COMMUNICATION_3RDPARTY(8),
    FAILED_CREATING_CONNECTION(9),
    FAILED_LOGIN_EXISTING_CONNECTION(10),
    FAILED_CREATING_TAKEAWAY_ACCOUNT(11);

    companion object {
        /**
         * A number with no entry, such as 12, gives null.
         */
        fun getCode(code: Int) = values().firstOrNull { it.code == code }
    }
}
