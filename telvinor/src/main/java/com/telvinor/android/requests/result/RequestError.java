/*
 * Immutable pair of an error code and its message.
 */
package com.telvinor.android.requests.result;

/**
 * An error the web service reported: its code and message.
 */
public class RequestError {
    private final String errorCode;
    private final String errorMessage;

    public RequestError(String errorCode, String errorMessage) {
        // Null becomes the empty string, so neither getter returns null and callers can compare
        // codes without null checks.
        this.errorCode = errorCode == null ? "" : errorCode;
        this.errorMessage = errorMessage == null ? "" : errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
