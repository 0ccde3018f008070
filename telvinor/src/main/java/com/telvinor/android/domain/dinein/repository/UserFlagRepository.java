package com.telvinor.android.domain.dinein.repository;

/** Flags kept for the user of this device. */
public interface UserFlagRepository {
    boolean getHasTestRestaurantsEnabled();

    void setHasTestRestaurantsEnabled(boolean enabled);

    boolean getHasClickedDineInBadge();

    void setHasClickedDineInBadge(boolean clicked);
}
