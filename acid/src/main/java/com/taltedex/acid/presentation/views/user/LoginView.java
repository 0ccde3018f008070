package com.taltedex.acid.presentation.views.user;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

/**
 * View for the login interaction
 */
public interface LoginView {

    /**
     * Show empty email error message
     */
    void showEmptyEmailError();
    /**
     * Show email validity error message
     */
    void showEmailValidityError();
    /**
     * Show password empty error message
     */
    void showPasswordEmptyError();

    /**
     * Set input fields focus change and text changes listeners
     */
    void addInputFieldListeners();

    /**
     * Move email text cursor to end of line
     */
    void moveEmailCursorToEndOfLine();

    /**
     * Move password text cursor to end of line
     */
    void movePasswordCursorToEndOfLine();

    /**
     * Show progress for ongoing login
     */
    void showProgress();

    /**
     * Set user email to text view
     * @param email user email
     */
    void setTextForEmail(@NonNull String email);
    /**
     * Request focus on email field
     */
    void requestFocusOnEmailField();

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
     * Show login error message
     */
    void showLoginError();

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
     * Hide progress for ongoing login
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
     * Hide keyboard
     */
    void hideKeyboard();

    /**
     * Shows a short message whose text comes from a string resource. id must be a string resource
     * id, not a literal value, because an unknown id fails the resource lookup at runtime.
     */
    void showToast(@StringRes int id);
}
