/*
 * Declares a key-value cache whose put and get may return null, with entries removable singly or
 * all at once, and a size that can be read and set.
 */
package com.taltedex.acid.data.source;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Represents an in-memory cache.
 */
public interface InMemoryCache<K, V> {

    @Nullable
    V put(K key, V value);

    void delete(@NonNull K key);

    void deleteAll();

    @Nullable
    V get(K key);

    int getSize();

    void setSize(int cacheSize);
}
