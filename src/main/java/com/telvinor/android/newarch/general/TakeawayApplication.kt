/*
 * Application subclass that, at startup, sets up crash reporting and shared preferences, picks the
 * current language, reads device and version details into a configuration, builds the Dagger app
 * component with three subcomponents, and starts a location history migration. The companion
 * statics expose the instance and the components, and they stay null until onCreate assigns them.
 * Order matters: preferences must be initialised before the language is set, because setting it
 * writes to preferences, and loadConfiguration must finish before the component is built, because
 * the module takes its configuration.
 */
package com.telvinor.android.newarch.general

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build

import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.google.android.gms.common.GoogleApiAvailability
import com.telvinor.android.R
import com.telvinor.android.bridges.language.LanguageBridge
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.CrashlyticsLog
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.CoroutineContextProvider
import com.telvinor.android.data.Language
import com.telvinor.android.newarch.di.components.AppComponent
import com.telvinor.android.newarch.di.components.BridgeComponent
import com.telvinor.android.newarch.di.components.DaggerAppComponent
import com.telvinor.android.newarch.di.components.FeatureComponent
import com.telvinor.android.newarch.di.components.OrderFlowComponent
import com.telvinor.android.newarch.di.modules.app.ApplicationModule
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider

import io.fabric.sdk.android.Fabric

import java.util.Locale

@SuppressLint("Registered")
open class TakeawayApplication : MultiDexApplication() {

    @Deprecated("Legacy code", ReplaceWith("LanguageRepository"))
    var currentLanguage: Language? = null
        get() {
            // Lazily fills the language on first read; resetLanguages assigns through this setter,
            // and "en" is always in the list, so the field ends up non-null.
            if (field == null) {
                resetLanguages()
            }
            return field
        }
        set(language) {
            field = language

            // Stored under the same "language" key that resetLanguages reads on the next start.
            SharedPreferenceProvider.setData("language", language?.languageCode)

            // For code "de" this loads languages/de.json and languages_new/de.json.
            TextProvider.setTranslationFiles(applicationContext, "languages/${language?.languageCode}.json", "languages_new/${language?.languageCode}.json")
            LanguageBridge(this)
        }

    /**
     * Stays false until loadConfiguration reads it from the resource qualifiers.
     */
    var isTablet: Boolean = false
        private set
    var is7inchTablet: Boolean = false
        private set
    var takeawayConfiguration: TakeawayConfiguration? = null
        private set
    @Deprecated("Legacy code", ReplaceWith("LanguageRepository"))
    var languages: List<Language> = listOf()
    /**
     * Empty until loadConfiguration runs; getSystemVersion uses it, as it does sdkVersion.
     */
    var appversion: String = ""
        private set
    var sdkVersion: String = ""
        private set

    companion object {
        @JvmStatic
        var instance: TakeawayApplication? = null
            private set
        @JvmStatic
        var component: AppComponent? = null
            private set
        @JvmStatic
        var orderFlowComponent: OrderFlowComponent? = null
            private set
        @JvmStatic
        var featureComponent: FeatureComponent? = null
            private set
        @JvmStatic
        var bridgeComponent: BridgeComponent? = null
            private set

        fun log(toLog: String) {

        }

        @JvmStatic
        val isOnline: Boolean
            get() {
                val cm = instance?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                // True only when an active network exists and is both available and connected.
                return netInfo != null && netInfo.isAvailable && netInfo.isConnected
            }

        @JvmStatic
        val isPlayServicesEnabled: Boolean
            get() {
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                // Only the SUCCESS result code counts as enabled; every other code gives false.
                val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(instance?.applicationContext)
                return if (resultCode == com.google.android.gms.common.ConnectionResult.SUCCESS) {
                    true
                } else false
            }
    }

    override fun onCreate() {
        super.onCreate()
        Fabric.with(this, Crashlytics())
        SharedPreferenceProvider.init(this)
        resetLanguages()
        // The instance is assigned only here, after the languages have been reset.
        instance = this
        loadConfiguration()
        // These null checks stop a component from being rebuilt when one already exists; the
        // subcomponents are all derived from the app component.
        if (component == null) {
            component = DaggerAppComponent.builder()
                .application(this)
                .applicationModule(ApplicationModule(takeawayConfiguration!!, applicationContext))
                .build()
        }
        if (orderFlowComponent == null) {
            orderFlowComponent = component?.orderFlowComponentBuilder()?.build()
        }
        if (featureComponent == null) {
            featureComponent = component?.featureComponentBuilder()?.build()
        }
        if (bridgeComponent == null) {
            bridgeComponent = component?.bridgeComponentBuilder()?.build()
        }
        // Sends TakeawayLog output to Crashlytics for the rest of the process.
        TakeawayLog.subscribe(CrashlyticsLog())

        val migration = MigrationLocationHistory(
            CoroutineContextProvider(),
            LocationHistoryRepository(LocationHistoryDatabase.getInstance(this))
        )
        // A migration is created and started on every launch.
        migration.startMigration()
    }

    private fun loadConfiguration() {
        try {
            isTablet = resources.getBoolean(R.bool.isTablet)
            is7inchTablet = resources.getBoolean(R.bool.is7InchTablet)
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            // Both version strings must be set before the configuration is built, since
            // getSystemVersion reads them.
            sdkVersion = Build.VERSION.SDK_INT.toString()
            appversion = pInfo.versionName

            takeawayConfiguration = TakeawayConfiguration(
                systemVersion = getSystemVersion(),
                projectTitle = getString(R.string.full_name),
                isTablet = isTablet,
                defaultCountryCode = getString(R.string.defaultCountryLocal),
                hasPickupOption = true,
                showCurrency = false,
                version = "6.0.2",
                bundleVersion = appversion,
                device = Build.MODEL,
                alias = "de.pizza")

        } catch (e: PackageManager.NameNotFoundException) {
            // On failure the configuration and appversion keep their defaults.
            e.printStackTrace()
        }

    }

    /**
     * Please use LanguageRepository instead!
     */
    @Deprecated("Use LanguageRepository instead")
    protected fun resetLanguages() {
        // The display names come from string resources, so they follow the current resource
        // locale, while the codes are fixed.
        val languagesArray = arrayOf(
            Language(getString(R.string.bulgarian), "bg"),
            Language(getString(R.string.german), "de"),
            Language(getString(R.string.english), "en"),
            Language(getString(R.string.french), "fr"),
            Language(getString(R.string.italian), "it"),
            Language(getString(R.string.dutch), "nl"),
            Language(getString(R.string.polish), "pl"),
            Language(getString(R.string.portuguese), "pt"),
            Language(getString(R.string.romanian), "ro"),
            Language(getString(R.string.vietnamese), "vi")
        )
        languages = languagesArray.toList()

        // With nothing saved and a device locale of "fr", this picks "fr"; with "es", which is not
        // in the list, it falls back to "en".
        var usedLang = SharedPreferenceProvider.getData("language", "")
        if (usedLang.isEmpty() || findLanguage(usedLang) == null) {
            usedLang = if (findLanguage(Locale.getDefault().language) != null) {
                Locale.getDefault().language
            } else {
                "en"
            }
        }
        currentLanguage = findLanguage(usedLang)
    }

    @Deprecated("Use LanguageRepository instead")
    protected fun findLanguage(languageCode: String): Language? {
        (languages
            .filter { it.languageCode == languageCode })
            .forEach { return it }

        return null
    }

    open fun hasLocationPermission(): Boolean {
        // API 22 and lower grant permissions at install time, so it returns true there; newer
        // versions need both coarse and fine location granted.
        return Build.VERSION.SDK_INT <= 22
            || (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

    open fun hasStoragePermission(): Boolean {
        // Same install-time rule as above; newer versions need only the write permission.
        return Build.VERSION.SDK_INT <= 22
            || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    open fun getSystemVersion(): String {
        // With sdkVersion "28" and appversion "6.1", this gives "28;6.1", and ";preinstall" is
        // added when that preference is true.
        return with(StringBuilder()) {
            append(sdkVersion).append(";").append(appversion)
            if (SharedPreferenceProvider.getData("preinstall", false)) append(";preinstall")
            if ("de.pizza" == "ch.foodarena.android") append(";foodarena") else append("")
        }.toString()
    }
}
