/*
 * Hands sign-in intent creation to the Play services Auth sign-in API, using the injected
 * GoogleApiClient.
 */
package com.taltedex.acid.presentation.helpers.googleservices;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;

public class GoogleSignInIntentProviderImpl implements GoogleSignInIntentProvider {

    private final GoogleApiClient mClient;

    @Inject
    public GoogleSignInIntentProviderImpl(GoogleApiClient client) {
        this.mClient = client;
    }

    @Override
    public Intent getSignInIntent() {
        // The returned Intent is meant to be started for a result by an Activity.
        return Auth.GoogleSignInApi.getSignInIntent(mClient);
    }
}
