/*
 * Wraps two private SharedPreferences files behind typed read and write helpers, and resolves each
 * file from the context stored by init. init must run before any access, otherwise the lateinit
 * context throws. read picks the getter from the runtime type of the default, and write picks the
 * putter from the type of the value. Double values, which SharedPreferences cannot hold, are
 * stored as their raw bits in a Long.
 */
package com.telvinor.android.repositories.sharedprefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value storage of the app in two SharedPreferences files: "user_data" for what belongs to the
 * logged-in user, "app_data" for the rest. Values are typed by the default (or the value) given.
 */
object SharedPreferenceProvider {

    private lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context so that a passed Activity is not held. If that is null,
        // the given context is kept instead.
        this.context = context.applicationContext ?: context
    }

    /**
     * Fetched from the context on each access; the framework returns the same instance for a given
     * name.
     */
    internal val userPreferences: SharedPreferences
        get() = context.getSharedPreferences("user_data", Context.MODE_PRIVATE)

    internal val appPreferences: SharedPreferences
        get() = context.getSharedPreferences("app_data", Context.MODE_PRIVATE)

    @JvmStatic
    fun <T> getUserData(key: String, default: T): T = read(userPreferences, key, default)

    @JvmStatic
    fun setUserData(key: String, value: Any?) = write(userPreferences, key, value)

    @JvmStatic
    fun removeUserData(key: String) = userPreferences.edit().remove(key).apply()

    @JvmStatic
    fun containsUserData(key: String) = userPreferences.contains(key)

    @JvmStatic
    fun <T> getData(key: String, default: T): T = read(appPreferences, key, default)

    @JvmStatic
    fun setData(key: String, value: Any?) = write(appPreferences, key, value)

    @JvmStatic
    fun removeData(key: String) = appPreferences.edit().remove(key).apply()

    @Suppress("UNCHECKED_CAST")
    internal fun <T> read(preferences: SharedPreferences, key: String, default: T): T {
        // This check makes a missing key yield the default for every type, the else branch
        // included, where all[key] would give null.
        if (!preferences.contains(key)) return default
        // For example, a Double default of 1.5 reads the stored Long bits and turns them back into
        // 1.5. A String default falls to all[key] and gets the stored object as it is. If the key
        // holds a different type than the default, getInt and the other typed getters throw
        // ClassCastException.
        return when (default) {
            is Boolean -> preferences.getBoolean(key, default)
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Float -> preferences.getFloat(key, default)
            is Double -> java.lang.Double.longBitsToDouble(preferences.getLong(key, default.toRawBits()))
            else -> preferences.all[key]
        } as T
    }

    internal fun write(preferences: SharedPreferences, key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            // A null value deletes the key, so a later read returns the default.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, value.toRawBits())
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        editor.apply()
    }
}
