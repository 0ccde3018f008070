/*
 * A mutable single-value box: set replaces the value at any time, get may return null, and
 * getOrElse substitutes a fallback.
 */
package com.taltedex.acid.presentation.helpers.implementations;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.acid.presentation.helpers.Holder;

public class HolderImpl<T> implements Holder<T> {

    private T mValue;

    public HolderImpl() {

    }

    public HolderImpl(final T value) {
        mValue = value;
    }

    @Nullable
    @Override
    public T get() {
        return mValue;
    }

    @Override
    public void set(final T value) {
        mValue = value;
    }


    @NonNull
    @Override
    public T getOrElse(final T defaultValue) {
        // The NonNull return holds only if the fallback passed in is non-null, since a stored null
        // yields the fallback unchanged.
        return mValue != null ? mValue : defaultValue;
    }
}
