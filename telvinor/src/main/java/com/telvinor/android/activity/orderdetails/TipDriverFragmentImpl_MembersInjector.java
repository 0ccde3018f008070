/*
 * Fills four fields of an existing TipDriverFragmentImpl for Dagger: a tracking manager, two
 * analytics converters and a ViewModel factory. injectMembers takes one value from each provider
 * and passes it to a static setter. The setters are public, so a caller that already holds a value
 * can set a single field without any providers. The fields are written directly, so they must stay
 * visible to this package.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.activity.content.AnalyticsPaymentMethodMapper;
import com.telvinor.android.activity.content.AnalyticsTippingStatusConverter;
import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipDriverFragmentImpl_MembersInjector implements MembersInjector<TipDriverFragmentImpl> {
    /**
     * There is one provider per injected field, and create and the constructor take them in the
     * same order that injectMembers uses them.
     */
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;
    private final Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TipDriverFragmentImpl_MembersInjector(Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider, Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
        this.analyticsTippingStatusConverterProvider = analyticsTippingStatusConverterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<TipDriverFragmentImpl> create(Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider, Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TipDriverFragmentImpl_MembersInjector(trackingManagerProvider, analyticsPaymentMethodMapperProvider, analyticsTippingStatusConverterProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TipDriverFragmentImpl instance) {
        // Each get runs on every injection, in this fixed order: tracking manager, payment method
        // mapper, tipping status converter, then ViewModel factory. If a provider throws, the
        // fields after it are left unset.
        injectTrackingManager(instance, trackingManagerProvider.get());
        injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
        injectAnalyticsTippingStatusConverter(instance, analyticsTippingStatusConverterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance by code that already has a
     * TrackingManager.
     */
    public static void injectTrackingManager(TipDriverFragmentImpl instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void injectAnalyticsPaymentMethodMapper(TipDriverFragmentImpl instance, AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
        instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
    }

    public static void injectAnalyticsTippingStatusConverter(TipDriverFragmentImpl instance, AnalyticsTippingStatusConverter analyticsTippingStatusConverter) {
        instance.analyticsTippingStatusConverter = analyticsTippingStatusConverter;
    }

    /**
     * Plain field assignment with no null check; a null passed here is stored as it is.
     */
    public static void injectViewModelFactory(TipDriverFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
