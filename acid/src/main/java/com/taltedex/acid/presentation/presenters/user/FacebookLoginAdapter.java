/*
 * Runs a Facebook login and turns it into an Authorization holding the user's email and access
 * token. login stores the callback and starts the SDK flow; the result comes back through
 * onActivityResult to the CallbackManager, which calls the LoginCallback registered in the
 * constructor. On success the granted permissions are checked, an asynchronous Graph request
 * fetches the email, and its callback builds the Authorization. The stored callback is state
 * shared by all these steps: login sets it and only a delivered login clears it.
 */
package com.taltedex.acid.presentation.presenters.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener;
import com.taltedex.redpill.model.user.Authorization;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FacebookLoginAdapter implements SocialLoginAdapter, ActivityResultListener {

    private static final String EMAIL = "email";
    private static final String PUBLIC_PROFILE = "public_profile";
    private final CallbackManager mCallbackManager;
    private final Activity mActivity;
    private LoginAdapterCallback mAdapterCallback;

    public FacebookLoginAdapter(@NonNull final Activity activity) {
        mActivity = activity;
        mCallbackManager = CallbackManager.Factory.create();
        // Without this registration the CallbackManager would have no handler to pass login
        // results to.
        LoginManager.getInstance().registerCallback(mCallbackManager, new LoginCallback());
    }

    @Override
    public void login(@Nullable LoginAdapterCallback adapterCallback) {
        // The callback may be null; a later success then only logs an error, and cancel or error
        // reports are skipped apart from logging.
        mAdapterCallback = adapterCallback;
        LoginManager.getInstance().logInWithReadPermissions(mActivity, Arrays.asList(PUBLIC_PROFILE, EMAIL));
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the host's activity result handling, or results never reach
        // LoginCallback; the return value tells whether the CallbackManager consumed the result.
        return mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void handleFacebookAuthorizationException(FacebookException error) {
        // Only authorization failures while a token is current lead to logout, clearing that
        // token; other errors leave the session as it is.
        if (error instanceof FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
        }
    }

    private void requestEmail(LoginResult loginResult) {
        // The user can decline the email permission, so a successful login without it ends as a
        // PermissionException naming that permission.
        if (!isEmailPermissionGranted(loginResult)) {
            notifyCallbackAboutError(new LoginAdapterCallback.PermissionException(EMAIL));
            return;
        }
        GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), createGraphCallback(loginResult));

        Bundle parameters = new Bundle();
        // Limits the Graph me request to the email field.
        parameters.putString("fields", EMAIL);
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    private boolean isEmailPermissionGranted(LoginResult loginResult) {
        return loginResult.getAccessToken().getPermissions().contains(EMAIL);
    }

    @NonNull
    private GraphRequest.GraphJSONObjectCallback createGraphCallback(LoginResult loginResult) {
        return (object, response) -> {
            Timber.v("Graph response with email", response.toString());
            if (object == null) {
                notifyCallbackAboutError(new IllegalStateException("GraphJSONObject has null as JSONObject with email"));
                return;
            }
            // parseEmail returns null when the key is absent, which the else branch reports as an
            // error.
            String email = parseEmail(object);
            if (email != null) {
                login(email, loginResult.getAccessToken().getToken());
            } else {
                notifyCallbackAboutError(new IllegalStateException("Email is Null in JSONObject of Facebook Graph response"));
            }
        };
    }

    private void notifyCallbackAboutError(Exception e) {
        if (mAdapterCallback != null) {
            mAdapterCallback.onError(e);
        }
        Timber.e(e, "Facebook login has been finished with error");
    }

    private String parseEmail(JSONObject object) {
        try {
            return object.getString(EMAIL);
        } catch (JSONException e) {
            Timber.e(e, "Parsing JSONObject from Graph Response failed");
        }
        return null;
    }

    private void login(String email, String accessToken) {
        // Checked again because the callback may be null from the start or already cleared by an
        // earlier delivered login.
        if (mAdapterCallback == null) {
            notifyCallbackAboutError(new IllegalStateException("Received callback about login, while LoginAdapterCallback is null"));
            return;
        }
        Authorization authorization = new Authorization();
        authorization.setEmail(email);
        authorization.setFacebookToken(accessToken);
        mAdapterCallback.onLogin(authorization, "facebook");
        // Cleared after delivery, so later results no longer reach this caller until login is
        // called again; cancel and error do not clear it.
        mAdapterCallback = null;
    }

    private class LoginCallback implements FacebookCallback<LoginResult> {

        @Override
        public void onSuccess(LoginResult loginResult) {
            requestEmail(loginResult);
        }

        @Override
        public void onCancel() {
            if (mAdapterCallback != null) {
                mAdapterCallback.onCancel();
            }
            Timber.d("Facebook login has been cancelled");
        }

        @Override
        public void onError(FacebookException error) {
            // Logout runs first, so on an authorization failure the token is already cleared when
            // the callback sees the error.
            handleFacebookAuthorizationException(error);
            notifyCallbackAboutError(error);
        }
    }
}
