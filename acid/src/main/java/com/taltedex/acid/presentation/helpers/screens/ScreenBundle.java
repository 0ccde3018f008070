package com.taltedex.acid.presentation.helpers.screens;

import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * Carries Parcelable extras between screens, each stored and looked up under a string key.
 */
public interface ScreenBundle {

    /**
     * This method allows to set extras
     *
     * @param key   key of your extra - need to be unique
     * @param extra data which is placed in transit
     */
    void setExtras(@NonNull String key, @NonNull Parcelable extra);

    /**
     * This method allows to get extras
     *
     * @param key key of searched extra for get method
     * @return data which is placed in transit
     */
    Parcelable getExtras(@NonNull String key);

}
