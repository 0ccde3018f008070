/*
 * Binds deep-link interfaces and qualified handler keys to their concrete classes. Each provider
 * method returns its argument unchanged, so the graph builds the concrete class and the method
 * only re-labels it with an interface type and, for handlers, a qualifier annotation. The
 * qualifiers let seven DeepLinkHandler bindings exist side by side, and a consumer picks one by
 * annotating its injection point with the same qualifier.
 */
package com.taltedex.acid.presentation.deeplink.modules;

import com.taltedex.acid.presentation.deeplink.DeepLinkHandler;
import com.taltedex.acid.presentation.deeplink.DeepLinkStatus;
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkCartPref;
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkDefaultPref;
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkEmailPref;
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkOrdersPref;
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantListPref;
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantMenuPref;
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkVoucherPref;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkCartHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkDefaultHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkOrdersHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkRestaurantListingHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkRestaurantMenuHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkStatusImpl;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkVoucherHandler;
import com.taltedex.acid.presentation.deeplink.implementations.EmailDeepLinkHandler;
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator;
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantMenuScreenCreator;
import com.taltedex.acid.presentation.deeplink.screen_creators.implementations.RestaurantListingScreenCreatorImpl;
import com.taltedex.acid.presentation.deeplink.screen_creators.implementations.RestaurantMenuScreenCreatorImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Complete = false lets the parameter types be bound outside this module. Library = true lets any
 * of these bindings go unused without error.
 */
@Module(
        library = true,
        complete = false
)
public class DeepLinkModule {

    /**
     * Singleton scope means one DeepLinkStatusImpl instance backs every DeepLinkStatus injection
     * point in the graph.
     */
    @Provides
    @Singleton
    DeepLinkStatus providesDeepLinkHistoryStatus(DeepLinkStatusImpl deepLinkUriStatus) {
        return deepLinkUriStatus;
    }

    /**
     * A consumer that asks for DeepLinkHandler without a qualifier will not match this or any
     * other handler binding here.
     */
    @Provides
    @DeepLinkDefaultPref
    @Singleton
    DeepLinkHandler providesDeepLinkDefaultHandler(DeepLinkDefaultHandler handler) {
        return handler;
    }

    @Provides
    @DeepLinkRestaurantListPref
    @Singleton
    DeepLinkHandler providesDeepLinkRestaurantListHandler(DeepLinkRestaurantListingHandler handler) {
        return handler;
    }

    @Provides
    @DeepLinkRestaurantMenuPref
    @Singleton
    DeepLinkHandler providesDeepLinkRestaurantMenuHandler(DeepLinkRestaurantMenuHandler handler) {
        return handler;
    }

    /**
     * The method name says order list, while the qualifier and class say orders; only the
     * qualifier matters to consumers.
     */
    @Provides
    @DeepLinkOrdersPref
    @Singleton
    DeepLinkHandler providesDeepLinkOrderListHandler(DeepLinkOrdersHandler handler) {
        return handler;
    }

    @Provides
    @DeepLinkCartPref
    @Singleton
    DeepLinkHandler providesDeepLinkCartHandler(DeepLinkCartHandler handler) {
        return handler;
    }

    @Provides
    @DeepLinkVoucherPref
    @Singleton
    DeepLinkHandler providesDeepLinkVoucherHandler(DeepLinkVoucherHandler handler) {
        return handler;
    }

    @Provides
    @DeepLinkEmailPref
    @Singleton
    DeepLinkHandler providesDeepLinkEmailHandler(EmailDeepLinkHandler handler) {
        return handler;
    }

    /**
     * The concrete parameter type decides which implementation backs the interface; changing it
     * swaps the implementation for all consumers.
     */
    @Provides
    @Singleton
    RestaurantListScreenCreator providesRestaurantListScreenCreator(RestaurantListingScreenCreatorImpl screenCreator) {
        return screenCreator;
    }

    /**
     * Like the others, this returns the argument as is, so no wrapping or copying happens between
     * the implementation and its consumers.
     */
    @Provides
    @Singleton
    RestaurantMenuScreenCreator providesRestaurantMenuScreenCreator(RestaurantMenuScreenCreatorImpl screenCreator) {
        return screenCreator;
    }

}
