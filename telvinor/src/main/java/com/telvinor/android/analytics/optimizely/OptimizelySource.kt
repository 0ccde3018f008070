/*
 * Answers feature-flag, feature-variable and experiment queries by delegating to an Optimizely
 * client that is built asynchronously from an SDK key in init. Until that client reaches the init
 * callback, every query returns null. Each query passes the same per-install user id, read from or
 * saved to Prefs, together with the caller's attributes and a fixed set of app and device
 * attributes. Each variable getter first checks isEnabled, so a disabled feature also yields null.
 */
package com.telvinor.android.analytics.optimizely

import android.content.Context
import android.os.Build
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.config.parser.GsonConfigParser
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.experiment.ExperimentSource
import com.telvinor.android.optimizely.feature.FeatureSource
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class OptimizelySource @Inject constructor(
    applicationContext: Context,
    private val countryRepository: CountryRepository,
    private val takeawayConfiguration: TakeawayConfiguration
) : FeatureSourceInitializer, FeatureSource, ExperimentSource {

    /**
     * Held weakly so that this singleton does not keep the context alive. The init callback stores
     * the client only while this reference still resolves.
     */
    private var context: WeakReference<Context>? = WeakReference(applicationContext)

    private var optimizelyClient: OptimizelyClient? = null

    // Stored id, or a freshly generated one that is persisted for later calls
    private val userId: String
        get() {
            // An empty stored value counts as missing, so a blank id is replaced by a new UUID
            // rather than sent to Optimizely.
            var id = Prefs.App.optimizelyId.get().takeIf { it.isNotEmpty() }
            if (id == null) {
                id = UUID.randomUUID().toString()
                Prefs.App.optimizelyId.save(id)
            }
            return id
        }

    /**
     * If the context has already been collected, nothing is built and the client stays null.
     * Calling init again builds a new manager, whose callback then replaces the stored client.
     */
    override fun init(key: String) {
        context?.get()?.let { context ->
            val optimizelyManager = OptimizelyManager.builder()
                .withSDKKey(key)
                .build(context)

            // The client arrives only through this callback, so queries made before it runs still
            // see null.
            optimizelyManager.initialize(context, null) { client ->
                if (this.context?.get() != null) {
                    optimizelyClient = client
                }
            }
        }
    }

    /**
     * Return null while the client is not initialised
     */
    override fun <T> isEnabled(key: String, attributes: Map<String, T>?): Boolean? = optimizelyClient
        ?.isFeatureEnabled(
            key,
            userId,
            getAttributesWithDefaults(attributes)
        )

    /**
     * Return null if the feature is not enabled or the client is not initialised
     */
    override fun <T> getBooleanVariable(key: String, variableKey: String, attributes: Map<String, T>?): Boolean? {
        // isEnabled returns Boolean?, so comparing with true sends both a missing client (null)
        // and a disabled feature (false) to the null return.
        if (isEnabled(key, attributes) == true) {
            return optimizelyClient?.getFeatureVariableBoolean(
                key,
                variableKey,
                userId,
                getAttributesWithDefaults(attributes)
            )
        }
        return null
    }

    /**
     * Return null if the feature is not enabled or the client is not initialised
     */
    override fun <T> getDoubleVariable(key: String, variableKey: String, attributes: Map<String, T>?): Double? {
        if (isEnabled(key, attributes) == true) {
            return optimizelyClient?.getFeatureVariableDouble(
                key,
                variableKey,
                userId,
                getAttributesWithDefaults(attributes)
            )
        }
        return null
    }

    /**
     * Return null if the feature is not enabled or the client is not initialised
     */
    override fun <T> getIntegerVariable(key: String, variableKey: String, attributes: Map<String, T>?): Int? {
        if (isEnabled(key, attributes) == true) {
            return optimizelyClient?.getFeatureVariableInteger(
                key,
                variableKey,
                userId,
                getAttributesWithDefaults(attributes)
            )
        }
        return null
    }

    /**
     * Return null if the feature is not enabled or the client is not initialised
     */
    override fun <T> getStringVariable(key: String, variableKey: String, attributes: Map<String, T>?): String? {
        if (isEnabled(key, attributes) == true) {
            return optimizelyClient?.getFeatureVariableString(
                key,
                variableKey,
                userId,
                getAttributesWithDefaults(attributes)
            )
        }
        return null
    }

    /**
     * Return null if the feature is not enabled or the variable could not be
     * parsed into the requested object type
     */
    override fun <T, V : Any> getJsonVariable(key: String, variableKey: String, attributes: Map<String, T>?, kClass: KClass<out V>): V? {
        if (isEnabled(key, attributes) == true) {
            // This value is null when no client is set, even though isEnabled already passed.
            val optimizelyJsonVariable = optimizelyClient
                ?.getFeatureVariableJSON(
                    key,
                    variableKey,
                    userId,
                    getAttributesWithDefaults(attributes)
                )
            // The JSON variable is rendered to a string by its toString and parsed again into
            // kClass. Any exception from that parse is logged and turned into a null result
            // instead of being thrown.
            return try {
                GsonConfigParser().fromJson(
                    "$optimizelyJsonVariable",
                    kClass.java
                )
            } catch (exception: Exception) {
                TakeawayLog.log(exception)
                null
            }
        }
        return null
    }

    /**
     * Return null in case activation fails
     */
    override fun <T> activateExperiment(key: String, attributes: Map<String, T>?): String? =
        optimizelyClient?.activate(
            key,
            userId,
            getAttributesWithDefaults(attributes)
        )?.key

    /**
     * Builds a new map on each call, so the caller's map is never changed. The defaults are put
     * after the caller's entries, so they overwrite any caller key with the same name. For
     * example, {"country" to "X"} is sent with the repository's ISO code instead, or with "" when
     * no country is set.
     */
    private fun <T> getAttributesWithDefaults(attributes: Map<String, T>?): Map<String, Any?> {
        val attributesMap: MutableMap<String, Any?> = mutableMapOf()
        // A null or empty attribute map adds nothing, so only the four defaults are sent.
        if (attributes?.isNotEmpty() == true) {
            attributesMap.putAll(attributes)
        }
        attributesMap.apply {
            put("country", countryRepository.country?.isoCode ?: "")
            put("optimizely_android_app_version", takeawayConfiguration.appVersion.toSemanticVersion())
            put("package_name", takeawayConfiguration.applicationId)
            put("sdk_version", Build.VERSION.SDK_INT)
        }

        return attributesMap
    }
}
