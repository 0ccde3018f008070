/*
 * Builds the Facebook and Google Plus social login adapters for an object graph added onto
 * AcidActivityModule, and exposes them under interface types. Only the two concrete adapters are
 * constructed, each from the @UiContext Context cast to Activity. Every other method re-exposes
 * one of those singletons under SocialLoginAdapter or ActivityResultListener with a @FacebookLogin
 * or @GooglePlusLogin qualifier, so each adapter serves as both its login adapter and its
 * listener.
 */
package com.taltedex.acid.presentation.modules;

import android.app.Activity;
import android.content.Context;

import com.taltedex.acid.data.googleservices.base.GetConnectedGoogleApiClient;
import com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProvider;
import com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProviderImpl;
import com.taltedex.acid.presentation.presenters.user.FacebookLogin;
import com.taltedex.acid.presentation.presenters.user.FacebookLoginAdapter;
import com.taltedex.acid.presentation.presenters.user.GooglePlusLogin;
import com.taltedex.acid.presentation.presenters.user.GooglePlusLoginAdapter;
import com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter;
import com.taltedex.acid.presentation.views.activities.UiContext;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener;
import com.taltedex.acid.utils.reactivex.ThreadTransformer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true,
        addsTo = AcidActivityModule.class
)
public class SocialAuthenticationModule {

    @Provides
    @Singleton
    FacebookLoginAdapter providesFacebookLoginAdapterImpl(@UiContext Context activity) {
        // Throws ClassCastException if the @UiContext binding is a Context that is not an
        // Activity.
        return new FacebookLoginAdapter((Activity) activity);
    }

    @Provides
    @Singleton
    GooglePlusLoginAdapter providesGooglePlusLoginAdapterImpl(@UiContext Context activity,
                                                              GoogleSignInIntentProvider googleSignInIntentProvider,
                                                              GetConnectedGoogleApiClient getConnectedGoogleApiClient,
                                                              ThreadTransformer threadTransformer) {
        return new GooglePlusLoginAdapter((Activity) activity, googleSignInIntentProvider, getConnectedGoogleApiClient,
                threadTransformer);
    }

    @Provides
    @Singleton
    GoogleSignInIntentProvider provideGoogleSignInIntentProvider(GoogleSignInIntentProviderImpl googleSignInIntentProviderImpl) {
        // Returns the implementation as its interface. The @Singleton here makes the interface key
        // a singleton even if the implementation key is not scoped.
        return googleSignInIntentProviderImpl;
    }

    @Provides
    @Singleton
    @FacebookLogin
    SocialLoginAdapter providesFacebookLoginAdapter(FacebookLoginAdapter facebookLoginAdapter) {
        // Returns the same FacebookLoginAdapter singleton, so @FacebookLogin SocialLoginAdapter
        // and @FacebookLogin ActivityResultListener injected from one graph are one object.
        return facebookLoginAdapter;
    }

    @Provides
    @Singleton
    @GooglePlusLogin
    SocialLoginAdapter providesGooglePlusLoginAdapter(GooglePlusLoginAdapter googlePlusLoginAdapter) {
        return googlePlusLoginAdapter;
    }

    @Provides
    @Singleton
    @FacebookLogin
    ActivityResultListener providesFacebookLoginListener(FacebookLoginAdapter facebookLoginAdapter) {
        return facebookLoginAdapter;
    }

    @Provides
    @Singleton
    @GooglePlusLogin
    ActivityResultListener providesGooglePlusLoginListener(GooglePlusLoginAdapter googlePlusLoginAdapter) {
        // Mirrors the Facebook listener: the Google Plus adapter that backs @GooglePlusLogin
        // SocialLoginAdapter also receives activity results under this key.
        return googlePlusLoginAdapter;
    }
}
