package com.telvinor.android.repositories.enums

/**
 * Error codes that the app reacts to. Negative codes are the app's own (RequestError.UNKNOWN_ERROR is
 * -1); the others are the web service's error codes.
 */
enum class RequestErrorType(val value: Int) {
    UNSPECIFIED_ERROR(-1),
    CONNECTION_ERROR(-2),
    DATE_ERROR(-3),
    MENU_INVALID(4004),
    TOKEN_INVALID(5103)
}
