/*
 * Keeps a shared error type in the string form that parsed error codes use.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.repositories.enums.RequestErrorType;

/**
 * Error codes of the login answers.
 */
public final class UserLoginConstants {
    /**
     * The enum value as text, so it can be compared with RequestError.getErrorCode().
     */
    public static final String TOKEN_INVALID = String.valueOf(RequestErrorType.TOKEN_INVALID.getValue());

    private UserLoginConstants() {
    }
}
