/*
 * Loads JSON translation assets for a language and answers text lookups against them. setContext
 * must run before any loader, because the asset manager comes from the lateinit context.
 * setUserLanguage and setCountryLanguage fill two separate lists of parsed objects. get and
 * getForCountry each walk their own list in order and return the first match; on a miss they log a
 * TranslationNotFoundException and return the NOT_FOUND placeholder. Payment method lookups read a
 * "payment_methods" object, prefer entries under the slug, and fill "default" templates with a
 * payment method name.
 */
package com.telvinor.android.common

import android.content.Context
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.config.model.Language
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object TextProviderImpl : TextProvider {
    private lateinit var applicationContext: Context

    private const val TRANSLATION_FILE_EXTENSION = "json"

    /**
     * Each entry is an asset folder. One file per folder is parsed, and list order becomes lookup
     * priority.
     */
    private val translationFilePaths = listOf(
        "languages"
    )

    private const val justEatCountriesFilePath = "countries"
    private const val justEatCountriesFileName = "justeat_countries"

    /**
     * Every lookup returns this on a miss. The fallback overload tests for it to decide whether to
     * use its fallback.
     */
    private const val NOT_FOUND = "..."
    /**
     * Stays empty until setUserLanguage succeeds, so until then every get returns NOT_FOUND.
     */
    private var userTranslations = listOf<JSONObject>()

    private var countryTranslations = listOf<JSONObject>()

    @JvmStatic
    fun setUserLanguage(language: com.telvinor.android.domain.config.model.Language): Boolean {
        // On a load failure the previously loaded list is kept.
        userTranslations = loadTranslationAssets(language) ?: return false
        return true
    }

    @JvmStatic
    fun setCountryLanguage(language: com.telvinor.android.domain.config.model.Language): Boolean {
        countryTranslations = loadTranslationAssets(language) ?: return false
        return true
    }

    @JvmStatic
    fun getJustEatCountries() = loadJustEatCountriesAsset()

    @JvmStatic
    fun setContext(context: Context) {
        applicationContext = context
    }

    @Deprecated("Don't use fallback if translations are done")
    @JvmStatic
    fun get(pageName: String, sectionName: String, stringName: String, fallback: String): String {
        return get(pageName, sectionName, stringName).let { if (it == NOT_FOUND) null else it }
            ?: fallback
    }

    @Deprecated("Use new get() function with Triple parameter and constants from com.telvinor.android.common.T")
    operator fun get(pageName: String, sectionName: String, stringName: String): String {
        // The first translation object containing the full page/section/key path wins.
        for (translation in userTranslations) {
            val string = getString(pageName, sectionName, stringName, translation)

            if (string != null) {
                return string
            }
        }

        TakeawayLog.log(TranslationNotFoundException(pageName, sectionName, stringName))
        return NOT_FOUND
    }

    override fun get(keys: Triple<String, String, String>) =
        get(keys.first, keys.second, keys.third)

    /**
     * Builds a key-to-text map from the first translation that has "payment_methods" and a name
     * for the slug. Example: slug {"name":"Card"}, default {"name":"X","cta":"Pay with
     * {paymentMethod}"} gives {name=Card, cta=Pay with Card}.
     */
    @JvmStatic
    fun getPaymentMethodTexts(paymentMethodSlug: String): Map<String, String> {
        for (translation in userTranslations) {
            val paymentMethods = translation.optJSONObject("payment_methods") ?: continue
            val paymentMethodTranslations = paymentMethods.optJSONObject(paymentMethodSlug)
            val defaultTranslations = paymentMethods.optJSONObject("default")

            // optString yields "" for a missing key, so name is null only when neither the slug
            // object nor the default object exists.
            val name = paymentMethodTranslations?.optString("name")
                ?: defaultTranslations?.optString("name")
            val result = mutableMapOf<String, String>()

            if (name != null) {
                result["name"] = name
            } else continue

            // Only keys present in "default" are copied. Keys that exist only under the slug,
            // other than name, are left out.
            defaultTranslations?.keys()?.forEach { key ->
                val paymentMethodText = paymentMethodTranslations?.optString(key)
                    ?.takeIf { it.isNotBlank() }

                val defaultText = defaultTranslations.optString(key)
                    ?.takeIf { it.isNotBlank() }
                    ?.replace("\$paymentMethodName", name)
                    ?.replace("{paymentMethod}", name)

                // Keys blank in both objects are left out of the map.
                val text = paymentMethodText ?: defaultText ?: return@forEach

                result[key] = text
            }

            // Returns after the first usable translation, so later translations are never
            // consulted.
            return result
        }
        return emptyMap()
    }

    override fun getPaymentMethodText(
        paymentMethodSlug: String,
        key: String,
        paymentMethodName: String?
    ): String {
        for (translation in userTranslations) {
            val paymentMethods = translation.optJSONObject("payment_methods") ?: continue
            val paymentMethodTranslations = paymentMethods.optJSONObject(paymentMethodSlug)

            // Try to get payment method specific text first
            val paymentMethodText = paymentMethodTranslations?.optString(key)?.takeIf { it.isNotBlank() }
            // Slug-specific text is returned verbatim, without placeholder substitution.
            if (paymentMethodText != null) {
                return paymentMethodText
            }

            val defaultTranslations = paymentMethods.optJSONObject("default") ?: continue
            val defaultText = defaultTranslations.optString(key)?.takeIf { it.isNotBlank() } ?: continue

            // The name is chosen in this order: the caller's argument, the slug's
            // name_in_sentence, the slug's name, then the default name. Example: template "Pay
            // with {paymentMethod}", null argument and name_in_sentence "a card" give "Pay with a
            // card".
            val paymentName = paymentMethodName
                ?: paymentMethodTranslations?.optString("name_in_sentence")?.takeIf { it.isNotBlank() }
                ?: paymentMethodTranslations?.optString("name")?.takeIf { it.isNotBlank() }
                ?: defaultTranslations.optString("name")?.takeIf { it.isNotBlank() }
                ?: continue

            return defaultText
                .replace("\$paymentMethodName", paymentName)
                .replace("{paymentMethod}", paymentName)
        }

        TakeawayLog.log(TranslationNotFoundException("Payment method slug: $paymentMethodSlug, key: $key"))
        return NOT_FOUND
    }

    @JvmStatic
    fun getForCountry(pageName: String, sectionName: String, stringName: String): String {
        for (translation in countryTranslations) {
            val string = getString(pageName, sectionName, stringName, translation)

            if (string != null) {
                return string
            }
        }

        TakeawayLog.log(TranslationNotFoundException(pageName, sectionName, stringName))
        return NOT_FOUND
    }

    /**
     * The callback is skipped if any part is null. On a miss it still receives NOT_FOUND.
     */
    fun use(page: String?, section: String?, string: String?, function: (value: String) -> Unit) {
        if (page != null && section != null && string != null) {
            function(get(page, section, string))
        }
    }

    /**
     * Returns null when any level is absent or a JSONException is raised, so the caller moves on
     * to the next translation object.
     */
    private fun getString(
        pageName: String,
        sectionName: String,
        stringName: String,
        source: JSONObject
    ): String? {
        try {
            if (source.has(pageName)) {
                with(source.getJSONObject(pageName)) {
                    if (has(sectionName)) {
                        with(getJSONObject(sectionName)) {
                            if (has(stringName)) {
                                return getString(stringName)
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
        }

        return null
    }

    /**
     * Opens "<folder>/<lowercased iso>.json" for each folder. Any open, read or parse failure
     * returns null, so a partial list is never returned.
     */
    private fun loadTranslationAssets(language: com.telvinor.android.domain.config.model.Language): List<JSONObject>? {
        val result = mutableListOf<JSONObject>()
        try {
            for (translationFilePath in translationFilePaths) {
                val input =
                    applicationContext.assets.open("$translationFilePath/${language.iso.lowercase()}.$TRANSLATION_FILE_EXTENSION")

                input.use {
                    val size = it.available()
                    val buffer = ByteArray(size)
                    it.read(buffer)
                    result += JSONObject(String(buffer, Charsets.UTF_8))
                }
            }
            return result
        } catch (e: NullPointerException) {
            TakeawayLog.log(e)
        } catch (e: IOException) {
            TakeawayLog.log(e)
        } catch (e: JSONException) {
            TakeawayLog.log(e)
        }

        return null
    }

    /**
     * Returns the raw JSON text of the countries asset, or an empty string when opening or reading
     * fails.
     */
    private fun loadJustEatCountriesAsset(): String {
        var result = ""
        try {
            val input =
                applicationContext.assets.open("$justEatCountriesFilePath/${justEatCountriesFileName}.$TRANSLATION_FILE_EXTENSION")

            input.use {
                val size = it.available()
                val buffer = ByteArray(size)
                it.read(buffer)
                result = String(buffer, Charsets.UTF_8)
            }
        } catch (e: NullPointerException) {
            TakeawayLog.log(e)
        } catch (e: IOException) {
            TakeawayLog.log(e)
        }

        return result
    }

    /**
     * The free-message form is used for payment method misses and the page/section/string form for
     * keyed misses. In this object these exceptions are only logged, never thrown.
     */
    class TranslationNotFoundException(message: String) : IllegalArgumentException(message) {
        constructor(page: String, section: String, string: String) : this("Translation not found for page $page, section $section, string $string.")
    }
}
