/*
 * Dagger binding that builds GoogleSignInIntentProviderImpl from a GoogleApiClient. attach
 * resolves the client binding through the linker, and getDependencies reports it for graph
 * validation. get wraps the client's current value in a new provider instance, so attach must run
 * before get.
 */
package com.taltedex.acid.presentation.helpers.googleservices;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GoogleSignInIntentProviderImpl$$InjectAdapter extends Binding<GoogleSignInIntentProviderImpl> implements Provider<GoogleSignInIntentProviderImpl> {
    private Binding<GoogleApiClient> client;

    public GoogleSignInIntentProviderImpl$$InjectAdapter() {
        // The false flag makes the binding unscoped, so every get returns a fresh instance.
        super("com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProviderImpl", "members/com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProviderImpl", false, GoogleSignInIntentProviderImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        client = (Binding<GoogleApiClient>) linker.requestBinding("com.google.android.gms.common.api.GoogleApiClient", GoogleSignInIntentProviderImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(client);
    }

    @Override
    public GoogleSignInIntentProviderImpl get() {
        return new GoogleSignInIntentProviderImpl(client.get());
    }

}
