/*
 * Keeps tracking flags in the injected SharedPreferences: whether an order has been placed and
 * whether the app has started before. Writes use apply, which updates the in-memory values at once
 * and saves to disk in the background.
 */
package com.taltedex.acid.data.storage.implementations;

import android.content.SharedPreferences;

import com.taltedex.acid.data.storage.TrackerState;
import com.taltedex.acid.data.storage.preferences.annotations.TrackerStatePrefs;

import javax.inject.Inject;

public class TrackerStateImpl implements TrackerState {
    private static final String IS_FIRST_APP_START = "tracker.first.app.start";
    private static final String ORDER_PLACED = "tracker.user.orderPlaced";

    private final SharedPreferences mTrackerSharedPreferences;

    @Inject
    public TrackerStateImpl(@TrackerStatePrefs SharedPreferences trackerSharedPreferences) {
        mTrackerSharedPreferences = trackerSharedPreferences;
    }

    @Override
    public boolean isFirstOrder() {
        // Returns true until setOrderPlacedFlag has stored true; a missing key counts as no order.
        return !mTrackerSharedPreferences.getBoolean(ORDER_PLACED, false);
    }

    @Override
    public void setOrderPlacedFlag() {
        final SharedPreferences.Editor editor = mTrackerSharedPreferences.edit();
        editor.putBoolean(ORDER_PLACED, true);
        editor.apply();
    }

    @Override
    public boolean isFirstAppStart() {
        // Only the presence of the key matters. The call itself writes the key, so it returns true
        // on the first call ever and false on every later one, even within the same start.
        final boolean wasFirst = !mTrackerSharedPreferences.contains(IS_FIRST_APP_START);

        final SharedPreferences.Editor editor = mTrackerSharedPreferences.edit();
        editor.putBoolean(IS_FIRST_APP_START, true);
        editor.apply();
        return wasFirst;
    }
}
