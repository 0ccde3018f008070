/*
 * Sets the tracking manager field on an existing TipDriverInfoFragmentImpl through Dagger's
 * MembersInjector contract. The fragment is built elsewhere, and this class only fills its field.
 */
package com.telvinor.android.activity.orderdetails;

import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipDriverInfoFragmentImpl_MembersInjector implements MembersInjector<TipDriverInfoFragmentImpl> {
    private final Provider<TrackingManager> trackingManagerProvider;

    public TipDriverInfoFragmentImpl_MembersInjector(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static MembersInjector<TipDriverInfoFragmentImpl> create(Provider<TrackingManager> trackingManagerProvider) {
        return new TipDriverInfoFragmentImpl_MembersInjector(trackingManagerProvider);
    }

    @Override
    public void injectMembers(TipDriverInfoFragmentImpl instance) {
        // The provider is asked for a value on every call, so injecting the same fragment twice
        // can store a different object, depending on how the provider is bound.
        injectTrackingManager(instance, trackingManagerProvider.get());
    }

    public static void injectTrackingManager(TipDriverInfoFragmentImpl instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
