/*
 * Reads and writes two boolean flags through the static SharedPreferenceProvider and holds no
 * state in the instance itself, so every instance sees the same values. Each getter passes false
 * as the default for a flag that is not stored.
 */
package com.telvinor.android.repositories.dinein.repository;

import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider;

import javax.inject.Inject;

/**
 * Flags of this device's user, kept in the shared preferences.
 */
public class UserFlagsRepositoryImpl implements UserFlagRepository {

    /**
     * Preference keys; renaming one would leave values saved under the old key unread.
     */
    private static final String TEST_RESTAURANTS_ENABLED = "hasTestRestaurantsEnabled";
    private static final String DINE_IN_BADGE_CLICKED = "dineInBadgeClicked";

    @Inject
    public UserFlagsRepositoryImpl() {
    }

    @Override
    public boolean getHasTestRestaurantsEnabled() {
        return SharedPreferenceProvider.getData(TEST_RESTAURANTS_ENABLED, false);
    }

    @Override
    public void setHasTestRestaurantsEnabled(boolean enabled) {
        SharedPreferenceProvider.setData(TEST_RESTAURANTS_ENABLED, enabled);
    }

    @Override
    public boolean getHasClickedDineInBadge() {
        return SharedPreferenceProvider.getData(DINE_IN_BADGE_CLICKED, false);
    }

    @Override
    public void setHasClickedDineInBadge(boolean clicked) {
        SharedPreferenceProvider.setData(DINE_IN_BADGE_CLICKED, clicked);
    }

    /**
     * Drops both keys, after which both getters fall back to their default false.
     */
    public void clear() {
        SharedPreferenceProvider.removeData(TEST_RESTAURANTS_ENABLED);
        SharedPreferenceProvider.removeData(DINE_IN_BADGE_CLICKED);
    }
}
