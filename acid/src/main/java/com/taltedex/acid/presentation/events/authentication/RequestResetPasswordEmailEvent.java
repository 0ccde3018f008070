package com.taltedex.acid.presentation.events.authentication;

/**
 * Event that will be posted when an user require a password reset
 * The email used to reset the password is inside this object.
 */
public class RequestResetPasswordEmailEvent {

    private final String mEmail;

    /**
     * The email is stored as given. No format or empty check happens here.
     */
    public RequestResetPasswordEmailEvent(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }
}
