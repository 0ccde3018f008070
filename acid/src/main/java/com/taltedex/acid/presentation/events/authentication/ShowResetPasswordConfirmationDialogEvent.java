package com.taltedex.acid.presentation.events.authentication;

/**
 * Event asking to show the reset password confirmation dialog
 * for the given email.
 */
public class ShowResetPasswordConfirmationDialogEvent {

    /**
     * Set only by the constructor, and no setter exists, so it never changes after creation.
     */
    private String mEmail;

    public ShowResetPasswordConfirmationDialogEvent(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }

}
