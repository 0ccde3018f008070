/*
 * Implements ApplicationSettings on top of an injected SharedPreferences store and a resources
 * wrapper. Fixed values come from string resources: most are read once at construction, while
 * selfServicePlatform is read lazily on first access. Each endpoint and key reads its stored value
 * through getString, which falls back to a resource default. Writes go through commitString, which
 * replaces blank input with that default before commit saves it synchronously. The two flags and
 * config use literal defaults and skip the blank check.
 */
package com.taltedex.acid.data.storage.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.support.annotation.StringRes
import com.taltedex.acid.R
import com.taltedex.acid.data.storage.preferences.annotations.SettingsPrefs
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import javax.inject.Inject

class SettingsPreferences
@Inject constructor(@SettingsPrefs private val settingsPrefs: SharedPreferences, private val res: ResourcesDelegate) : ApplicationSettings {
    // Resolved on the first read rather than in the constructor, and cached after that.
    override val selfServicePlatform: String by lazy { res.getString(R.string.self_service_platform) }
    // Resolved during construction, so res must be usable when this object is created.
    override val apiVersion: String = res.getString(R.string.dowant_api_version)
    override val staticImageEndpoint: String = res.getString(R.string.static_images_endpoint)
    override val reviewsEndpoint: String = res.getString(R.string.marvin_reviews_endpoint)
    override val reviewsNamespace: String = res.getString(R.string.marvin_reviews_namespace)

    override var apiEndpoint: String
        get() = getString(settingsPrefs, API_ENDPOINT, R.string.dowant_endpoint)
        set(endpoint) = commitString(settingsPrefs, API_ENDPOINT, endpoint, R.string.dowant_endpoint)

    // An absent key yields the resource default. That default is looked up on every read, even
    // when a stored value exists.
    private fun getString(settingsPrefs: SharedPreferences, key: String, @StringRes defaultRes: Int) = settingsPrefs.getString(key, res.getString(defaultRes))!!

    // Blank values fall back to the bundled default resource
    private fun commitString(settingsPrefs: SharedPreferences, key: String, value: String, @StringRes defaultRes: Int): Unit {
        // The default is written as a real value instead of removing the key. For example, setting
        // apiEndpoint to a blank string stores the current dowant_endpoint text, so later changes
        // to that resource won't reach it.
        val s = if (value.isBlank()) res.getString(defaultRes) else value
        commit(settingsPrefs) {
            putString(key, s)
        }
    }

    // Uses commit, which blocks until the write finishes and returns whether it succeeded; the
    // lint warning that suggests apply is silenced here.
    @SuppressLint("ApplySharedPref")
    private inline fun commit(settingsPrefs: SharedPreferences, changes: SharedPreferences.Editor.() -> Unit): Boolean {
        // All changes in the block share one editor, so they are written together by a single
        // commit.
        val editor = settingsPrefs.edit()
        editor.changes()
        return editor.commit()
    }

    override var selfServiceEndpoint: String
        get() = getString(settingsPrefs, SELF_SERVICE_ENDPOINT, R.string.self_service_endpoint)
        set(endpoint) = commitString(settingsPrefs, SELF_SERVICE_ENDPOINT, endpoint, R.string.self_service_endpoint)

    override var selfServiceApiKey: String
        get() = getString(settingsPrefs, SELF_SERVICE_KEY, R.string.self_service_key)
        set(endpoint) = commitString(settingsPrefs, SELF_SERVICE_KEY, endpoint, R.string.self_service_key)

    override var apiKey: String
        get() = getString(settingsPrefs, API_KEY, R.string.dowant_api_key)
        set(key) = commitString(settingsPrefs, API_KEY, key, R.string.dowant_api_key)

    override var paymentEndpoint: String
        get() = getString(settingsPrefs, PAYMENT_ENDPOINT, R.string.payment_endpoint)
        set(endpoint) = commitString(settingsPrefs, PAYMENT_ENDPOINT, endpoint, R.string.payment_endpoint)

    override var paymentApiKey: String
        get() = getString(settingsPrefs,
                PAYMENT_KEY, R.string.payment_api_key)
        set(key) = commitString(settingsPrefs, PAYMENT_KEY, key, R.string.payment_api_key)

    override var campaignsEndpoint: String
        get() = getString(settingsPrefs, CAMPAIGN_ENDPOINT, R.string.running_campaign_endpoint)
        set(key) = commitString(settingsPrefs, CAMPAIGN_ENDPOINT, key, R.string.running_campaign_endpoint)

    // Reads as true until a value has been written.
    override var isPushNotificationsEnabled: Boolean
        get() = settingsPrefs.getBoolean(PUSH_NOTIFICATIONS, true)
        set(enabled) {
            commit(settingsPrefs) {
                putBoolean(PUSH_NOTIFICATIONS, enabled)
            }
        }

    // Reads as false until a value has been written.
    override var hasDismissedPaybackBanner: Boolean
        get() = settingsPrefs.getBoolean(PAYBACK_BANNER_DISMISSED, false)
        set(value) {
            commit(settingsPrefs) {
                putBoolean(PAYBACK_BANNER_DISMISSED, value)
            }
        }

    // Reads as an empty string when nothing is stored. Unlike the endpoint setters, a blank value
    // is saved as given.
    override var config: String
        get() = settingsPrefs.getString(PAYBACK, "")!!
        set(config) {
            commit(settingsPrefs) {
                putString(PAYBACK, config)
            }
        }

    // These are the stored preference keys; renaming one leaves values saved under the old key
    // unread.
    companion object {
        private const val PAYMENT_ENDPOINT = "payment_endpoint"
        private const val PAYMENT_KEY = "payment_key"
        private const val SELF_SERVICE_ENDPOINT = "self_service_endpoint"
        private const val SELF_SERVICE_KEY = "self_service_key"
        private const val API_KEY = "api_key"
        private const val API_ENDPOINT = "api_endpoint"
        private const val CAMPAIGN_ENDPOINT = "campaign_endpoint"
        private const val PUSH_NOTIFICATIONS = "push_notifications"
        private const val PAYBACK_BANNER_DISMISSED = "payback_banner_dismissed"
        private const val PAYBACK = "payback"
    }
}
