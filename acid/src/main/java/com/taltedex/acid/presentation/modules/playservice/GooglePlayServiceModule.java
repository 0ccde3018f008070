/*
 * Supplies Play services objects to the graph: a GoogleApiClient builder and a sign-in client that
 * share the same sign-in options, a single client built from that builder, and a location settings
 * request. It also supplies interface bindings that hand back their implementation arguments
 * unchanged. Context is never provided here, so any graph that includes this module must supply
 * it.
 */
package com.taltedex.acid.presentation.modules.playservice;

import android.content.Context;

import com.taltedex.acid.data.googleservices.credential.GetSmartlockResult;
import com.taltedex.acid.data.googleservices.credential.GetSmartlockResultImpl;
import com.taltedex.acid.data.googleservices.geocoding.GeoCodingApi;
import com.taltedex.acid.data.googleservices.geocoding.GoogleGeoCodingApi;
import com.taltedex.acid.data.googleservices.places.GooglePlaces;
import com.taltedex.acid.data.googleservices.places.GooglePlacesApi;
import com.taltedex.acid.domain.usecases.googleSignIn.GetGoogleSignInIntent;
import com.taltedex.acid.domain.usecases.googleSignIn.GetGoogleSignInIntentImpl;
import com.taltedex.acid.domain.usecases.googleSignIn.LogoutGoogleSignInAccount;
import com.taltedex.acid.domain.usecases.googleSignIn.LogoutGoogleSignInAccountImpl;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dependency Injection module for Google Play Services.
 */
@dagger.Module(complete = false, library = true)
public class GooglePlayServiceModule {

    @Provides
    GoogleApiClient.Builder providersGoogleApiClient(Context context) {
        // Each call returns a new, unbuilt builder with the location, credentials and sign-in APIs
        // added; providesGoogleLocationAPIClient builds it.
        return new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addApi(Auth.CREDENTIALS_API)
                .addApi(Auth.GOOGLE_SIGN_IN_API, getGoogleSignInOptions());
    }

    @Provides
    GoogleSignInClient providesGoogleSignIn(Context context) {
        // There is no @Singleton here, so each injection gets a client created with freshly built
        // options.
        return GoogleSignIn.getClient(context, getGoogleSignInOptions());
    }

    private GoogleSignInOptions getGoogleSignInOptions() {
        // Both sign-in providers use this, so the sign-in client and the GoogleApiClient request
        // email and an ID token in the same way. A new options object is built on every call.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();
    }

    @Provides
    @Singleton
    public LocationSettingsRequest providesLocationSettingsRequest() {
        final LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder();

        // A LocationRequest with its default settings is the only request the settings check
        // covers.
        settingsRequestBuilder.addLocationRequest(new LocationRequest());
        settingsRequestBuilder.setAlwaysShow(true);

        return settingsRequestBuilder.build();
    }

    @Provides
    @Singleton
    GoogleApiClient providesGoogleLocationAPIClient(GoogleApiClient.Builder builder) {
        // @Singleton means this runs once. The client is built here but never connected, so
        // consumers must connect it themselves.
        return builder.build();
    }

    @Provides
    @Singleton
    GetGoogleSignInIntent providesGetGoogleSignInAccount(GetGoogleSignInIntentImpl useCase) {
        // Binds the interface to its implementation. The graph must be able to create that
        // implementation itself, either from its own binding or from an injectable constructor.
        return useCase;
    }

    @Provides
    @Singleton
    LogoutGoogleSignInAccount providesLogoutGoogleSignInAccount(LogoutGoogleSignInAccountImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    GetSmartlockResult providesGetSmartlockResult(GetSmartlockResultImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    public GeoCodingApi providesGoogleGeoCodingApi(GoogleGeoCodingApi googleAddressService) {
        // Exposes the concrete geocoder under the GeoCodingApi interface as a single shared
        // instance.
        return googleAddressService;
    }

    @Provides
    @Singleton
    GooglePlacesApi providesGooglePlaces(GooglePlaces places) {
        // Exposes the concrete places class under GooglePlacesApi; @Singleton makes every consumer
        // share one instance.
        return places;
    }
}
