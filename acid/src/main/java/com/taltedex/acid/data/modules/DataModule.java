/*
 * Supplies the data layer's storage objects to the Dagger 1 graph: an ORMLite database helper and
 * the AddressDao built on it, two private SharedPreferences files told apart by qualifier
 * annotations, and a search index. It also binds interfaces to implementations by returning the
 * injected implementation unchanged. Every provider except the user-session one is @Singleton, and
 * Context is left for another module to supply.
 */
package com.taltedex.acid.data.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltedex.acid.data.features.FeatureSwitchProvider;
import com.taltedex.acid.data.features.FeatureSwitchProviderImpl;
import com.taltedex.acid.data.restaurantitem.FoodTagMapping;
import com.taltedex.acid.data.restaurantitem.implementations.FoodTagMappingImpl;
import com.taltedex.acid.data.restaurantsearch.RestaurantsSearchIndex;
import com.taltedex.acid.data.restaurantsearch.implementations.RestaurantsSearchIndexImpl;
import com.taltedex.acid.data.storage.AcidDatabaseHelper;
import com.taltedex.acid.data.storage.AddressDao;
import com.taltedex.acid.data.storage.DeepLinkedCouponDao;
import com.taltedex.acid.data.storage.OrderDao;
import com.taltedex.acid.data.storage.UserSessionDao;
import com.taltedex.acid.data.storage.implementations.AddressDaoImpl;
import com.taltedex.acid.data.storage.implementations.DeepLinkedCouponDaoImpl;
import com.taltedex.acid.data.storage.implementations.OrderDaoImpl;
import com.taltedex.acid.data.storage.implementations.UserSessionDaoImpl;
import com.taltedex.acid.data.storage.mappers.implementations.AddressEntityAddressMapperImpl;
import com.taltedex.acid.data.storage.preferences.ApplicationSettings;
import com.taltedex.acid.data.storage.preferences.SettingsPreferences;
import com.taltedex.acid.data.storage.preferences.annotations.SettingsPrefs;
import com.taltedex.acid.data.storage.preferences.annotations.TrackerStatePrefs;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * library=true means unused bindings are not errors; complete=false allows dependencies such as
 * Context to be provided elsewhere.
 */
@Module(library = true, complete = false)
public class DataModule {

    /**
     * These names are passed to getSharedPreferences; changing one opens a new, empty file and
     * leaves the old values in the old file.
     */
    private static final String SETTINGS_PREFS = "settings.prefs";
    private static final String TRACKER_STATE_PREFS = "tracker.state.prefs";

    @Singleton @Provides AddressDao providesAddressDao(AcidDatabaseHelper helper) {
        // The address mapper is created here rather than injected, so each AddressDao gets its own
        // mapper.
        return new AddressDaoImpl(helper, new AddressEntityAddressMapperImpl());
    }

    @Singleton @Provides AcidDatabaseHelper providesAcidDatabaseHelper(Context context) {
        // ORMLite's OpenHelperManager returns a shared helper instance for the given context.
        return OpenHelperManager.getHelper(context, AcidDatabaseHelper.class);
    }

    @Singleton @Provides RestaurantsSearchIndex provideRestaurantsSearchIndex() {
        return new RestaurantsSearchIndexImpl();
    }

    @Singleton @TrackerStatePrefs @Provides SharedPreferences providesTrackerStateSharedPreferences(Context context) {
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        return context.getSharedPreferences(TRACKER_STATE_PREFS, Context.MODE_PRIVATE);
    }

    @Singleton @SettingsPrefs @Provides SharedPreferences providesSettingsSharedPreferences(Context context) {
        return context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
    }

    @Singleton @Provides ApplicationSettings provideApplicationSettings(SettingsPreferences prefs) {
        // Exposes the SettingsPreferences object under the ApplicationSettings interface, so both
        // keys lead to objects from the SettingsPreferences binding.
        return prefs;
    }

    @Singleton @Provides DeepLinkedCouponDao providesDeeplinkCouponDao(DeepLinkedCouponDaoImpl dao) {
        return dao;
    }

    @Provides UserSessionDao providesUserSessionDao(UserSessionDaoImpl impl) {
        return impl;
    }

    @Singleton @Provides OrderDao providesOrderDao(OrderDaoImpl orderDao) {
        return orderDao;
    }

    @Singleton @Provides FoodTagMapping providesFoodTagMapping(FoodTagMappingImpl foodTagMapping) {
        return foodTagMapping;
    }

    @Singleton @Provides FeatureSwitchProvider providesFeatureProvider(FeatureSwitchProviderImpl impl) {
        return impl;
    }
}
