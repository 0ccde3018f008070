/*
 * Declares the authentication screen's operations: toolbar icon choice, login and register tabs,
 * reset confirmation, keyboard dismissal, closing and transitions.
 */
package com.taltedex.acid.presentation.views;

public interface AuthenticationView {
    void setToolbarNavigationIconToClose();

    void setToolbarNavigationIconToGoBack();

    void openLoginTab();

    void openRegisterTab();

    void showResetPasswordConfirmationDialog(String email);

    void close();

    void dismissKeyboard();

    void setRightLeftTransition();

    void setBottomUpTransition();
}
