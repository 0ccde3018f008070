package com.taltedex.acid.presentation.views.user;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

/**
 * View for the registration interaction
 */
public interface RegistrationView {

    /**
     * Set email error message for email field
     * @param resId String res id
     */
    void setEmailToErrorState(@StringRes int resId);

    /**
     * Set password error message for password field
     * @param resId String res id
     */
    void setPasswordToErrorState(@StringRes int resId);

    /**
     * Set input fields focus change and text changes listeners
     */
    void addInputListeners();

    /**
     * Move email text cursor to end of line
     */
    void moveEmailCursorToEndOfLine();

    /**
     * Move password text cursor to end of line
     */
    void movePasswordCursorToEndOfLine();

    /**
     * Show login progress
     */
    void showProgress();

    /**
     * Set user email to text view
     * @param email user email
     */
    void setTextForEmail(@NonNull String email);

    /**
     * Set user password to text view
     * @param password user password
     */
    void setTextForPassword(@NonNull String password);
    /**
     * Hide password text field
     */
    void hidePassword();
    /**
     * Disable all action buttons and enter fields
     */
    void disableViews();
    /**
     * Show login success message
     * @param text message text
     */
    void showLoginSuccess(@NonNull String text);

    /**
     * Show facebook permission error message
     * @param errorMessage error message
     */
    void showFacebookPermissionError(String errorMessage);
    /**
     * Hide login progress
     */
    void hideProgress();
    /**
     * Show password text field
     */
    void showPassword();
    /**
     * Enable all action buttons and enter fields
     */
    void enableViews();

    /**
     * Toggle the newsletter checkbox
     */
    void toggleNewsletterCheckbox();
}
