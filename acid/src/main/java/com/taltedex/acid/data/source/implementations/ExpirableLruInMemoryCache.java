/*
 * Wraps an Android LruCache so each stored value carries the time it was put, read from
 * CurrentTime in milliseconds. put stamps the new entry and returns the value it replaced, while
 * get returns a value only while its age is under the expiration threshold and removes the key
 * otherwise. delete, deleteAll, getSize and setSize pass straight to the LruCache. Age is checked
 * at read time, so changing the threshold also applies to entries already stored.
 */
package com.taltedex.acid.data.source.implementations;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;

import com.taltedex.acid.data.external.CurrentTime;
import com.taltedex.acid.data.source.InMemoryCache;

/**
 * Represents a specific implementation for memory cache whose entries expire
 * after the configured threshold.
 */
public class ExpirableLruInMemoryCache<K, V> implements InMemoryCache<K, V> {

    private final LruCache<K, ExpirableLruInMemoryCache.CacheEntry<V>> lruCache;
    private int cacheExpirationThreshold;
    private final CurrentTime currentTime;


    public int getCacheExpirationThreshold() {
        return cacheExpirationThreshold;
    }

    public void setCacheExpirationThreshold(int cacheExpirationThreshold) {
        this.cacheExpirationThreshold = cacheExpirationThreshold;
    }

    public ExpirableLruInMemoryCache(LruCache<K, ExpirableLruInMemoryCache.CacheEntry<V>> lruCache,
                                     int cacheExpirationThreshold, CurrentTime currentTime) {
        this.lruCache = lruCache;
        this.cacheExpirationThreshold = cacheExpirationThreshold;
        this.currentTime = currentTime;
    }

    @Override
    @Nullable
    public V put(K key, V value) {
        ExpirableLruInMemoryCache.CacheEntry<V> previousEntry
                = lruCache.put(key, new ExpirableLruInMemoryCache.CacheEntry<V>(value, currentTime.get().getMillis()));
        return previousEntry != null ? previousEntry.getValue() : null;
    }

    @Override
    public void delete(@NonNull K key) {
        lruCache.remove(key);
    }

    @Override
    public void deleteAll() {
        lruCache.evictAll();
    }


    @Override
    @Nullable
    public V get(K key) {

        // isValid rejects a missing entry, so the second lookup only runs after the first one
        // found a live entry.
        if (isValid(lruCache.get(key))) {
            return lruCache.get(key).getValue();
        }
        // Removing on a miss also drops an expired entry: with a 60000 ms threshold, an entry put
        // at t=0 is returned at t=59999 and removed by a get at t=60000.
        lruCache.remove(key);
        return null;
    }

    private boolean isValid(ExpirableLruInMemoryCache.CacheEntry<V> cacheEntry) {

        if (cacheEntry == null) {
            return false;
        }

        // Math.abs counts a clock that moved backwards as age too; the comparison is strict, so a
        // threshold of 0 makes every entry invalid.
        return Math.abs(cacheEntry.getLastUpdateTime() - currentTime.get().getMillis()) < cacheExpirationThreshold;
    }

    @Override
    public int getSize() {
        return lruCache.size();
    }

    @Override
    public void setSize(int cacheSize) {
        lruCache.resize(cacheSize);

    }

    public static class CacheEntry<V> {

        private V value;
        private long lastUpdateTime;

        public CacheEntry(V value, long lastUpdateTime) {
            this.value = value;
            this.lastUpdateTime = lastUpdateTime;
        }

        public V getValue() {
            return value;
        }

        public void setValue(V value) {
            this.value = value;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }
    }
}
