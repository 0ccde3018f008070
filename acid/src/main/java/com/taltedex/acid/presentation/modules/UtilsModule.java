/*
 * Declares the application's shared helper objects as singletons. Some methods build their object
 * directly with new. provideInputMethodManager and provideSpannableTextUtils build theirs from the
 * Context the graph supplies. The rest receive a concrete implementation from the graph and return
 * it unchanged, so callers see only the interface. Because complete = false, Context is expected
 * from another module of the graph.
 */
package com.taltedex.acid.presentation.modules;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.taltedex.acid.domain.external.android.DensityProvider;
import com.taltedex.acid.domain.usecases.order.common.OrderItemUtils;
import com.taltedex.acid.presentation.helpers.ExtractErrorCode;
import com.taltedex.acid.presentation.helpers.ExtractErrorCodeImpl;
import com.taltedex.acid.presentation.helpers.PriceCalculator;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.helpers.RegionalTextHelper;
import com.taltedex.acid.presentation.helpers.RegionalTextHelperImpl;
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier;
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifierImpl;
import com.taltedex.acid.presentation.helpers.implementations.PriceCalculatorImpl;
import com.taltedex.acid.presentation.helpers.implementations.PriceFormatterImpl;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegateImpl;
import com.taltedex.acid.utils.AndroidUriParser;
import com.taltedex.acid.utils.FeatureNotImplementedDialogUtil;
import com.taltedex.acid.utils.KeyboardUtil;
import com.taltedex.acid.utils.SpannableTextUtils;
import com.taltedex.acid.utils.StringUtils;
import com.taltedex.acid.utils.UriParser;
import com.taltedex.acid.utils.address.AddressFormatter;
import com.taltedex.acid.utils.address.AddressFormatterImpl;
import com.taltedex.acid.utils.appprovider.PreInstallChecker;
import com.taltedex.acid.utils.appprovider.RegionalPreInstallCheckerImpl;
import com.taltedex.acid.utils.googleplayservices.GooglePlayServicesChecker;
import com.taltedex.acid.utils.googleplayservices.GooglePlayServicesCheckerImpl;
import com.taltedex.acid.utils.screen.DeviceDensityProvider;
import com.taltedex.acid.utils.screen.DeviceDisplayMetrics;
import com.taltedex.acid.utils.screen.DisplayMetricsWrapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * This module provides services around the whole application such as {@link StringUtils}.
 */
@Module(library = true, complete = false)
public class UtilsModule {
    @Singleton @Provides public StringUtils providesStringUtils() {
        return new StringUtils();
    }

    @Singleton @Provides PriceCalculator providesPriceCalculator() {
        return new PriceCalculatorImpl();
    }

    @Singleton @Provides PriceFormatter providesPriceFormatter() {
        return new PriceFormatterImpl();
    }

    /**
     * Asks the Context for the input-method system service and casts the result; as a singleton,
     * the manager comes from the Context bound when it is first requested.
     */
    @Singleton @Provides InputMethodManager provideInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Takes the InputMethodManager binding above, so the keyboard helper and any direct injectee
     * share one manager.
     */
    @Singleton @Provides KeyboardUtil providesKeyboardUtil(InputMethodManager inputMethodManager) {
        return new KeyboardUtil(inputMethodManager);
    }

    @Singleton @Provides FeatureNotImplementedDialogUtil provideNoFeatureDialogUtil() {
        return new FeatureNotImplementedDialogUtil();
    }

    @Singleton @Provides OrderItemUtils provideOrderItemUtils() {
        return new OrderItemUtils();
    }

    /**
     * Returns the injected impl as is: the interface binding is a singleton, so the first
     * ResourcesDelegateImpl obtained is reused for every ResourcesDelegate request. A request for
     * ResourcesDelegateImpl itself follows that type's own binding.
     */
    @Singleton @Provides ResourcesDelegate provideContextDelegate(
            ResourcesDelegateImpl delegate) {
        return delegate;
    }

    @Singleton @Provides
    AddressFormatter provideAddressFormatter() {
        return new AddressFormatterImpl();
    }

    @Singleton @Provides
    SpannableTextUtils provideSpannableTextUtils(Context context) {
        // The Context passed in is kept by a singleton SpannableTextUtils for as long as the graph
        // lives.
        return new SpannableTextUtils(context);
    }

    /**
     * Same pass-through pattern: the graph supplies DeviceDensityProvider and this method only
     * narrows its type to DensityProvider.
     */
    @Singleton @Provides DensityProvider provideDensityProvider(
            DeviceDensityProvider deviceDensityProvider) {
        return deviceDensityProvider;
    }

    @Provides @Singleton public CategorySortingQualifier providesCategorySortingQualifier(
            CategorySortingQualifierImpl categorySortingQualifier) {
        return categorySortingQualifier;
    }

    @Provides @Singleton public DisplayMetricsWrapper providesDisplayMetricsWrapper(
            DeviceDisplayMetrics deviceDisplayMetrics) {
        return deviceDisplayMetrics;
    }

    @Provides @Singleton public ExtractErrorCode providesErrorCodeExtractor(
            ExtractErrorCodeImpl extractErrorCodeImpl) {
        return extractErrorCodeImpl;
    }

    @Provides @Singleton GooglePlayServicesChecker providesGoogleServiceChecker(
            GooglePlayServicesCheckerImpl googlePlayServicesCheckerImpl) {
        return googlePlayServicesCheckerImpl;
    }

    @Provides
    @Singleton
    PreInstallChecker providesRegionalPreInstallChecker(
            RegionalPreInstallCheckerImpl regionalPreInstallChecker) {
        return regionalPreInstallChecker;
    }

    @Provides
    @Singleton
    RegionalTextHelper providesRegionalTextHelper(
            RegionalTextHelperImpl regionalTextHelper) {
        return regionalTextHelper;
    }

    /**
     * The adapter calls this method by its exact name, provoidesUriParser, and quotes it in its
     * binding description, so a rename has to be made in both places.
     */
    @Provides @Singleton UriParser provoidesUriParser(AndroidUriParser androidUriParser) {
        return androidUriParser;
    }
}
