/*
 * Declares typed preference entries. Each entry has a key and a default, and it is bound to either
 * the user file or the app file of SharedPreferenceProvider. Reads and writes go through that
 * provider's read and write helpers, so the type of the default decides how a value is read back.
 */
package com.telvinor.android.repositories.sharedprefs

import android.content.SharedPreferences

/**
 * Named preferences of the app, stored through SharedPreferenceProvider.
 */
object Prefs {

    class Pref<T>(private val user: Boolean, private val key: String, private val default: T) {

        /**
         * The file is resolved on every access, so an entry can be created before the provider is
         * initialised.
         */
        private val preferences: SharedPreferences
            get() = if (user) SharedPreferenceProvider.userPreferences else SharedPreferenceProvider.appPreferences

        /**
         * The default passed here, not the declared one, picks the getter. For example, an Int
         * default reads with getInt.
         */
        @JvmOverloads
        fun get(default: T = this.default): T = SharedPreferenceProvider.read(preferences, key, default)

        fun save(value: T) = SharedPreferenceProvider.write(preferences, key, value)

        /** Puts the value into an editor of the user preferences that the caller applies. */
        fun set(value: T, editor: SharedPreferences.Editor) {
            // Stores the value's toString whatever T is, into whichever editor is given,
            // regardless of the user flag. Nothing is written until the caller applies or commits
            // the editor.
            editor.putString(key, value?.toString())
        }
    }

    object App {
        @JvmStatic
        val faqHintShown = Pref(false, "faqHintShown", false)

        @JvmStatic
        val optimizelyId = Pref(false, "optimizelyId", "")

        private val preferredCountryCode = Pref(false, "preferredCountryCode", "")

        private val devMenuVisible = Pref(false, "devMenuVisible", false)

        @JvmStatic
        fun getPreferredCountryCode() = preferredCountryCode

        /**
         * Stores true in the app file through write, which applies it right away.
         */
        @JvmStatic
        fun setDevMenuVisibile() = devMenuVisible.save(true)

        @JvmStatic
        fun isDevMenuVisible() = devMenuVisible.get()
    }

    object Payment {
        @JvmStatic
        val recentlyUsedIDealBankName = Pref(false, "recentlyUsedIDealBankName", "")

        @JvmStatic
        val lastPaymentMethod = Pref(false, "lastPaymentMethod", "")
    }

    /**
     * Gives raw access to the user file, for reads and edits without a Pref entry.
     */
    object User {
        val prefs: SharedPreferences
            get() = SharedPreferenceProvider.userPreferences
    }
}
