/*
 * Stores Parcelable screen extras by key in an Android Bundle owned by the instance.
 */
package com.taltedex.acid.presentation.helpers.screens;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import javax.inject.Inject;

public class ScreenBundleImpl implements ScreenBundle {

    private Bundle bundle = new Bundle();

    @Inject
    public ScreenBundleImpl() {

    }

    @Override
    public void setExtras(@NonNull String key, @NonNull Parcelable extra) {
        // Reusing a key replaces the earlier value.
        bundle.putParcelable(key, extra);
    }

    @Override
    public Parcelable getExtras(@NonNull String key) {
        // Yields null if the key was never set.
        return bundle.getParcelable(key);
    }

}
