/*
 * Holds a single value. get may return null, while getOrElse takes a fallback and is declared
 * non-null.
 */
package com.taltedex.acid.presentation.helpers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface Holder<T> {

    void set(T value);

    @Nullable
    T get();

    @NonNull
    T getOrElse(T value);

}
