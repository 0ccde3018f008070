package com.taltedex.acid.presentation.presenters;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.models.signin.GoogleSignInResponseWrapper;
import com.taltedex.acid.presentation.models.smartlock.GoogleCredentialWrapper;
import com.taltedex.redpill.model.user.Authorization;

/**
 * Lifecycle methods take no arguments. Results and permission outcomes arrive through the
 * dedicated methods below.
 */
public interface AcidActivityPresenter {

    void onCreate();

    void onNewIntent(Intent intent);

    void onResume();

    void onPause();

    void onStop();

    /**
     * @param requestCode int
     * @param grantResults list of result
     */
    void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults);

    /**
     * Takes both the request code and the result code of the settings dialog.
     */
    void postSettingDialogEvent(int requestCode, int resultCode);

    /**
     * Updates the foreground state of the app
     * @param isForeground true if the app is in the foreground
     */
    void updateAppForegroundState(boolean isForeground);

    /**
     * Login from an Authorization is separate from the sign-in and Smart Lock handlers.
     */
    void loginUser(Authorization authorization);

    /**
     * Handles response from SignIn operation
     */
    void handleResponseFromSignInOperation(GoogleSignInResponseWrapper responseWrapper);

    /**
     * Handles response from SmartLock operation
     */
    void handleSmartlockLogin(GoogleCredentialWrapper credentialWrapper);
}
