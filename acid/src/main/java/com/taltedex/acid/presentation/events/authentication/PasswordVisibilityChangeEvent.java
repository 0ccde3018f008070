package com.taltedex.acid.presentation.events.authentication;

/**
 * Event that contains the new password visibility
 * true if password is visible and false otherwise
 */
public final class PasswordVisibilityChangeEvent {

    private final boolean mPasswordVisibility;

    public PasswordVisibilityChangeEvent(boolean passwordVisibility) {
        mPasswordVisibility = passwordVisibility;
    }

    /**
     * Returns the state to apply: true shows the password, false hides it.
     */
    public boolean isPasswordVisible() {
        return mPasswordVisibility;
    }

}
